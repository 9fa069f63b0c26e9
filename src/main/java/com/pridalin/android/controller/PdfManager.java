/*
 * Opens a PDF file with MuPDFCore and keeps the last successfully opened core for later calls to
 * getPdfCore.
 */
package com.pridalin.android.controller;

import android.content.Context;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.PDFPreviewGridActivityData;
import com.pridalin.android.util.Logger;

public class PdfManager {

    private final Context context;

    private MuPDFCore pdfCore;

    public PdfManager(final Context context) {
        this.context = context;
    }

    private void logError(String msg) {
        Logger.logDebug("PDFManager", msg);
    }

    /**
     * On any exception it logs the message and returns null, and getPdfCore still returns the
     * previous document. On success it clears PDFPreviewGridActivityData.
     */
    public MuPDFCore openPdf(String pathToFile) {
        pathToFile.lastIndexOf('/');
        try {
            pdfCore = new MuPDFCore(context, pathToFile);
            PDFPreviewGridActivityData.set(null);
        } catch (Exception e) {
            logError(e.getMessage());
            return null;
        }
        return pdfCore;
    }

    public MuPDFCore getPdfCore() {
        return pdfCore;
    }
}
