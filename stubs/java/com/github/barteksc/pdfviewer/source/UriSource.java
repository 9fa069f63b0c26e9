/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.source;

public class UriSource implements DocumentSource {

    private final android.net.Uri uri;

    public UriSource(android.net.Uri uri) {
        this.uri = uri;
    }

    @Override
    public java.io.InputStream open(android.content.Context context) throws java.io.IOException {
        return context.getContentResolver().openInputStream(uri);
    }
}
