package plus.alohikitandroid.widget

/**
 * Colour role of a kit element. Attribute levels 0 to 4 follow this order (see
 * ActionItemAttrs.toneForLevel and StatusBanner's tone attribute).
 */
enum class Tone {
    Neutral,
    Accent,
    Success,
    Warning,
    Danger,
}
