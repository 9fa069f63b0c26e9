package com.pridalin.android.view.entity

/**
 * Describes the text content a FileAttachment was made from; it is only carried along and written
 * into IOExceptionCustomLog when an upload fails.
 */
class TextFileContentInfo
