package com.pridalin.android.model.consent

/**
 * Where analytics and ad storage need the user's consent first (GDPR and like rules): the EEA
 * countries, the United Kingdom and Switzerland, as upper-case ISO 3166 codes.
 */
object ConsentPolicy {
    @JvmField
    val consentRequiredCountries: Set<String> = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
        "GB", "CH"
    )
}
