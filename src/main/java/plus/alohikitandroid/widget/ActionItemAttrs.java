/*
 * Turns list-item settings into display values: toneForLevel maps a numeric level to a Tone,
 * resolveGlyph turns an icon name into a glyph string from glyphsByName, and createSubAction
 * builds the trailing ActionItemSubAction for a sub-action code. createSubAction calls
 * toneForLevel itself. resolveGlyph shares only the name table with the rest, and nothing is kept
 * between calls.
 */
package plus.alohikitandroid.widget;

import java.util.Locale;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class ActionItemAttrs {
    /**
     * Keys are lower-case and hyphen-separated, the form resolveGlyph normalizes its input to
     * before lookup, so a key written with an underscore, a space or a capital letter would never
     * be found.
     */
    public static final Map<String, String> glyphsByName = MapsKt.mapOf(
            new Pair<>("circle-arrow-up-right", "\ue0fc"),
            new Pair<>("clone", "\uf24d"),
            new Pair<>("user-lock", "\uf502"),
            new Pair<>("phone", "\uf095"),
            new Pair<>("phone-slash", "\uf3dd"),
            new Pair<>("ellipsis", "\uf141"),
            new Pair<>("plus", "\uf067"),
            new Pair<>("pen", "\uf304"),
            new Pair<>("trash", "\uf1f8"),
            new Pair<>("copy", "\uf0c5"),
            new Pair<>("share-nodes", "\uf1e0"),
            new Pair<>("house", "\uf015"),
            new Pair<>("chevron-right", "\uf054"),
            new Pair<>("angles-up-down", "\ue60d"),
            new Pair<>("check", "\uf00c"),
            new Pair<>("circle-info", "\uf05a"),
            new Pair<>("up-down", "\uf338")
    );

    /**
     * Levels 1 to 4 give Accent, Success, Warning and Danger in that order; any other value,
     * including 0 and negatives, gives Neutral. For example, level 3 passes the first two checks
     * and returns Warning.
     */
    public static Tone toneForLevel(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    return level != 4 ? Tone.Neutral : Tone.Danger;
                }
                return Tone.Warning;
            }
            return Tone.Success;
        }
        return Tone.Accent;
    }

    /**
     * Returns either a glyph from glyphsByName or the input object itself, never the trimmed or
     * normalized text. Example: " Share_Nodes " trims to "Share_Nodes", becomes the key
     * "share-nodes" and returns that entry's glyph; " Unknown " misses and comes back with its
     * spaces.
     */
    public static CharSequence resolveGlyph(@Nullable CharSequence charSequence) {
        String raw;
        String text;
        if (charSequence != null && (raw = charSequence.toString()) != null) {
            text = StringsKt.trim((CharSequence) raw).toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        // Empty text after StringsKt.trim, including null input, is returned as given.
        if (text.length() == 0) {
            return charSequence;
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Text that already holds a private-use glyph is returned unchanged
            if ('\ue000' <= ch && ch < '\uf900') {
                return charSequence;
            }
        }
        // Locale.ROOT keeps the lower-casing independent of the device language. Only underscores
        // and spaces become hyphens; other separators stay and miss the table.
        String key = text.toLowerCase(Locale.ROOT).replace('_', '-').replace(' ', '-');
        String glyph = glyphsByName.get(key);
        if (glyph != null) {
            return glyph;
        }
        return charSequence;
    }

    @NonNull
    public static ActionItemSubAction createSubAction(
            int listItemSubAction,
            int listItemLevel,
            @Nullable String string,
            @Nullable String resolveFontAwesomeGlyph,
            boolean booleanValue
        ) {
        Tone tone = toneForLevel(listItemLevel);
        // A null string is treated as empty, so the text-bearing cases never receive null; case 4
        // then turns empty back into null.
        if (string == null) {
            string = "";
        }
        // booleanValue is read only by codes 8, 9 and 10, and tone only by codes 2 to 5 and the
        // fallback.
        switch (listItemSubAction) {
            case 0:
                return ActionItemSubAction.None.INSTANCE;
            case 1:
                return ActionItemSubAction.Companion.emptyTrailing();
            case 2:
                return ActionItemSubAction.Companion.textTrailing(string, tone);
            case 3:
                return ActionItemSubAction.Companion.textChevronTrailing(string, tone);
            // Empty text becomes null. A null glyph, or one for which StringsKt.isBlank is true, falls
            // back to the same value as the "chevron-right" entry.
            case 4:
                String text = string.length() > 0 ? string : null;
                if (resolveFontAwesomeGlyph != null) {
                    if (StringsKt.isBlank(resolveFontAwesomeGlyph)) {
                        resolveFontAwesomeGlyph = null;
                    }
                    if (resolveFontAwesomeGlyph == null) {
                        resolveFontAwesomeGlyph = "\uf054";
                    }
                } else {
                    resolveFontAwesomeGlyph = "\uf054";
                }
                return new ActionItemSubAction.Trailing(text, resolveFontAwesomeGlyph, tone);
            case 5:
                // Code 5 carries no text and a fixed glyph equal to the "ellipsis" entry of
                // glyphsByName.
                return new ActionItemSubAction.Trailing(null, "\uf141", tone);
            case 6:
                return new ActionItemSubAction.Button(string, null);
            case 7:
                return new ActionItemSubAction.Dropdown(string, null);
            case 8:
                return new ActionItemSubAction.Switch(booleanValue, null, true);
            case 9:
                return new ActionItemSubAction.Check(booleanValue);
            case 10:
                return new ActionItemSubAction.Radio(booleanValue);
            // Any other code, including negatives, is chosen by text: an empty or null string
            // behaves like code 1, anything else like code 3.
            default:
                return string.length() == 0
                        ? ActionItemSubAction.Companion.emptyTrailing()
                        : ActionItemSubAction.Companion.textChevronTrailing(string, tone);
        }
    }
}
