/*
 * Returns the largest of one float measure taken across every entry of a MultiParagraphIntrinsics'
 * e list, or 0 when the list is empty. Mode 0 reads a.c() of each entry and any other mode reads
 * a.i.c(). Both modes do the same linear scan that keeps the first entry holding the maximum, then
 * read the measure again from that entry.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ParagraphMaxIntrinsicSize implements Function0 {
    /**
     * 0 reads a.c(); every other value reads a.i.c().
     */
    public final int mode;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphMaxIntrinsicSize(MultiParagraphIntrinsics intrinsics, int mode) {
        this.mode = mode;
        this.intrinsics = intrinsics;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Stays 0 when the list is empty, since no entry is then selected.
        float f = 0.0f;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        switch (i) {
            case 0: {
                ArrayList infoList = multiParagraphIntrinsics.e;
                ParagraphIntrinsicInfo largestInfo = null;
                // On an empty list the scan is skipped and largestInfo stays null.
                if (!infoList.isEmpty()) {
                    ParagraphIntrinsicInfo candidate = (ParagraphIntrinsicInfo)infoList.get(0);
                    float maxValue = candidate.a.c();
                    int lastIndex = infoList.size() - 1;
                    // With exactly one entry lastIndex is 0, the loop is skipped and that entry is
                    // the result.
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object obj = infoList.get(index);
                            float value = ((ParagraphIntrinsicInfo)obj).a.c();
                            // Only a strictly larger value replaces the candidate, so ties keep
                            // the earlier entry; e.g. values [3, 5, 5] select index 1 and return
                            // 5. Float.compare ranks NaN above every number, so a NaN value would
                            // be chosen.
                            if (Float.compare(maxValue, value) < 0) {
                                candidate = (ParagraphIntrinsicInfo)obj;
                                maxValue = value;
                            }
                            // The index is checked before incrementing, so the loop stops right
                            // after handling lastIndex.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    largestInfo = candidate;
                }
                if (largestInfo != null) {
                    // The measure is read again from the chosen entry rather than taken from
                    // maxValue.
                    f = largestInfo.a.c();
                }
                return Float.valueOf(f);
            }

            default: {
                ArrayList infoList = multiParagraphIntrinsics.e;
                ParagraphIntrinsicInfo largestInfo = null;
                if (!infoList.isEmpty()) {
                    ParagraphIntrinsicInfo candidate = (ParagraphIntrinsicInfo)infoList.get(0);
                    // Same scan as mode 0, comparing a.i.c() instead of a.c().
                    float maxValue = candidate.a.i.c();
                    int lastIndex = infoList.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object obj = infoList.get(index);
                            float value = ((ParagraphIntrinsicInfo)obj).a.i.c();
                            if (Float.compare(maxValue, value) < 0) {
                                candidate = (ParagraphIntrinsicInfo)obj;
                                maxValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    largestInfo = candidate;
                }
                if (largestInfo != null) {
                    f = largestInfo.a.i.c();
                }
                return Float.valueOf(f);
            }
        }
    }
}
