/*
 * Immutable snapshot of fax settings: the four feature availabilities and outbox settings stay
 * null until loaded, advanced security defaults to false, and updates go through copy().
 */
package com.pridalin.android.view.viewmodel

import com.pridalin.android.controller.GraphQLCustomerBridge

data class FaxSettingsLoadState(
    val faxSchedulingAvailability: GraphQLCustomerBridge.FeatureAvailability? = null,
    val sendHighDefinitionFaxAvailability: GraphQLCustomerBridge.FeatureAvailability? = null,
    val telefaxAvailability: GraphQLCustomerBridge.FeatureAvailability? = null,
    val telefaxAnnouncementIntroSkipAvailability: GraphQLCustomerBridge.FeatureAvailability? = null,
    val outboxSettings: OutboxSettingsResult? = null,
    val isAdvancedSecurityEnabled: Boolean = false
)
