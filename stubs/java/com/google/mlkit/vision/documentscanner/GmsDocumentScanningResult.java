/*
 * Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner),
 * which the registry does not serve. The scanner is a Google Play services activity that can't be
 * had here: starting a scan fails, and the app follows its own path for a failed start. Only
 * the members the app calls.
 */
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

public abstract class GmsDocumentScanningResult {

    /** No scan can have run, so no result intent holds one. */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return null;
    }

    public abstract Pdf getPdf();

    public abstract static class Pdf {
        public abstract Uri getUri();
    }
}
