/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
