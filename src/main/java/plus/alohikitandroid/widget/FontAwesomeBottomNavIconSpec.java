/*
 * Value holder that describes a bottom-navigation icon as a glyph resource plus the weights for
 * its selected and unselected states, with value-based equals, hashCode and toString. The
 * constructor derives every field from a single glyphRes.
 */
package plus.alohikitandroid.widget;

import unnamed.ComposableRunner;
import unnamed.MiscUtils;

public final class FontAwesomeBottomNavIconSpec {
    public final int glyphRes;
    public final int selectedGlyphRes;
    public final FontAwesomeWeight selectedWeight;
    public final FontAwesomeWeight unselectedWeight;

    /**
     * selectedGlyphRes copies glyphRes and the weights are fixed, Solid when selected and Light
     * when not, so two specs built here are equal exactly when their glyphRes match.
     */
    public FontAwesomeBottomNavIconSpec(int glyphRes) {
        FontAwesomeWeight solid = FontAwesomeWeight.Solid;
        FontAwesomeWeight light = FontAwesomeWeight.Light;
        this.glyphRes = glyphRes;
        this.selectedGlyphRes = glyphRes;
        this.selectedWeight = solid;
        this.unselectedWeight = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontAwesomeBottomNavIconSpec)) {
            return false;
        }
        FontAwesomeBottomNavIconSpec fontAwesomeBottomNavIconSpec = (FontAwesomeBottomNavIconSpec) obj;
        if (this.glyphRes != fontAwesomeBottomNavIconSpec.glyphRes) {
            return false;
        }
        if (this.selectedGlyphRes != fontAwesomeBottomNavIconSpec.selectedGlyphRes) {
            return false;
        }
        if (this.selectedWeight != fontAwesomeBottomNavIconSpec.selectedWeight) {
            return false;
        }
        return this.unselectedWeight == fontAwesomeBottomNavIconSpec.unselectedWeight;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a factor of 31, covering the same four
        // fields as equals so that equal specs hash alike; the two int fields pass through
        // ComposableRunner.hashStep.
        return this.unselectedWeight.hashCode() + ((this.selectedWeight.hashCode() + ComposableRunner.hashStep(this.selectedGlyphRes, Integer.hashCode(this.glyphRes) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.glyphRes;
        FontAwesomeWeight fontAwesomeWeight = this.selectedWeight;
        FontAwesomeWeight fontAwesomeWeight2 = this.unselectedWeight;
        StringBuilder m = ComposableRunner.buildWithTwoInts("FontAwesomeBottomNavIconSpec(glyphRes=", i, this.selectedGlyphRes, ", selectedGlyphRes=", ", selectedWeight=");
        m.append(fontAwesomeWeight);
        m.append(", unselectedWeight=");
        m.append(fontAwesomeWeight2);
        m.append(")");
        return m.toString();
    }
}
