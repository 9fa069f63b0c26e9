package com.pridalin.android.view.helper

/** Where the PDF viewer's file stands: still downloading, failed, or ready to show and share. */
enum class PdfFileLoadState {
    LOADING,
    FAILED,
    READY
}
