/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.source;

/** Where a document's bytes come from. */
public interface DocumentSource {

    /** The document's bytes (the library hands the source to Pdfium instead). */
    java.io.InputStream open(android.content.Context context) throws java.io.IOException;
}
