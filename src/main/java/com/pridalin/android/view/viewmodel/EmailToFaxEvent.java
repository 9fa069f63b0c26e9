/*
 * Models the one-off events of the email-to-fax screen as subclasses of one abstract base: an
 * upgrade prompt with no data, a confirmation carrying an enabled flag, and an error carrying a
 * message. A receiver tells them apart by type and then reads the field of the matching subclass.
 */
package com.pridalin.android.view.viewmodel;

import unnamed.GeneralUtils;

public abstract class EmailToFaxEvent {

	public static final class ShowUpgrade extends EmailToFaxEvent {
		
		/**
		 * One shared instance, built once in the static block. The class has no state, so equals
		 * treats any two ShowUpgrade objects as equal.
		 */
		public static final EmailToFaxEvent.ShowUpgrade INSTANCE;

		static {
			EmailToFaxEvent.ShowUpgrade instance = new EmailToFaxEvent.ShowUpgrade();
			INSTANCE = instance;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else {
				return other instanceof EmailToFaxEvent.ShowUpgrade;
			}
		}

		@Override
		public final int hashCode() {
			// A fixed hash stays consistent with equals, because all ShowUpgrade instances compare
			// equal.
			return -1368676977;
		}

		@Override
		public final String toString() {
			return "ShowUpgrade";
		}
	}

	public static final class ShowConfirmation extends EmailToFaxEvent {
		
		/**
		 * The enabled state carried by the confirmation; equals and hashCode depend only on it.
		 */
		public final boolean enabled;

		public ShowConfirmation(boolean enabled) {
			super();
			this.enabled = enabled;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof EmailToFaxEvent.ShowConfirmation)) {
				return false;
			} else {
				EmailToFaxEvent.ShowConfirmation confirmation = (EmailToFaxEvent.ShowConfirmation)other;
				return this.enabled == confirmation.enabled;
			}
		}

		@Override
		public final int hashCode() {
			return Boolean.hashCode(this.enabled);
		}

		@Override
		public final String toString() {
			return "ShowConfirmation(enabled=" + this.enabled + ")";
		}
	}

	public static final class ShowError extends EmailToFaxEvent {
		
		public final String message;

		public ShowError(String message) {
			this.message = message;
		}

		@Override
		public final boolean equals(Object other) {
			if (this != other) {
				if (other instanceof ShowError) {
					ShowError error = (ShowError)other;
					// message must be non-null, since both equals and hashCode dereference it.
					if (this.message.equals(error.message)) {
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
			return this.message.hashCode();
		}

		@Override
		public final String toString() {
			return GeneralUtils.concatThreeStrings("ShowError(message=", message, ")");
		}
	}
	
}
