/*
 * Static one-line forwarders to WindowInsets.Builder setters and to View transition and matrix
 * methods. A builder from createBuilder starts as a copy of the given insets, and each apply
 * method replaces one inset type on it. The caller still has to build the result.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Matrix;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * Both transform methods modify the passed matrix in place rather than returning a new one.
     */
    public static void transformToGlobal(Matrix matrix, View view) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void transformToLocal(Matrix matrix, View view) {
        view.transformMatrixToLocal(matrix);
    }
}
