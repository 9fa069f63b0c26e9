package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pridalin.android.databinding.BottomSheetPdfViewerFaxAddNoteBinding

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment

import unnamed.ClickDispatcher
import unnamed.DispatchRunnable2

/**
 * Sheet for adding or editing a fax's note (arguments "arg_title", "arg_hint", "arg_prefill").
 * Saving hands the trimmed note to PdfViewActivity under
 * "pdf_viewer_fax_add_note_bottom_sheet_request_key"; the keyboard opens with the sheet.
 */
class PDFViewerFaxAddNoteBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val binding = BottomSheetPdfViewerFaxAddNoteBinding.inflate(layoutInflater, viewGroup, false)
        val args = requireArguments()
        binding.textAddNoteTitle.text = args.getString("arg_title")
        binding.noteInput.hint = args.getString("arg_hint")
        binding.noteEditText.setText(args.getString("arg_prefill"))
        binding.buttonAddNoteSave.setOnClickListener(ClickDispatcher(13, this, binding))
        binding.root.post(DispatchRunnable2(8, binding, this))
        return binding.root
    }
}
