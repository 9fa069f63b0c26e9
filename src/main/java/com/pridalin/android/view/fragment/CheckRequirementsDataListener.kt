package com.pridalin.android.view.fragment

import com.pridalin.android.view.widget.addressRequirements.EndUserInformationStaticField

/**
 * The host of the requirement bundle wizard's steps: the steps turn its advance button on or off
 * as their data is complete, read the personal information fields and step back.
 */
interface CheckRequirementsDataListener {
    fun updateAdvanceButton(enabled: Boolean)

    fun getPersonalInfoFields(): ArrayList<EndUserInformationStaticField>

    fun goBack()
}
