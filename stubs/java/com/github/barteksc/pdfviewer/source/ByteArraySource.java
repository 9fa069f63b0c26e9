/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.source;

public class ByteArraySource implements DocumentSource {

    private final byte[] data;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public java.io.InputStream open(android.content.Context context) {
        return new java.io.ByteArrayInputStream(data);
    }
}
