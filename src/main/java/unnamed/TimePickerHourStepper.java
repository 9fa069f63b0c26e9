/*
 * Function0 that shifts a TimePickerState's hour value by 12, with mode setting the direction, and
 * only when the TimePickerKt.r check matches that mode.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimePickerHourStepper implements Function0 {
	// 0: move back by 12 hours, otherwise forward by 12 hours
	public final int mode;
	public final TimePickerState state;

	public TimePickerHourStepper(int i, TimePickerState timePickerState) {
		this.mode = i;
		this.state = timePickerState;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		TimePickerState timePickerState = this.state;
		switch (this.mode) {
			case 0:
				// Mode 0 subtracts only when r is true, so a g() of 15 gives c(3); the other mode
				// adds only when r is false, so 3 gives c(15).
				if (TimePickerKt.r(timePickerState)) {
					timePickerState.c(timePickerState.g() - 12);
				}
				return unit;
			default:
				if (!TimePickerKt.r(timePickerState)) {
					timePickerState.c(timePickerState.g() + 12);
				}
				return unit;
		}
	}
}
