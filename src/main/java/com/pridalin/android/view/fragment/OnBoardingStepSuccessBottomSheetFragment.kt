/*
 * Shows the onboarding success step, whose only wired control is the send-a-fax button.
 * onCreateView inflates the layout, checks that its three required views exist and binds it, and
 * onViewCreated then attaches a ViewClickAction to that button.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.pridalin.android.databinding.BottomSheetOnboardingStepSuccessBinding
import com.pridalin.android.view.viewmodel.MainViewModel
import com.google.android.material.button.MaterialButton
import plus.fax.android.R
import unnamed.ViewClickAction

class OnBoardingStepSuccessBottomSheetFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel instance with the
     * other fragments of that activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: BottomSheetOnboardingStepSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the root must be a RelativeLayout for the bind below.
        val rootView = layoutInflater.inflate(R.layout.bottom_sheet_onboarding_step_success, null, false)

        // Every child view is required; a missing one fails with its resource name
        val buttonSendAFax = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button_send_a_fax)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_send_a_fax))
        // The container and scroll view are looked up only so that a layout lacking them fails
        // early.
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container_bottom_buttons)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_bottom_buttons))
        ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.scroll_view_content)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.scroll_view_content))

        binding = BottomSheetOnboardingStepSuccessBinding.bind(rootView as RelativeLayout)

        return rootView
    }

    /**
     * The binding is set by onCreateView, which runs first, so it is ready here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismisses the whole host sheet and opens the send tab (the full flow also ends the
        // upgrade screen under it).
        binding.buttonSendAFax.setOnClickListener(ViewClickAction(this, 27))
    }
}
