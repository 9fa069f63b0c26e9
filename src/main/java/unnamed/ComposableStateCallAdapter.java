/*
 * Function2 over a Composer that re-invokes one of three composables with arguments captured by
 * the constructor: an Intercom AI answer info dialog, a Material checkbox, or a Material3 date
 * picker. Each constructor's parameter types set the mode and fill the shared slots in their own
 * order, which invoke must mirror when casting back. The caller's changed flags are stored and
 * forwarded with the lowest bit set.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.models.AiAnswerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStateCallAdapter implements Function2 {
	// 0: answer info dialog, 1: checkbox, otherwise date picker
	public final int mode;
	public final Object firstArg;
	/**
	 * The boolean is passed second to the dialog and the date picker but first to the checkbox.
	 */
	public final boolean flag;
	public final Object secondArg;
	public final Object thirdArg;
	/**
	 * invoke ORs 1 into this value before passing it to updateChangedFlags, so a stored 6 becomes
	 * 7 while 7 stays 7.
	 */
	public final int changed;

	public ComposableStateCallAdapter(Function0 function0, boolean z, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
		this.mode = 2;
		// The date picker constructor puts its Function0 in secondArg and its Modifier in
		// firstArg, the reverse of how the checkbox uses those two slots.
		this.secondArg = function0;
		this.flag = z;
		this.firstArg = modifier;
		this.thirdArg = composableLambdaImpl;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				// The Integer argument is ignored; only the stored changed value, with its lowest
				// bit set, reaches updateChangedFlags.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				AnswerInfoDialogKt.b((AiAnswerInfo) this.firstArg, this.flag, (Function0) this.secondArg, (Function0) this.thirdArg, composer, updatedChanged);
				return unit;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				CheckboxKt.b(this.flag, (ToggleableState) this.firstArg, (Modifier) this.secondArg, (CheckboxColors) this.thirdArg, composer2, updatedChanged2);
				return unit;
			default:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				DatePickerKt.o((Function0) this.secondArg, this.flag, (Modifier) this.firstArg, (ComposableLambdaImpl) this.thirdArg, composer3, updatedChanged3);
				return unit;
		}
	}

	public ComposableStateCallAdapter(boolean z, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, int i) {
		this.mode = 1;
		this.flag = z;
		this.firstArg = toggleableState;
		this.secondArg = modifier;
		this.thirdArg = checkboxColors;
		this.changed = i;
	}

	public ComposableStateCallAdapter(AiAnswerInfo aiAnswerInfo, boolean z, Function0 function0, Function0 function02, int i) {
		this.mode = 0;
		this.firstArg = aiAnswerInfo;
		this.flag = z;
		this.secondArg = function0;
		this.thirdArg = function02;
		this.changed = i;
	}
}
