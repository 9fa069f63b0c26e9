/*
 * Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry does not serve. The scanner is a Google Play services activity that can't be
 * had here: starting a scan fails, and the app follows its own path for a failed start. Only
 * the members the app calls.
 */
package com.google.mlkit.vision.documentscanner;

import com.google.android.gms.tasks.Tasks;

public final class GmsDocumentScanning {

    private GmsDocumentScanning() {
    }

    /** A scanner whose start always fails: the Play services scanner can't be had here. */
    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> Tasks.forException(new IllegalStateException("The document scanner is not available"));
    }
}
