@file:JvmName("FontAwesomeGlyphExtensions")

package plus.alohikitandroid.widget

import android.widget.TextView

/** Kotlin call form of FontAwesomeGlyphsKt.setGlyphText: `textView.setGlyphText(glyph, weight)`. */
fun TextView.setGlyphText(text: CharSequence?, weight: FontAwesomeWeight) =
    FontAwesomeGlyphsKt.setGlyphText(this, text, weight)

/** Kotlin call form of FontAwesomeGlyphsKt.setRegularGlyphText. */
fun TextView.setRegularGlyphText(text: CharSequence?) = FontAwesomeGlyphsKt.setRegularGlyphText(this, text)
