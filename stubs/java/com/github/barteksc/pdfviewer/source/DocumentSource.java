/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports a document of 0 pages, so the screen runs. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer.source;

/** Where a document's bytes come from. */
public interface DocumentSource {
}
