/*
 * Immutable snapshot of the email-to-fax settings screen: the loading flag, the feature toggles
 * and whether advanced rows are shown. Changes go through the static copy, which takes new values
 * plus a bit mask naming the fields to keep from the old state, so a caller can change a few
 * fields and carry the rest over. isAdvancedSecurityActive derives the effective security state
 * from two of the flags.
 */
package com.pridalin.android.view.viewmodel;

public final class EmailToFaxUiState {
    
    public final boolean isLoading;
    
    public final boolean isEmailToFaxEnabled;
    
    public final boolean isIncludeEmailContentEnabled;
    
    public final boolean isAdvancedSecurityEnabled;
    
    public final boolean isBaaSigned;
    
    public final boolean showAdvancedRows;

    /**
     * Default state: not loading and every toggle off, except including email content, which
     * starts on.
     */
    public EmailToFaxUiState() {
        this(false, false, true, false, false, false);
    }

    public EmailToFaxUiState(boolean isLoading, boolean isEmailToFaxEnabled, boolean isIncludeEmailContentEnabled, boolean isAdvancedSecurityEnabled, boolean isBaaSigned, boolean showAdvancedRows) {
        super();
        this.isLoading = isLoading;
        this.isEmailToFaxEnabled = isEmailToFaxEnabled;
        this.isIncludeEmailContentEnabled = isIncludeEmailContentEnabled;
        this.isAdvancedSecurityEnabled = isAdvancedSecurityEnabled;
        this.isBaaSigned = isBaaSigned;
        this.showAdvancedRows = showAdvancedRows;
    }

	/**
	 * Each set bit of mask keeps that field from state and ignores the passed value: 1 isLoading,
	 * 2 isEmailToFaxEnabled, 4 isIncludeEmailContentEnabled, 8 isAdvancedSecurityEnabled, 16
	 * isBaaSigned, 32 showAdvancedRows. For example, mask 62 (every bit but 1) keeps all fields
	 * and takes only the passed isLoading. Mask 0 uses every passed value, and mask 63 reproduces
	 * state unchanged.
	 */
	public static EmailToFaxUiState copy(
			EmailToFaxUiState state,
			boolean isLoading,
			boolean isEmailToFaxEnabled,
			boolean isIncludeEmailContentEnabled,
			boolean isAdvancedSecurityEnabled,
			boolean isBaaSigned,
			boolean showAdvancedRows,
			int mask) {
		
		if ((mask & 1) != 0) {
			isLoading = state.isLoading;
		}

		if ((mask & 2) != 0) {
			isEmailToFaxEnabled = state.isEmailToFaxEnabled;
		}

		if ((mask & 4) != 0) {
			isIncludeEmailContentEnabled = state.isIncludeEmailContentEnabled;
		}

		if ((mask & 8) != 0) {
			isAdvancedSecurityEnabled = state.isAdvancedSecurityEnabled;
		}

		if ((mask & 16) != 0) {
			isBaaSigned = state.isBaaSigned;
		}

		if ((mask & 32) != 0) {
			showAdvancedRows = state.showAdvancedRows;
		}

		return new EmailToFaxUiState(isLoading, isEmailToFaxEnabled, isIncludeEmailContentEnabled, isAdvancedSecurityEnabled, isBaaSigned, showAdvancedRows);
	}

    /**
     * Security counts as active only when it is enabled and the BAA flag is also set; either flag
     * alone gives false.
     */
    public final boolean isAdvancedSecurityActive() {
        return this.isAdvancedSecurityEnabled && this.isBaaSigned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmailToFaxUiState)) {
            return false;
        } else {
            EmailToFaxUiState state = (EmailToFaxUiState)other;
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (this.isEmailToFaxEnabled != state.isEmailToFaxEnabled) {
                return false;
            } else if (this.isIncludeEmailContentEnabled != state.isIncludeEmailContentEnabled) {
                return false;
            } else if (this.isAdvancedSecurityEnabled != state.isAdvancedSecurityEnabled) {
                return false;
            } else if (this.isBaaSigned != state.isBaaSigned) {
                return false;
            } else {
                return this.showAdvancedRows == state.showAdvancedRows;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the six flags in declaration order, multiplying by 31 at each step, over the same
        // fields that equals compares.
        int result = Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isEmailToFaxEnabled);
        result = result * 31 + Boolean.hashCode(this.isIncludeEmailContentEnabled);
        result = result * 31 + Boolean.hashCode(this.isAdvancedSecurityEnabled);
        result = result * 31 + Boolean.hashCode(this.isBaaSigned);
        return result * 31 + Boolean.hashCode(this.showAdvancedRows);
    }

    @Override
    public final String toString() {
        return "EmailToFaxUiState(isLoading=" + this.isLoading + ", isEmailToFaxEnabled=" +
                this.isEmailToFaxEnabled + ", isIncludeEmailContentEnabled=" + this.isIncludeEmailContentEnabled +
                ", isAdvancedSecurityEnabled=" + this.isAdvancedSecurityEnabled + ", isBaaSigned=" + this.isBaaSigned +
                ", showAdvancedRows=" + this.showAdvancedRows + ")";
    }
}
