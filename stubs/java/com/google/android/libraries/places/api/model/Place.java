/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The service here knows only the places that a test added (Places.addPlace). Only the
 * members the app calls, and the test's hook.
 */
package com.google.android.libraries.places.api.model;

public abstract class Place {
    public abstract String getId();

    public abstract String getDisplayName();

    public abstract String getFormattedAddress();

    public abstract AddressComponents getAddressComponents();

    public enum Field { ID, DISPLAY_NAME, FORMATTED_ADDRESS, ADDRESS_COMPONENTS }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String id;
        private String displayName;
        private String formattedAddress;
        private AddressComponents addressComponents;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Place build() {
            String id = this.id, displayName = this.displayName, formattedAddress = this.formattedAddress;
            AddressComponents addressComponents = this.addressComponents;
            return new Place() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public String getDisplayName() {
                    return displayName;
                }

                @Override
                public String getFormattedAddress() {
                    return formattedAddress;
                }

                @Override
                public AddressComponents getAddressComponents() {
                    return addressComponents;
                }
            };
        }
    }
}
