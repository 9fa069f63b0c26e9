/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.source;

public class FileSource implements DocumentSource {

    private final java.io.File file;

    public FileSource(java.io.File file) {
        this.file = file;
    }

    @Override
    public java.io.InputStream open(android.content.Context context) throws java.io.IOException {
        return new java.io.FileInputStream(file);
    }
}
