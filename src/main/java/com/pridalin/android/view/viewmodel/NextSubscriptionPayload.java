/*
 * Describes a subscription change: the current plan type, the next plan type and the date of the
 * next plan, as an immutable value compared field by field.
 */
package com.pridalin.android.view.viewmodel;

import java.util.Date;

import unnamed.ValueUtils;

public final class NextSubscriptionPayload {
	
	public final String currentPlanType;
	
	public final String nextPlanType;
	
	public final Date nextPlanDate;

	public NextSubscriptionPayload(String currentPlanType, String nextPlanType, Date nextPlanDate) {
		this.currentPlanType = currentPlanType;
		this.nextPlanType = nextPlanType;
		this.nextPlanDate = nextPlanDate;
	}

	@Override
	public final boolean equals(Object other) {
		// All three fields are dereferenced in equals and hashCode, so each must be non-null.
		if (this != other) {
			if (other instanceof NextSubscriptionPayload) {
				NextSubscriptionPayload payload = (NextSubscriptionPayload)other;
				if (this.currentPlanType.equals(payload.currentPlanType) && this.nextPlanType.equals(payload.nextPlanType) && this.nextPlanDate.equals(payload.nextPlanDate)) {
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
		// Passes the current plan hash times 31, the multiplier 31 and nextPlanType to
		// ValueUtils.hashStepString, then adds the date hash.
		return this.nextPlanDate.hashCode() + ValueUtils.hashStepString(this.currentPlanType.hashCode() * 31, 31, this.nextPlanType);
	}

	@Override
	public final String toString() {
		return "NextSubscriptionPayload(currentPlanType=" + this.currentPlanType + ", nextPlanType=" + this.nextPlanType + ", nextPlanDate=" + this.nextPlanDate + ")";
	}
	
}
