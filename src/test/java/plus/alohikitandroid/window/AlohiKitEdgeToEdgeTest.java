/*
 * Robolectric tests that lay out plain views in a LinearLayout, register edge-to-edge inset
 * handling on them with applyEdgeToEdgeInsets, dispatch the fixed BARS insets by hand, and check
 * which view took each inset as padding.
 */
package plus.alohikitandroid.window;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlohiKitEdgeToEdgeTest {

    /**
     * A 50-pixel status bar on top and a 30-pixel navigation bar at the bottom; the expected
     * paddings below are built from these two numbers.
     */
    private static final WindowInsetsCompat BARS = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 50, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 30))
            .build();

    /** Without a bottom view the app bar takes the top inset on its own padding, the content the bottom one. */
    @Test
    public void appBarGetsTopInsetAndContentGetsBottomInset() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View appBar = new View(activity);
        appBar.setId(View.generateViewId());
        // This starting top padding of 8 is kept: the status-bar inset is added to it, not put in
        // its place.
        appBar.setPadding(0, 8, 0, 0);
        View content = new View(activity);
        content.setId(View.generateViewId());
        root.addView(appBar);
        root.addView(content);
        activity.setContentView(root);

        AlohiKitEdgeToEdgeKt.enableEdgeToEdge(activity);
        AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(activity, appBar.getId(), content.getId(), null, null, 12);
        // The insets are dispatched straight to the root so the registered listeners run with
        // BARS.
        ViewCompat.dispatchApplyWindowInsets(root, BARS);

        // 8 original padding plus 50 status-bar inset gives 58.
        assertEquals(58, appBar.getPaddingTop());
        assertEquals(0, appBar.getPaddingBottom());
        assertEquals(0, content.getPaddingTop());
        // The content started with no padding and takes the full 30-pixel navigation-bar inset at
        // the bottom.
        assertEquals(30, content.getPaddingBottom());
    }

    /** With a bottom view, that view takes the bottom inset and the content keeps its padding. */
    @Test
    public void bottomViewTakesBottomInsetInsteadOfContent() {
        // enableEdgeToEdge is not called here, so this test shows the insets are still applied
        // without it.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View appBar = new View(activity);
        appBar.setId(View.generateViewId());
        View content = new View(activity);
        content.setId(View.generateViewId());
        View bottom = new View(activity);
        bottom.setId(View.generateViewId());
        root.addView(appBar);
        root.addView(content);
        root.addView(bottom);
        activity.setContentView(root);

        AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(activity, appBar.getId(), content.getId(), bottom.getId(), null, 8);
        ViewCompat.dispatchApplyWindowInsets(root, BARS);

        // The app bar had no padding of its own, so its top padding is just the 50-pixel
        // status-bar inset.
        assertEquals(50, appBar.getPaddingTop());
        // With a bottom view present, the content gets no bottom inset.
        assertEquals(0, content.getPaddingBottom());
        // The bottom view takes the 30-pixel navigation-bar inset instead.
        assertEquals(30, bottom.getPaddingBottom());
    }
}
