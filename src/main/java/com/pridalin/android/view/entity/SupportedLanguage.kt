/*
 * Maps each app language to a language code, a region and a right-to-left flag. toString renders
 * an entry as code_region, and fromString parses that form back, falling back to a same-language
 * entry or to ENGLISH_US.
 */
package com.pridalin.android.view.entity

enum class SupportedLanguage(val code: String, val region: String, val isRTL: Boolean) {
    ENGLISH_US("en", "US", false),
    GERMAN_DE("de", "DE", false),
    CHINESE_SIMPLIFIED_CN("zh", "CN", false),
    CHINESE_TRADITIONAL_TW("zh", "TW", false),
    JAPANESE_JP("ja", "JP", false),
    FRENCH_FR("fr", "FR", false),
    SPANISH_ES("es", "ES", false),
    SPANISH_419("es", "419", false),
    TURKISH_TR("tr", "TR", false),
    ITALIAN_IT("it", "IT", false),
    KOREAN_KR("ko", "KR", false),
    PORTUGUESE_PT("pt", "PT", false),
    PORTUGUESE_BR("pt", "BR", false),
    POLISH_PL("pl", "PL", false),
    ARABIC_SA("ar", "SA", true),
    FARSI_IR("fa", "IR", true),
    HEBREW_IL("he", "IL", true),
    RUSSIAN_RU("ru", "RU", false),
    INDONESIAN_ID("id", "ID", false),
    VIETNAMESE_VN("vi", "VN", false),
    DUTCH_NL("nl", "NL", false),
    CZECH_CZ("cs", "CZ", false);

    override fun toString(): String {
        return "$code" + "_" + region
    }

    companion object {
        fun fromString(string: String): SupportedLanguage {
            // A tag with no "_", such as "de", "" or "en-US", has a null region, so it skips both
            // lookups and returns ENGLISH_US.
            val code = string.split("_").getOrNull(0)
            val region = string.split("_").getOrNull(1)
            if (code != null && region != null) {
                entries.firstOrNull { it.code == code && it.region == region }?.let {
                    return it
                }
                // Fall back to any entry with the same language code.
                entries.firstOrNull { it.code == code }?.let {
                    return it
                }
            }

            return ENGLISH_US
        }
    }
}
