/*
 * Edits a page of rich text and hands it back as HTML. The HTML from the "EXTRA_TEXT" extra is
 * parsed into styled text in the editor. Toolbar items put bold, italic or underline spans on the
 * current selection. Done turns the editor's spans back into HTML under the same extra and closes
 * with RESULT_OK. The toolbar's arrow and the back key share one path that asks before discarding
 * text.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import plus.fax.android.R
import unnamed.DialogClickListener

/**
 * The rich text editor of the send tab: a typed page (EXTRA_TEXT, HTML, to edit) with bold, italic
 * and underlined text; done returns the page as HTML under EXTRA_TEXT. Leaving with typed text asks
 * first (its discard is DialogClickListener 10).
 */
class RichTextActivity : BaseActivity() {

    /**
     * Looked up anew on each access, so every use reads the view that the current layout holds.
     */
    val editor: EditText get() = findViewById(R.id.input_rich_text)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rich_text)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_rich_text)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_bold -> format(StyleSpan(Typeface.BOLD))
                R.id.action_italic -> format(StyleSpan(Typeface.ITALIC))
                R.id.action_underline -> format(UnderlineSpan())
                R.id.action_done -> {
                    setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", Html.toHtml(editor.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)))
                    finish()
                }
            }
            // Every menu item counts as handled, including any item not named above.
            true
        }
        // Only on first creation: after a recreation the EditText restores its own text, and
        // reloading the extra would overwrite the user's edits.
        if (savedInstanceState == null && !intent.getStringExtra("EXTRA_TEXT").isNullOrEmpty()) {
            editor.setText(Html.fromHtml(intent.getStringExtra("EXTRA_TEXT"), Html.FROM_HTML_MODE_LEGACY))
        }
    }

    /** Applies the style to the selected text. */
    private fun format(span: Any) {
        // A selection dragged right to left has selectionStart after selectionEnd; with 7 and 3,
        // the span still covers 3 to 7.
        val start = minOf(editor.selectionStart, editor.selectionEnd)
        val end = maxOf(editor.selectionStart, editor.selectionEnd)
        // Runs only when start is at least 0 and a range is selected: a bare cursor or no
        // selection (-1) changes nothing. Exclusive edges keep text typed just before or after the
        // range unstyled.
        if (start in 0 until end) editor.text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A blank page, even one holding only spaces, is left without asking.
        if (editor.text.isBlank()) {
            super.onBackPressed()
            return
        }
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.fax_discardTypedPage)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.common_discard, DialogClickListener(this, 10))
            .show()
    }
}
