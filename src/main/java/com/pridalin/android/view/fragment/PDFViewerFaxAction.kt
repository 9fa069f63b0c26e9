package com.pridalin.android.view.fragment

/**
 * The actions of the fax viewer's bottom sheet, passed back to PdfViewActivity by name under
 * "pdf_viewer_fax_bottom_sheet_action"; the activity acts on the ordinal, so the order matters.
 */
enum class PDFViewerFaxAction {
    SIGN, REPLY, RESEND, FORWARD, SHARE, ROTATE, UPDATE, ADD_NOTE, FAX_STATUS, CONFIRMATION_PAGE, DELETE
}
