package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.view.entity.FileAttachment
import com.pridalin.android.view.fragment.SendFaxFragment

import plus.fax.android.R

import unnamed.AttachmentClickListener

/**
 * The files attached to the fax being written, one row each (name, pages). A tap opens the file,
 * the remove button asks to drop it.
 */
class FaxAttachmentAdapter(
    val context: Context,
    @JvmField val attachments: ArrayList<FileAttachment>,
    @JvmField val listener: Listener?,
) : RecyclerView.Adapter<FaxAttachmentAdapter.ViewHolder>() {

    /** The send screen the attachments belong to. */
    interface Listener {
        val fragment: SendFaxFragment
    }

    /** Told when an attachment changes; change 0 is a removal. */
    fun interface AttachmentListener {
        fun onAttachmentChanged(attachment: FileAttachment, change: Int)
    }

    @JvmField var attachmentListener: AttachmentListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.text_attachment_name)
        val pagesText: TextView = view.findViewById(R.id.text_attachment_pages)
        val removeImage: ImageView = view.findViewById(R.id.image_remove_attachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_fax_attachment, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = attachments[position]
        holder.nameText.text = attachment.fileName
        holder.pagesText.text = context.resources.getQuantityString(R.plurals.fax_pages, attachment.pageCount, attachment.pageCount)
        holder.itemView.setOnClickListener(AttachmentClickListener(this, attachment, 0))
        holder.removeImage.setOnClickListener(AttachmentClickListener(this, attachment))
    }

    override fun getItemCount(): Int = attachments.size

    /** The attached files; a cover sheet is not one. */
    fun getAttachmentCount(): Int = attachments.count { it.coverSheet == null }

    /** The pages of the attached files. */
    fun getPageCount(): Int = attachments.filter { it.coverSheet == null }.sumOf { it.pageCount }

    fun hasCoverSheet(): Boolean = attachments.any { it.coverSheet != null }

    /** Appends [attachment] as the last row. */
    fun addItem(attachment: FileAttachment) {
        attachments.add(attachment)
        notifyItemInserted(attachments.size - 1)
    }
}
