/*
 * Holds the individual and business address requirements together; either one may be null.
 */
package com.pridalin.android.view.viewmodel

import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements

data class IndividualAndBusinessRequirements(
    var individualRequirements: AddressesRequirements?,
    var businessRequirements: AddressesRequirements?
)
