package com.pridalin.android.view.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.view.activity.RequirementBundleWizardActivity.SupportedDocuments
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment

import plus.fax.android.R

/**
 * The supporting-document sections of a requirement bundle, one row each (the kind of document,
 * and how many of its slots hold a file); disabled sections are dimmed. A row's upload and scan
 * buttons fill the section's first empty slot (callbackOne: a file from the device, callbackTwo:
 * a scan).
 */
class RequirementBundlesAdapter(
    val context: Context,
    sections: List<*>,
    val callbackOne: UploadDocumentsBundleWizardFragment.SupportedDocumentsCallbackOne,
    val callbackTwo: UploadDocumentsBundleWizardFragment.SupportedDocumentsCallbackTwo,
) : RecyclerView.Adapter<RequirementBundlesAdapter.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    val items: List<SupportedDocuments> = sections as List<SupportedDocuments>

    /** Stores value for attribute on document bundleIndex of section groupIndex. */
    fun updateAttribute(groupIndex: Int, bundleIndex: Int, attribute: Attributes, value: String) {
        items[groupIndex].documents!![bundleIndex].additionalValues[attribute] = value
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.text_document_name)
        val countText: TextView = view.findViewById(R.id.text_document_count)
        val uploadButton: View = view.findViewById(R.id.button_upload_document)
        val scanButton: View = view.findViewById(R.id.button_scan_document)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_requirement_bundle, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = items[position]
        val documents = section.documents.orEmpty()
        holder.nameText.text = section.supportedDocumentsDescriptors?.name
        holder.countText.text = "${documents.count { it.fileId.isNotEmpty() }}/${documents.size}"
        holder.itemView.isEnabled = section.enabled
        holder.itemView.alpha = if (section.enabled) 1f else 0.4f
        // The first slot without a file, else the last one (a new file replaces its file).
        val slot = documents.indexOfFirst { it.fileId.isEmpty() }.takeIf { it >= 0 } ?: (documents.size - 1)
        holder.uploadButton.isEnabled = section.enabled
        holder.scanButton.isEnabled = section.enabled
        holder.uploadButton.setOnClickListener { callbackOne.invoke(holder.bindingAdapterPosition, slot) }
        holder.scanButton.setOnClickListener { callbackTwo.invoke(holder.bindingAdapterPosition, slot) }
    }

    override fun getItemCount(): Int = items.size

    /** Space of [margin] pixels around each row. */
    class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(margin, margin, margin, margin)
        }
    }
}
