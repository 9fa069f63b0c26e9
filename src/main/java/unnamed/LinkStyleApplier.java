/*
 * Maps each annotated range of a Compose AnnotatedString so that link annotations with a null b
 * field are rebuilt with the TextLinkStyles held here. Both branches perform the same mapping.
 * They differ only in reading a static field from the material3 TextKt or the material TextKt, and
 * that value is not used. Any range whose annotation is neither a Url nor a Clickable is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class LinkStyleApplier implements Function1 {
    public final int classId;
    public final TextLinkStyles linkStyles;

    public LinkStyleApplier(TextLinkStyles textLinkStyles, int i) {
        this.classId = i;
        this.linkStyles = textLinkStyles;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = TextKt.a;
                AnnotatedString.Range range = (AnnotatedString.Range) obj;
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) range.a;
                // Only Url and Clickable annotations whose b is null are rebuilt. The rebuilt
                // annotation, together with 0 and 14, goes to AnnotatedString.Range.a, and its
                // result replaces the range. A Url with a non-null b fails both checks and is
                // returned as is.
                if ((annotation instanceof LinkAnnotation.Url) && ((LinkAnnotation.Url) annotation).b == null) {
                    return AnnotatedString.Range.a(range, LinkAnnotation.Url.c((LinkAnnotation.Url) annotation, this.linkStyles), 0, 14);
                }
                if ((annotation instanceof LinkAnnotation.Clickable) && ((LinkAnnotation.Clickable) annotation).b == null) {
                    return AnnotatedString.Range.a(range, LinkAnnotation.Clickable.c((LinkAnnotation.Clickable) annotation, this.linkStyles), 0, 14);
                }
                return range;
            default:
                // Same mapping as branch 0; only the static field that is read differs.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = androidx.compose.material.TextKt.a;
                AnnotatedString.Range range2 = (AnnotatedString.Range) obj;
                AnnotatedString.Annotation annotation2 = (AnnotatedString.Annotation) range2.a;
                if ((annotation2 instanceof LinkAnnotation.Url) && ((LinkAnnotation.Url) annotation2).b == null) {
                    return AnnotatedString.Range.a(range2, LinkAnnotation.Url.c((LinkAnnotation.Url) annotation2, this.linkStyles), 0, 14);
                }
                if ((annotation2 instanceof LinkAnnotation.Clickable) && ((LinkAnnotation.Clickable) annotation2).b == null) {
                    return AnnotatedString.Range.a(range2, LinkAnnotation.Clickable.c((LinkAnnotation.Clickable) annotation2, this.linkStyles), 0, 14);
                }
                return range2;
        }
    }
}
