package com.pridalin.android.view.viewmodel

/** Kotlin call form of [EmailToFaxUiState.copy]: each argument left out keeps this state's value. */
fun EmailToFaxUiState.copy(
    isLoading: Boolean = this.isLoading,
    isEmailToFaxEnabled: Boolean = this.isEmailToFaxEnabled,
    isIncludeEmailContentEnabled: Boolean = this.isIncludeEmailContentEnabled,
    isAdvancedSecurityEnabled: Boolean = this.isAdvancedSecurityEnabled,
    isBaaSigned: Boolean = this.isBaaSigned,
    showAdvancedRows: Boolean = this.showAdvancedRows
): EmailToFaxUiState = EmailToFaxUiState.copy(
    this, isLoading, isEmailToFaxEnabled, isIncludeEmailContentEnabled,
    isAdvancedSecurityEnabled, isBaaSigned, showAdvancedRows, 0
)
