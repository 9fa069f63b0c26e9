package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pridalin.android.controller.GraphQLCustomerBridge

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R

import unnamed.DispatchLambda

/**
 * Actions on the number of a viewed fax (arguments "arg_title", "arg_has_existing_contact",
 * "arg_blacklist_availability"): copy it, view or add the contact, add it to the blacklist. The
 * chosen action goes back to the host under "pdf_contact_actions_bottom_sheet_request_key".
 */
class PdfContactActionsBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View =
        layoutInflater.inflate(R.layout.bottom_sheet_pdf_contact_actions, viewGroup, false)

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<TextView>(R.id.text_pdf_contact_actions_title).text = args.getString("arg_title")
        val viewContact = view.findViewById<TextView>(R.id.action_view_contact)
        viewContact.setText(if (args.getBoolean("arg_has_existing_contact")) R.string.fax_viewContact else R.string.common_addContact)
        // The blacklist action is offered unless the plan lacks the blacklist.
        val blacklist = view.findViewById<View>(R.id.action_add_to_blacklist)
        blacklist.visibility = if (args.getString("arg_blacklist_availability") == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE.name) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.action_copy_number).setOnClickListener { DispatchLambda(22, this, "action_copy_number").invoke() }
        viewContact.setOnClickListener { DispatchLambda(22, this, "action_view_contact").invoke() }
        blacklist.setOnClickListener { DispatchLambda(22, this, "action_add_to_blacklist").invoke() }
    }
}
