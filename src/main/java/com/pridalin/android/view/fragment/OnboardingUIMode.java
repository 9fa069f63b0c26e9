/*
 * Enumerates the three onboarding screen modes: choosing a number, verification code, forgotten
 * username.
 */
package com.pridalin.android.view.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingUIMode {
    CHOOSE_NUMBER,
    VERIFICATION_CODE,
    FORGET_USERNAME;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
