/*
 * Function2 over a Composer that calls TextFieldImplKt.b with a stored color, text style and
 * content lambda, forwarding the caller's defaults mask unchanged as the last argument.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable4 implements Function2 {
	public final long color;
	public final TextStyle style;
	public final Function2 content;
	public final int changed;
	public final int defaults;

	public TextFieldComposable4(long j, TextStyle textStyle, Function2 function2, int i, int i2) {
		this.color = j;
		this.style = textStyle;
		this.content = function2;
		this.changed = i;
		this.defaults = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// The incoming Integer is ignored; the stored changed value gets its lowest bit set before
		// going to RecomposeScopeImplKt.a, so 4 becomes 5 and 5 stays 5.
		int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
		int i = this.defaults;
		long j = this.color;
		TextStyle textStyle = this.style;
		Function2 function2 = this.content;
		TextFieldImplKt.b(j, textStyle, function2, composer, updatedChanged, i);
		return Unit.INSTANCE;
	}
}
