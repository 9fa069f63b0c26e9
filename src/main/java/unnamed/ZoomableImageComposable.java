/*
 * Function2 over a Composer that re-invokes the Intercom zoomable image composable with a stored
 * modifier, preview file, flag and callback. Both switch branches make the same call, so the mode
 * value does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.ui.ZoomableImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZoomableImageComposable implements Function2 {
	/**
	 * Set from the constructor's last argument; 0 takes the first branch and any other value takes
	 * the default.
	 */
	public final int mode;
	private final Modifier modifier;
	private final IntercomPreviewFile file;
	private final boolean flag;
	private final Function1 callback;
	private final int changed;

	/**
	 * The constructor takes changed before mode: i becomes changed and i2 becomes mode.
	 */
	public ZoomableImageComposable(Modifier modifier, IntercomPreviewFile intercomPreviewFile, boolean z, Function1 function1, int i, int i2) {
		this.mode = i2;
		this.modifier = modifier;
		this.file = intercomPreviewFile;
		this.flag = z;
		this.callback = function1;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is ignored; the stored changed value gets its lowest bit
                // set before updateChangedFlags, so 2 becomes 3.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZoomableImageKt.a(this.modifier, this.file, this.flag, this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
			default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZoomableImageKt.a(this.modifier, this.file, this.flag, this.callback, composer2, updatedChanged2);
                return Unit.INSTANCE;
		}
	}
}
