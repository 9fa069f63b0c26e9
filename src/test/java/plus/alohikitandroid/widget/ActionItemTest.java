/*
 * Robolectric tests that build ActionItem and ActionItemMultiline rows inside a themed
 * AppCompatActivity and check their child views, and that call ActionItemAttrs' static helpers
 * directly to pin how raw attribute values become tones, sub-actions and glyphs. Each test builds
 * its own activity through themedActivity, so the tests share no state.
 */
package plus.alohikitandroid.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class ActionItemTest {

    /**
     * The theme goes onto the controller's activity before create(), so that views built
     * afterwards resolve the app's theme attributes and colours, such as
     * alohikit_foreground_danger. Only create() is run, with no start or resume, which is enough
     * to construct and inspect views.
     */
    private static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_App);
        return controller.create().get();
    }

    /** Description attributes from XML: the first shows in its tone, the absent second is hidden. */
    @Test
    public void multilineShowsDescriptionFromAttributesAndHidesMissingOne() {
        AppCompatActivity activity = themedActivity();
        // The tone is given as the string "danger", and the check below expects the danger
        // foreground colour, so the widget has to turn that string into the matching colour
        // resource.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.alohikitDescription, "Receive faxes on this number")
                .addAttribute(R.attr.alohikitDescriptionTone, "danger")
                .build();
        ActionItemMultiline item = new ActionItemMultiline(activity, attrs);
        item.setLabel("Fax reception");
        // A trailing text-and-chevron sub-action is set so the test can later check that the
        // trailing glyph view is shown.
        item.setSubAction(ActionItemSubAction.Companion.textChevronTrailing("On", Tone.Neutral));

        TextView description = item.findViewById(R.id.alohikit_action_item_description);
        // No second description attribute is set, so this view is expected to be GONE rather than
        // blank.
        TextView description2 = item.findViewById(R.id.alohikit_action_item_description_2);
        assertEquals("Receive faxes on this number", description.getText().toString());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(activity.getColor(R.color.alohikit_foreground_danger), description.getCurrentTextColor());
        assertEquals(View.GONE, description2.getVisibility());
        assertEquals("Fax reception", ((TextView) item.findViewById(R.id.alohikit_action_item_label)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.alohikit_action_item_trailing_glyph).getVisibility());
    }

    /** A row click flips the switch of a switch row, which reports the new state. */
    @Test
    public void rowClickTogglesSwitch() {
        ActionItem item = new ActionItem(themedActivity());
        // A one-element array lets the lambda record the reported state, since a Java lambda can
        // only capture effectively final locals.
        boolean[] reported = {false};
        // The switch starts unchecked; the callback is a Kotlin function returning Unit, so the
        // Java lambda has to return Unit.INSTANCE.
        item.setSubAction(new ActionItemSubAction.Switch(false, checked -> {
            reported[0] = checked;
            return kotlin.Unit.INSTANCE;
        }, true));
        // The click goes to the whole row, not to switchView, so the row itself has to forward it
        // to the switch.
        item.performClick();
        assertTrue(item.switchView.isChecked());
        assertTrue(reported[0]);
    }

    /** Levels outside 1..4 fall back to Neutral; unknown kinds fall back on the text. */
    @Test
    public void attributeValuesFallBackToDefaults() {
        assertSame(Tone.Neutral, ActionItemAttrs.toneForLevel(0));
        assertSame(Tone.Neutral, ActionItemAttrs.toneForLevel(7));
        assertSame(Tone.Danger, ActionItemAttrs.toneForLevel(4));
        // 42 is not a known kind, so createSubAction returns a value equal to emptyTrailing().
        assertEquals(ActionItemSubAction.Companion.emptyTrailing(), ActionItemAttrs.createSubAction(42, 0, null, null, false));
        // The blank glyph argument "  " is not kept: the result carries the text "Edit", a fixed
        // default glyph and the Accent tone for level 1.
        assertEquals(new ActionItemSubAction.Trailing("Edit", "\uf054", Tone.Accent),
                ActionItemAttrs.createSubAction(4, 1, "Edit", "  ", false));
    }

    /** Glyph names are normalized before lookup; unknown names and glyph text come back unchanged. */
    @Test
    public void resolveGlyphNormalizesNames() {
        // Surrounding spaces, the underscore and upper case are all normalized, so " Share_Nodes "
        // and "share nodes" resolve to the same glyph.
        assertEquals("\uf1e0", ActionItemAttrs.resolveGlyph(" Share_Nodes "));
        assertEquals("\uf1e0", ActionItemAttrs.resolveGlyph("share nodes"));
        // A name with no match comes back as given instead of as null or empty.
        assertEquals("no-such-icon", ActionItemAttrs.resolveGlyph("no-such-icon"));
        // A string that is already a glyph character passes through unchanged.
        assertEquals("\uf015", ActionItemAttrs.resolveGlyph("\uf015"));
    }
}
