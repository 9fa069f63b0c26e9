/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve. The library renders pages with PdfiumAndroid (native code); this stand-in renders
 * nothing: loading reports the document's pages as PdfBox counts them. Only the members the app
 * calls.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    private int currentPage;
    private int pageCount;
    private boolean swipeEnabled = true;
    private float zoom = 1f;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromSource(DocumentSource source) {
        return new Configurator(source);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** The number of pages of the loaded document. */
    public int getPageCount() {
        return pageCount;
    }

    /** Back to the smallest zoom; with nothing rendered the zoom stays 1. */
    public void resetZoom() {
        zoom = 1f;
    }

    /** How far the document is scrolled, 0 (start) to 1 (end); nothing rendered: 0. */
    public float getPositionOffset() {
        return 0f;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void recycle() {
        currentPage = 0;
        pageCount = 0;
    }

    public class Configurator {
        private final DocumentSource source;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator fitEachPage(boolean fit) {
            return this;
        }

        public Configurator pageFling(boolean fling) {
            return this;
        }

        public Configurator pageSnap(boolean snap) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        /** Renders nothing: a present source loads as a document of its pages, as PdfBox counts them (0 for one it can't read). */
        public void load() {
            if (source == null) {
                if (onErrorListener != null) {
                    onErrorListener.onError(new IllegalArgumentException("no document"));
                }
                return;
            }
            currentPage = 0;
            pageCount = 0;
            try (InputStream in = source.open(getContext()); PDDocument document = PDDocument.load(in)) {
                pageCount = document.getNumberOfPages();
            } catch (IOException | RuntimeException e) {
                // not a document PdfBox reads
            }
            int pages = pageCount;
            if (onLoadCompleteListener != null) {
                post(() -> onLoadCompleteListener.loadComplete(pages));
            }
        }
    }
}
