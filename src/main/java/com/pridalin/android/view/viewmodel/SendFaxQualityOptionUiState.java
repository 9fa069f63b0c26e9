/*
 * Immutable state for the fax quality choice: the isUserFree flag, the selected option and whether
 * to remember that selection. copy builds a changed state from an old one, using a bit mask that
 * names which passed values to ignore in favor of the old ones.
 */
package com.pridalin.android.view.viewmodel;

import unnamed.CommonUtils;

public final class SendFaxQualityOptionUiState {
	
	public final boolean isUserFree;
	
	public final FaxQualityOption selectedOption;
	
	public final boolean rememberSelection;

	public SendFaxQualityOptionUiState(boolean isUserFree, FaxQualityOption selectedOption, boolean rememberSelection) {
		this.isUserFree = isUserFree;
		this.selectedOption = selectedOption;
		this.rememberSelection = rememberSelection;
	}

	/**
	 * isUserFree is always taken from state, so copy can never change it. Bit 2 keeps the old
	 * selectedOption, bit 4 keeps the old rememberSelection, and bit 1 has no effect. For example,
	 * mask 4 takes the passed option and keeps the old remember flag.
	 */
	public static SendFaxQualityOptionUiState copy(SendFaxQualityOptionUiState state,
			FaxQualityOption selectedOption,
			boolean rememberSelection,
			int mask) {
		
		boolean isUserFree = state.isUserFree;

		if ((mask & 2) != 0) {
			selectedOption = state.selectedOption;
		}

		if ((mask & 4) != 0) {
			rememberSelection = state.rememberSelection;
		}

		return new SendFaxQualityOptionUiState(isUserFree, selectedOption, rememberSelection);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SendFaxQualityOptionUiState) {
				SendFaxQualityOptionUiState state = (SendFaxQualityOptionUiState)other;
				if (this.isUserFree == state.isUserFree && this.selectedOption == state.selectedOption && this.rememberSelection == state.rememberSelection) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// selectedOption must be non-null, since its hashCode is called. The three fields combine
		// in declaration order with a factor of 31.
		return ((Boolean.hashCode(this.isUserFree) * 31 + this.selectedOption.hashCode()) * 31 + Boolean.hashCode(this.rememberSelection));
	}

	@Override
	public final String toString() {
		return CommonUtils.appendBooleanString(
				new StringBuilder("SendFaxQualityOptionUiState(isUserFree=").append(isUserFree)
						.append(", selectedOption=")
						.append(selectedOption)
						.append(", rememberSelection="),
				rememberSelection,
				")"
		);
	}
	
}
