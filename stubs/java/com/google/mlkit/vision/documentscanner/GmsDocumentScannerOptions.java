/*
 * Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry does not serve. The scanner is a Google Play services activity that can't be
 * had here: starting a scan fails, and the app follows its own path for a failed start. Only
 * the members the app calls.
 */
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {

    private GmsDocumentScannerOptions() {
    }

    public static class Builder {
        public Builder setScannerMode(int mode) {
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            return this;
        }

        public Builder setPageLimit(int limit) {
            return this;
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions();
        }
    }
}
