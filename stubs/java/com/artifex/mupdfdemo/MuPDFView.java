/*
 * Stand-in for MuPDF's page view interface (com.artifex.mupdfdemo, the app's signing fork), which
 * the registry does not serve: a rendered page that holds signature layouts. Only the members
 * the app calls.
 */
package com.artifex.mupdfdemo;

import android.view.View;

public interface MuPDFView {
    void addSignature(View signature);

    void removeSignature(View signature);

    void hideSignatureButtons();
}
