/*
 * Draws a clickable row for a non-image attachment: a 40-unit rounded badge holding a file-type
 * icon, then the file name and a type label stacked in a column. The type is picked by matching
 * the MIME type or the file name, which sets the icon, badge color and label for PDF, CSV, ZIP and
 * TXT, with a generic style for anything else. A caller-supplied error slot, when given, replaces
 * the icon inside the badge and receives the chosen FileStyle. A restart block is registered so
 * the row can recompose with the same arguments.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.upload.data.MediaData;
import io.intercom.android.sdk.ui.theme.IntercomTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import plus.fax.android.R;

import unnamed.ComposeContentLambda6;
import unnamed.GeneralUtils;

public abstract class FileRowKt {
    /**
     * data and shape are required. i2 bits 4 and 16 mark modifier and error as omitted, and these
     * then default to Modifier.Companion and null.
     */
    public static final void FileRow(MediaData.Media.Other data, RoundedCornerShape shape, Modifier modifier, Function0 onClick, Function3 error, Composer composer, int i, int i2) {
        int changed;
        data.getClass();
        shape.getClass();
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-787364961);
        // data and shape fill the first two 3-bit change slots (4/2 and 32/16); modifier, onClick
        // and error fill the next three.
        changed = (gapComposer.i(data) ? 4 : 2) | i | (gapComposer.g(shape) ? 32 : 16);
        Modifier modifier2 = modifier;
        int i4 = i2 & 4;
        if (i4 != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= gapComposer.g(modifier) ? 256 : 128;
        }
        changed |= gapComposer.i(onClick) ? 2048 : 1024;
        int i5 = i2 & 16;
        if (i5 != 0) {
            changed |= 24576;
        } else {
            changed |= gapComposer.i(error) ? 16384 : 8192;
        }
        // 9363 keeps the force bit and each slot's unchanged bit. The value 9362
        // (2+16+128+1024+8192) means none of the five inputs changed, so the row is skipped when
        // the composer allows it.
        if ((changed & 9363) == 9362 && gapComposer.E()) {
            gapComposer.V();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i5 != 0) {
                error = null;
            }
            String component1 = data.mimeType;
            String component2 = data.fileName;
            gapComposer.b0(2000929547);
            component1.getClass();
            FileStyle fileStyle;
            // The tests run PDF, CSV, ZIP, TXT in that order and the first match sets the style,
            // so a file that matches two types gets the earlier one. Each test checks the MIME
            // type first and then the file name.
            if (StringsKt.l(component1, "application/pdf", false) || StringsKt.p(component2, ".pdf", true)) {
                gapComposer.b0(180161046);
                fileStyle = new FileStyle(R.drawable.intercom_ic_file, IntercomTheme.a(gapComposer).j.d, IntercomTheme.a(gapComposer).i.e, "PDF");
                gapComposer.q(false);
            } else if (StringsKt.l(component1, "text/csv", false) || StringsKt.p(component2, ".csv", true)) {
                gapComposer.b0(180169815);
                fileStyle = new FileStyle(R.drawable.intercom_ic_csv, IntercomTheme.a(gapComposer).j.f, IntercomTheme.a(gapComposer).i.e, "CSV");
                gapComposer.q(false);
            } else if (StringsKt.l(component1, "application/zip", false) || StringsKt.p(component2, ".zip", true)) {
                gapComposer.b0(180178614);
                fileStyle = new FileStyle(R.drawable.intercom_ic_zip, IntercomTheme.a(gapComposer).j.e, IntercomTheme.a(gapComposer).i.e, "ZIP");
                gapComposer.q(false);
            } else if (StringsKt.l(component1, "text/plain", false) || StringsKt.p(component2, ".txt", true)) {
                gapComposer.b0(180187383);
                fileStyle = new FileStyle(R.drawable.intercom_ic_txt, IntercomTheme.a(gapComposer).j.g, IntercomTheme.a(gapComposer).i.e, "TXT");
                gapComposer.q(false);
            } else {
                gapComposer.b0(180194423);
                // An unmatched file reuses the PDF icon and badge color, but its label is the
                // localized generic file string instead of a type code.
                fileStyle = new FileStyle(R.drawable.intercom_ic_file, IntercomTheme.a(gapComposer).j.d, IntercomTheme.a(gapComposer).i.e, StringResources_androidKt.b(gapComposer, R.string.intercom_file));
                gapComposer.q(false);
            }
            gapComposer.q(false);
            // Modifiers wrap in order starting from modifier2: size, clip to shape, background,
            // click with onClick, then padding. The padding therefore sits inside the shaped,
            // clickable area.
            Modifier composed = PaddingKt.j(ClickableKt.d(BackgroundKt.b(ClipKt.a(SizeKt.d(modifier2, 1.0f), shape), IntercomTheme.a(gapComposer).j.a, RectangleShapeKt.a), false, null, onClick, 15), 12.0f, 12.0f, 16.0f, 12.0f);
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, gapComposer, 54);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map = gapComposer.m();
            Modifier modifier3 = ComposedModifierKt.c(gapComposer, composed);
            ComposeUiNode.l.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            // After the row node is created or reused, its measure policy, composition locals,
            // composite hash and modifier are written in this order; the badge box and text column
            // below repeat the same sequence.
            Updater.c(gapComposer, measurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, map, function22);
            Function2 function23 = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, Integer.valueOf(hashCode), function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, function1);
            Function2 function24 = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, modifier3, function24);
            Modifier modifier4 = SizeKt.m(Modifier.Companion, 40.0f);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b(10.0f);
            // The badge background uses the style's backgroundColor with its own 10-radius
            // corners, independent of the row's shape.
            Modifier composed2 = BackgroundKt.b(modifier4, fileStyle.backgroundColor, roundedCornerShape);
            MeasurePolicy measurePolicy2 = BoxKt.d(Alignment.Companion.e, false);
            int hashCode2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map2 = gapComposer.m();
            Modifier modifier5 = ComposedModifierKt.c(gapComposer, composed2);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy2, function2);
            Updater.c(gapComposer, map2, function22);
            GeneralUtils.updateComposer(hashCode2, gapComposer, function23, gapComposer, function1);
            Updater.c(gapComposer, modifier5, function24);
            // With no error slot, the style's icon is drawn at size 20 in its iconColor; otherwise
            // the error slot draws in its place.
            if (error == null) {
                gapComposer.b0(1527632066);
                Painter painter = PainterResources_androidKt.a(fileStyle.icon, gapComposer, 0);
                Modifier icon = SizeKt.m(Modifier.Companion, 20.0f);
                IconKt.a(painter, null, icon, fileStyle.iconColor, gapComposer, Painter.$stable | 432, 0);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1527900309);
                // Shifting by 9 moves error's slot (bits 13 to 15) down to bits 4 to 6, which 112
                // masks. For example, a changed error flag of 16384 arrives as 32.
                error.invoke(fileStyle, gapComposer, (changed >> 9) & 112);
                gapComposer.q(false);
            }
            // Closes the badge box node; the two closes at the end of this branch close the text
            // column and then the row.
            gapComposer.q(true);
            SpacerKt.a(gapComposer, SizeKt.q(Modifier.Companion, 8.0f));
            // The column stacks its children with 2 units of spacing, and the spacer before it
            // keeps 8 units between badge and text.
            ColumnMeasurePolicy measurePolicy3 = ColumnKt.a(Arrangement.g(2.0f), Alignment.Companion.m, gapComposer, 6);
            int hashCode3 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap map3 = gapComposer.m();
            Modifier modifier6 = ComposedModifierKt.c(gapComposer, Modifier.Companion);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy3, function2);
            Updater.c(gapComposer, map3, function22);
            GeneralUtils.updateComposer(hashCode3, gapComposer, function23, gapComposer, function1);
            Updater.c(gapComposer, modifier6, function24);
            String name = data.fileName;
            TextStyle textStyle = IntercomTheme.c(gapComposer).e;
            long j = IntercomTheme.a(gapComposer).h.a;
            // The file name uses theme style e and color h.a, and the type label below uses style
            // d and color h.b with the same line settings.
            TextKt.b(name, null, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, gapComposer, 0, 24960, 110586);
            TextStyle textStyle2 = IntercomTheme.c(gapComposer).d;
            long j2 = IntercomTheme.a(gapComposer).h.b;
            TextKt.b(fileStyle.type, null, j2, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, gapComposer, 0, 24960, 110586);
            gapComposer.q(true);
            gapComposer.q(true);
        }
        RecomposeScopeImpl u = gapComposer.u();
        // With no restart scope there is nothing to register, so the function returns after
        // composing.
        if (u == null) {
            return;
        }
        // The block captures the resolved modifier2 and error but the original i and i2, so a
        // restart applies the same defaults again.
        ComposeContentLambda6 block = new ComposeContentLambda6(data, shape, modifier2, onClick, error, i, i2, 2);
        u.d = block;
    }
}
