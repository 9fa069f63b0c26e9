/*
 * Holds one attachment's data for the view layer: where the file lives, display text,
 * image-editing values, remote identifiers and cover-sheet settings, all mutable. The file's
 * location comes from safeFileUri, which doesAttachmentExist checks against storage. toString
 * prints the fields with the file content masked.
 */
package com.pridalin.android.view.entity

import android.net.Uri
import com.pridalin.android.model.entity.archive.fax.CoverSheet
import com.pridalin.android.rest.model.entity.EnforcedCoverSheet
import com.pridalin.android.util.StorageProvider

/**
 * As a data class with var properties, equals and hashCode cover every constructor field, so
 * changing a field on an instance already used as a map key or set member breaks lookups.
 */
data class FileAttachment(
    var title: String? = null,
    var description: String? = null,
    var fileName: String? = null,
    var fileSize: Double = 0.0,
    var fileContent: String? = null,
    var fileUri: Uri? = null,
    var filePath: String? = null,
    var adjustedImagePath: String? = null,
    var notScannedImagePath: String? = null,
    var scannedImagePath: String? = null,
    var isLocalFile: Boolean = false,
    var contrast: Float = 0f,
    var brightness: Float = 0f,
    var remoteID: String? = null,
    var cdrId: String? = null,
    var mimeType: String? = null,
    var importedFrom: String? = null,
    var textFileContentInfo: TextFileContentInfo? = null,
    var pageCount: Int = 1,
    var encrypted: Boolean = false,
    var coverSheet: CoverSheet? = null,
    var enforcedCoverSheet: EnforcedCoverSheet? = null
) {
    /**
     * fileUri wins when set; otherwise filePath is parsed, so a plain path such as "/docs/a.pdf"
     * becomes a scheme-less Uri with that same path. The result is null when both are null.
     */
    val safeFileUri: Uri?
        get() = fileUri ?: filePath?.let { Uri.parse(it) }

    /**
     * Only the path part of the Uri goes to the storage check, so any scheme is dropped.
     */
    fun doesAttachmentExist(): Boolean = StorageProvider.fileExists(safeFileUri?.path)

    override fun toString(): String = "FileAttachment{" +
        "title='" + title + '\'' +
        ", description='" + description + '\'' +
        ", fileName='" + fileName + '\'' +
        ", fileSize=" + fileSize +
        ", fileContent='" + getFileContentAsString() + '\'' +
        ", fileUri=" + fileUri +
        ", filePath='" + filePath + '\'' +
        ", adjustedImagePath='" + adjustedImagePath + '\'' +
        ", notScannedImagePath='" + notScannedImagePath + '\'' +
        ", scannedImagePath='" + scannedImagePath + '\'' +
        ", isLocalFile=" + isLocalFile +
        ", contrast=" + contrast +
        ", brightness=" + brightness +
        ", remoteID='" + remoteID + '\'' +
        ", cdrId='" + cdrId + '\'' +
        ", mimeType='" + mimeType + '\'' +
        ", importedFrom='" + importedFrom + '\'' +
        ", textFileContentInfo=" + textFileContentInfo +
        ", pageCount=" + pageCount +
        ", encrypted=" + encrypted +
        ", coverSheet=" + coverSheet +
        '}'

    // Masks the actual file content so it never shows up in toString output.
    private fun getFileContentAsString(): String? {
        // Null stays null, so the output shows "null" when there is no content, while any content
        // that is present, even an empty string, prints as *HIDDEN*.
        return if (fileContent == null) fileContent else "*HIDDEN*"
    }
}
