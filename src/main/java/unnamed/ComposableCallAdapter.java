/*
 * Function2 over a Composer that re-invokes one of three composables with arguments captured at
 * construction: a Material3 menu item, the Intercom bottom bar buttons, or an Intercom text block.
 * Each constructor's parameter types fix the mode. The generic slots firstArg to fourthArg hold
 * different types per mode, so invoke must cast each slot back in the order its constructor filled
 * it. The Composer arrives as the first argument; the Integer second argument is unboxed but not
 * used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
	// 0: menu item, 1: bottom bar buttons, otherwise text block
	public final int mode;
	/**
	 * Mode 0 stores the menu item's ComposableLambdaImpl here, mode 1 the button List, and the
	 * text block mode its BlockRenderData.
	 */
	public final Object firstArg;
	/**
	 * Mode 0 stores the Function0 action here, mode 1 the first of three Function0 callbacks, and
	 * the text block mode its SuffixText.
	 */
	public final Object secondArg;
	public final Modifier modifier;
	public final boolean flag;
	/**
	 * thirdArg and fourthArg hold MenuItemColors and PaddingValues in mode 0, the second and third
	 * Function0 in mode 1, and two Function1 callbacks in the text block mode.
	 */
	public final Object thirdArg;
	public final Object fourthArg;

	public ComposableCallAdapter(Modifier modifier, BlockRenderData blockRenderData, SuffixText suffixText, boolean z, Function1 function1, Function1 function12, int i) {
		this.mode = 2;
		this.firstArg = blockRenderData;
		this.secondArg = suffixText;
		this.modifier = modifier;
		this.flag = z;
		this.thirdArg = function1;
		this.fourthArg = function12;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				// The changed flags come from a constant rather than the incoming Integer, so
				// every call through this adapter passes the same value: modes 0 and 1 use 7, and
				// the text block uses 1.
				int changed = RecomposeScopeImplKt.updateChangedFlags(7);
				AndroidMenu_androidKt.b((ComposableLambdaImpl) this.firstArg, (Function0) this.secondArg, this.modifier, this.flag, (MenuItemColors) this.thirdArg, (PaddingValues) this.fourthArg, composer, changed);
				return unit;
			case 1:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
				// Argument order differs per target: here the modifier comes first, whereas the
				// menu item call takes it third.
				BottomBarButtonComponentKt.a(this.modifier, (List) this.firstArg, this.flag, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, composer2, changed2);
				return unit;
			default:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
				TextBlockKt.b(this.modifier, (BlockRenderData) this.firstArg, (SuffixText) this.secondArg, this.flag, (Function1) this.thirdArg, (Function1) this.fourthArg, composer3, changed3);
				return unit;
		}
	}

	public ComposableCallAdapter(ComposableLambdaImpl composableLambdaImpl, Function0 function0, Modifier modifier, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, int i) {
		this.mode = 0;
		this.firstArg = composableLambdaImpl;
		this.secondArg = function0;
		this.modifier = modifier;
		this.flag = z;
		this.thirdArg = menuItemColors;
		this.fourthArg = paddingValues;
	}

	public ComposableCallAdapter(Modifier modifier, List list, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
		this.mode = 1;
		this.modifier = modifier;
		this.firstArg = list;
		this.flag = z;
		this.secondArg = function0;
		this.thirdArg = function02;
		this.fourthArg = function03;
	}
}
