/*
 * Carries the intro step fragment whose host should show the notification permission dialog on
 * resume.
 */
package com.pridalin.android.view.fragment

class PendingPermissionCheck(val fragment: OnBoardingStepIntroBottomSheetFragment)
