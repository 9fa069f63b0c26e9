package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata

import plus.fax.android.R

/**
 * A Dropbox folder's entries, one row each. Folders can always be opened; a file can be picked
 * only when its type is one of [fileTypes] (any file when that is null).
 */
class DropboxListAdapter(context: Context, private val resource: Int, entries: List<Metadata>) :
    ArrayAdapter<Metadata>(context, resource, entries) {

    @JvmField var inflater: LayoutInflater? = null
    @JvmField var fileTypes: List<String>? = null

    override fun isEnabled(position: Int): Boolean {
        val entry = getItem(position) ?: return false
        if (entry is FolderMetadata) return true
        val types = fileTypes ?: return true
        // The types are MIME types (the send tab's SendFaxManager.fileTypes); a name's extension
        // gives its type.
        val extension = entry.name.substringAfterLast('.', "").lowercase()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return types.any { it.equals(mimeType, ignoreCase = true) || it.equals(extension, ignoreCase = true) }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (inflater ?: LayoutInflater.from(context)).inflate(resource, parent, false)
        val entry = getItem(position)!!
        view.findViewById<TextView>(R.id.text_file_name).text = entry.name
        view.findViewById<ImageView>(R.id.image_file_icon).setImageResource(
            if (entry is FolderMetadata) R.drawable.ic_folder else R.drawable.ic_file
        )
        view.isEnabled = isEnabled(position)
        view.alpha = if (view.isEnabled) 1f else 0.4f
        return view
    }
}
