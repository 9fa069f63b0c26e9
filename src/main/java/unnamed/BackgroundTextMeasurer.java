/*
 * Runs text measurement as a Runnable so it can be posted to another thread, building paragraph
 * intrinsics for an annotated string from the style, layout direction, inline content, density and
 * font resolver captured at construction. The whole run sits inside a system trace section, and
 * the measuring runs inside a mutable snapshot that is entered before the work and released
 * afterwards on both the success and failure paths. Nothing is returned, and the intrinsics object
 * stays local to run.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final List inlineContents;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;

    public BackgroundTextMeasurer(TextStyle style, LayoutDirection layoutDirection, List inlineContents, AnnotatedString text, Density density, FontFamily.Resolver fontResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.inlineContents = inlineContents;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        AnnotatedString annotatedText = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontResolver;
        // Read but not used further in this method.
        StaticProvidableCompositionLocal local = BasicText_androidKt.a;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measures inside an isolated snapshot so the work can run off the main thread.
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                // The snapshot returned by j is kept so the finally block can hand it to
                // Snapshot.q even when measuring throws.
                Snapshot previousSnapshot = snapshot.j();
                try {
                    TextStyle style = TextStyleKt.b(textStyle, layoutDirection);
                    List inlineContents = this.inlineContents;
                    // A null inline-content list is replaced by the empty list, so the intrinsics
                    // never receive null.
                    if (inlineContents == null) {
                        inlineContents = EmptyList.INSTANCE;
                    }
                    MultiParagraphIntrinsics intrinsics = new MultiParagraphIntrinsics(annotatedText, style, inlineContents, density, resolver);

                    // b and c are called only for their effect on the intrinsics; their results
                    // are not kept.
                    intrinsics.b();
                    intrinsics.c();
                } finally {
                    Snapshot.q(previousSnapshot);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            // On success w().a() runs before the release, so c is called exactly once on each
            // path.
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
