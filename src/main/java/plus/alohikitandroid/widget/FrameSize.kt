package plus.alohikitandroid.widget

/** Size of a FrameContainer; the alohikitFrameSize attribute gives the index in this order. */
enum class FrameSize {
    Sm,
    Md,
    Lg,
}
