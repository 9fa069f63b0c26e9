/*
 * Builds the field, wraps it in a counting TextInputLayout inside a padded FrameLayout, and shows
 * the dialog. Only after that does it read the positive button and attach the TextWatcher, so the
 * dialog it returns is already on screen.
 */
package com.pridalin.android.view.util

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A dialog with one text field (name, fax header, a requirement's value...). Save hands the
 * trimmed text to onConfirm; it is disabled while the text is blank unless allowEmpty. onTextChanged
 * sees every edit.
 */
object SingleTextInputDialogHelper {

    @JvmStatic
    fun show(
        context: Context,
        title: String,
        hint: String?,
        currentValue: String?,
        inputType: Int,
        maxLength: Int,
        allowEmpty: Boolean,
        onTextChanged: ((String) -> Unit)?,
        onConfirm: (String) -> Unit
    ): AlertDialog {
        val input = TextInputEditText(context)
        input.inputType = inputType
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        input.setText(currentValue.orEmpty())
        input.setSelection(input.text?.length ?: 0)
        val layout = TextInputLayout(context)
        layout.hint = hint
        layout.counterMaxLength = maxLength
        layout.isCounterEnabled = true
        layout.addView(input)
        // At density 2.0, 20dp rounds to 40px: 40px on both sides, 20px on top and none at the
        // bottom.
        val padding = UIUtils.dpToPx(context, 20f)
        val container = FrameLayout(context)
        container.setPadding(padding, padding / 2, padding, 0)
        container.addView(layout)

        // Save trims the text before confirming, so " Ann " reaches onConfirm as "Ann"; Cancel has
        // no listener and only dismisses.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(container)
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                onConfirm(input.text?.toString()?.trim().orEmpty())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()

        // getButton yields the button only once the dialog is shown, so this step must come after
        // show().
        val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Before any edit the state comes from currentValue: "  " with allowEmpty false starts
        // disabled.
        save.isEnabled = allowEmpty || !currentValue.isNullOrBlank()
        // The watcher is added after setText, so the preset value never reaches onTextChanged;
        // only later edits do.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // onTextChanged gets the raw text with its spaces, unlike onConfirm.
                save.isEnabled = allowEmpty || text.isNotBlank()
                onTextChanged?.invoke(text)
            }
        })
        return dialog
    }
}
