/*
 * Carries two flags for whether the onboarding screen and the push-notification screen should be
 * shown, as an immutable value with field-by-field equality.
 */
package com.pridalin.android.view.viewmodel;

public final class CheckBoardingScreenPayload {
	
	public final boolean showOnboardingScreen;
	
	public final boolean showPushNotificationScreen;
	
	public CheckBoardingScreenPayload(boolean showOnboardingScreen, boolean showPushNotificationScreen) {
		this.showOnboardingScreen = showOnboardingScreen;
		this.showPushNotificationScreen = showPushNotificationScreen;
	}

	@Override
	public final boolean equals(Object other) {
		// Equal only when both flags match. Null or any other type gives false, because the
		// instanceof check fails.
		if (this != other) {
			if (other instanceof CheckBoardingScreenPayload) {
				CheckBoardingScreenPayload payload = (CheckBoardingScreenPayload)other;
				if (this.showOnboardingScreen == payload.showOnboardingScreen && this.showPushNotificationScreen == payload.showPushNotificationScreen) {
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
		// The onboarding flag is the one multiplied, so order matters: onboarding true with push
		// false gives 1231*31 + 1237 = 39398, while the reverse gives 1237*31 + 1231 = 39578.
		return Boolean.hashCode(this.showPushNotificationScreen) + Boolean.hashCode(this.showOnboardingScreen) * 31;
	}

	@Override
	public final String toString() {
		return "CheckBoardingScreenPayload(showOnboardingScreen=" + this.showOnboardingScreen + ", showPushNotificationScreen=" + this.showPushNotificationScreen + ")";
	}
	
}
