package unnamed

/**
 * Kind 16: text-changed callback of a wizard's text field dialog. The value is only stored when
 * the dialog is confirmed (FieldValueCallback), so typing changes nothing here.
 */
class FieldSaveCallback(val target: Any?, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            16 -> Unit
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
