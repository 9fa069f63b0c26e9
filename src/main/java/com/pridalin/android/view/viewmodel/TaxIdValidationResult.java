/*
 * Represents the outcome of a tax ID check as one of three singleton subclasses: valid, invalid or
 * error.
 */
package com.pridalin.android.view.viewmodel;

public abstract class TaxIdValidationResult {
	public static final class Valid extends TaxIdValidationResult {
		
		/**
		 * None of the subclasses has fields or an equals override, so instances are told apart by
		 * type or by identity with INSTANCE.
		 */
		public static final Valid INSTANCE;

		static {
			Valid instance = new Valid();
			INSTANCE = instance;
		}
	}

	public static final class Invalid extends TaxIdValidationResult {
		
		public static final Invalid INSTANCE;

		static {
			Invalid instance = new Invalid();
			INSTANCE = instance;
		}
	}

	public static final class Error extends TaxIdValidationResult {
		
		public static final Error INSTANCE;

		static {
			Error instance = new Error();
			INSTANCE = instance;
		}
	}
}
