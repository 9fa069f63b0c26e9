package plus.alohikitandroid.widget

/**
 * Font Awesome style. FontAwesomeTypefaces picks the font file by ordinal, so the order is that
 * of its switch: light, regular, solid, special.
 */
enum class FontAwesomeWeight {
    Light,
    Regular,
    Solid,
    Special,
}
