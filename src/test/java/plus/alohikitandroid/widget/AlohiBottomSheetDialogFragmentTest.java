/*
 * Robolectric test that shows a CloseSheet in a fully set-up themed activity and checks where
 * AlohiBottomSheetDialogFragment places the content, which header buttons it shows and what the
 * close button does.
 */
package plus.alohikitandroid.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class AlohiBottomSheetDialogFragmentTest {

    /**
     * Fragments need to be public with a public no-argument constructor so the FragmentManager can
     * recreate them, which is why this subclass is public static.
     */
    public static class CloseSheet extends AlohiBottomSheetDialogFragment {
        @Override
        public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            TextView text = new TextView(viewGroup.getContext());
            text.setText("Sheet body");
            return text;
        }

        @Override
        public boolean showCloseButton() {
            return true;
        }
    }

    /** The content goes into the frame's slot; only the close button shows, and it dismisses the sheet. */
    @Test
    public void contentSitsInSlotAndCloseButtonDismisses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = controller.setup().get();
        CloseSheet sheet = new CloseSheet();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // Runs pending main-thread work so the transaction started by show() commits and the
        // sheet's view exists before requireView().
        ShadowLooper.idleMainLooper();

        View root = sheet.requireView();
        ViewGroup slot = root.findViewById(R.id.alohikit_bottom_sheet_content);
        // contentView is expected to be the very view createContentView returned, placed as the
        // slot's first child.
        assertSame(sheet.contentView, slot.getChildAt(0));
        assertEquals(View.GONE, root.findViewById(R.id.alohikit_bottom_sheet_back).getVisibility());
        View close = root.findViewById(R.id.alohikit_bottom_sheet_close);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        // Idling again lets the dismiss transaction run; only then does isAdded() report false.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }
}
