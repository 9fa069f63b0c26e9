package com.pridalin.android.model.entity.archive.fax

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cover sheet the user fills in (returned from CoverSheetActivity as an extra, then sent with
 * the fax). flags lists the boxes ticked.
 */
data class CoverSheet(
    @Expose @SerializedName("recipient_name") val recipientName: String?,
    @Expose @SerializedName("sender_name") val senderName: String?,
    @Expose @SerializedName("subject") val subject: String?,
    @Expose @SerializedName("flags") val flags: List<String>,
    @Expose @SerializedName("message") val message: String?,
) : Serializable {

    companion object {
        /** The names of the ticked boxes, in the order of the form. */
        fun buildFlagsProperty(urgent: Boolean, forReview: Boolean, pleaseComment: Boolean, pleaseReply: Boolean): List<String> {
            val flags = ArrayList<String>()
            if (urgent) flags.add("urgent")
            if (forReview) flags.add("for_review")
            if (pleaseComment) flags.add("please_comment")
            if (pleaseReply) flags.add("please_reply")
            return flags
        }
    }
}
