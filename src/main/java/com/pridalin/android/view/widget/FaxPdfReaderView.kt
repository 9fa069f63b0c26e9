package com.pridalin.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.PDFView

/**
 * The PDF reader of the fax screens. In sign mode it also keeps the signature layouts placed over
 * the document, by page index.
 */
class FaxPdfReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PDFView(context, attrs) {

    /** Page index to the signature layouts placed on that page. */
    val floatingLayouts = HashMap<Int, ArrayList<ZFloatingLayout>>()

    /** The same placed signatures as plain views, by page index, as signing reads them. */
    @Suppress("UNCHECKED_CAST")
    val signaturesPerPages: Map<Int, ArrayList<View>>
        get() = floatingLayouts as Map<Int, ArrayList<View>>

    /** The placed signature layouts by page: the same map as [floatingLayouts]. */
    @JvmField
    val signatures: Map<Int, ArrayList<ZFloatingLayout>> = floatingLayouts

    /** The loaded document's page indexes; empty while no document (or an empty one) is loaded. */
    val items: List<Int>
        get() = List(pageCount) { it }
}
