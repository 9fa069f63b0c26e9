/*
 * Draws a block's code as a themed, rounded panel. The panel has a header row with a label, a copy
 * button and an expand or collapse button, and a body that shows line numbers next to monospaced
 * text that scrolls sideways. CodeBlock prepares the text in steps. It turns highlighted HTML into
 * font tags, or falls back to block.text, then rebuilds the lines with <br> and non-breaking
 * indentation and parses the result with Html.fromHtml. From that one parsed result it takes both
 * the styled string to display and the plain text used for copying and counting lines.
 * CodeBlockMode controls layout: Inline caps the height and may offer expand, while Expanded fills
 * the space and offers collapse. ExpandedCodeBlockDialog shows Expanded mode in a full-screen
 * dialog, and its collapse button closes the dialog.
 */
package io.intercom.android.sdk.survey.block

import android.content.ClipData
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.intercom.twig.Twig
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.ui.theme.IntercomSyntaxColors
import io.intercom.android.sdk.ui.theme.IntercomTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plus.fax.android.R
import java.util.Locale

/**
 * Used here only to record clipboard writes that are refused with a SecurityException.
 */
private val logger: Twig = LumberMill.getLogger()

/**
 * Height cap in dp for the whole Inline panel, header included; longer code scrolls inside the
 * body.
 */
private const val collapsedMaxHeight: Float = 416f
private const val collapsedCornerRadius: Float = 8f
private const val expandedCornerRadius: Float = 12f
/**
 * How long the check icon stays after a copy before the copy icon returns.
 */
private const val copiedResetDelayMillis: Long = 1500
private const val iconSize: Float = 20f
private const val buttonSize: Float = 40f
private const val codePadding: Float = 20f
private const val dialogPadding: Float = 16f

/**
 * The text arrives already stripped of markup, so the clipboard gets the code exactly as shown,
 * with normal spaces.
 */
@Composable
private fun CodeBlockHeader(
    text: String,
    iconTint: Color,
    textColor: Color,
    mode: CodeBlockMode,
) {
    var copied by remember { mutableStateOf(false) }
    val clipboard: Clipboard = LocalClipboard.current
    val code = text
    val haptic: HapticFeedback = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()

    // Keyed on copied, so only a change to true starts the 1500 ms reset. Copying again while the
    // flag is still true leaves the key unchanged and does not restart the timer.
    LaunchedEffect(copied) {
        if (copied) {
            delay(copiedResetDelayMillis)
            copied = false
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Lowercasing with Locale.ROOT keeps the label the same whatever the device locale's case
        // rules are.
        Text(
            text = stringResource(R.string.intercom_code_block_label).lowercase(Locale.ROOT),
            color = textColor,
            style = IntercomTheme.typography.caption,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        IconButton(
            onClick = {
                scope.launch {
                    try {
                        clipboard.setClipEntry(
                            ClipEntry(ClipData.newPlainText("code", code))
                        )
                        // Haptic feedback and the check icon come only after the write succeeds;
                        // if access is denied, the icon stays on copy.
                        @Suppress("DEPRECATION")
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        copied = true
                    } catch (e: SecurityException) {
                        logger.d("Clipboard access denied due to user restrictions: ${e.message}")
                    }
                }
            },
            modifier = Modifier
                .size(buttonSize.dp)
                .semantics {
                    contentDescription = "Copy code"
                },
        ) {
            Icon(
                painter = painterResource(
                    id = if (copied) R.drawable.intercom_ic_check else R.drawable.intercom_ic_copy,
                ),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = iconTint,
            )
        }
        // In Inline mode the expand button appears only when onExpandClick is non-null, while
        // Expanded mode always shows collapse.
        when (mode) {
            is CodeBlockMode.Inline -> {
                mode.onExpandClick?.let {
                    IconButton(
                        onClick = it,
                        modifier = Modifier
                            .size(buttonSize.dp)
                            .semantics { contentDescription = "Expand code block" },
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.intercom_ic_expand),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize.dp),
                            tint = iconTint,
                        )
                    }
                }
            }
            is CodeBlockMode.Expanded -> {
                IconButton(
                    onClick = mode.onCollapseClick,
                    modifier = Modifier
                        .size(buttonSize.dp)
                        .semantics { contentDescription = "Collapse code block" },
                ) {
                    Icon(
                        painter = painterResource(id = plus.fax.android.R.drawable.intercom_ic_collapse),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.dp),
                        tint = iconTint,
                    )
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.CodeBlockBody(
    expandVertically: Boolean,
    lineCount: Int,
    annotatedString: AnnotatedString,
    textColor: Color,
    lineNumberColor: Color,
    style: TextStyle,
) {
    val scrollState = rememberScrollState(initial = 0)
    // In Expanded mode the body fills the height left under the header. In Inline mode, fill=false
    // lets it shrink to its content but never grow past the capped column, and beyond that the
    // vertical scroll takes over.
    Box(
        modifier = (if (expandVertically) Modifier.fillMaxWidth().weight(1f) else Modifier.fillMaxWidth().weight(1f, fill = false))
            .verticalScroll(scrollState),
        contentAlignment = Alignment.TopStart,
    ) {
        // code is always laid out left to right, whatever the app's layout direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Line numbers sit outside the horizontal scroll, so they stay in place while the
                // code scrolls sideways. They share the code's text style so each number lines up
                // with its row.
                LineNumbers(lineCount, style, lineNumberColor, modifier = Modifier.padding(start = 12.dp, end = codePadding.dp))
                // softWrap=false keeps each source line on one visual row; otherwise a wrapped
                // line would push the code out of step with its number.
                Text(
                    text = annotatedString,
                    style = style,
                    color = textColor,
                    softWrap = false,
                    overflow = TextOverflow.Visible,
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 0.dp, end = 16.dp),
                )
            }
        }
    }
}

@Composable
internal fun CodeBlock(
    block: Block,
    modifier: Modifier,
    mode: CodeBlockMode,
    shape: Shape? = null,
) {
    val backgroundColor = IntercomTheme.colors.background.codeBlock
    val borderColor = IntercomTheme.colors.border.primary
    val textColor = IntercomTheme.colors.text.primary
    val lineNumberColor = IntercomTheme.colors.text.secondary
    val iconColor = IntercomTheme.colors.icon.secondary
    val syntaxColors: IntercomSyntaxColors = IntercomTheme.colors.syntaxColors
    val style = IntercomTheme.typography.body.copy(
        fontFamily = FontFamily.Monospace,
    )
    val isExpanded = mode is CodeBlockMode.Expanded
    val cornerRadius = if (isExpanded) expandedCornerRadius else collapsedCornerRadius
    // A caller's shape overrides the mode-based corner radius, for both clipping and the border.
    val resolvedShape = shape ?: RoundedCornerShape(cornerRadius.dp)

    // Non-blank highlighted HTML has each matching span rewritten by spanToFontTag using the
    // theme's syntax colors and primary text color, and every closing </span> becomes </font> to
    // match. Otherwise block.text is used, and it is still parsed as HTML below.
    val source: String = block.highlightedHtml.takeIf { it.isNotBlank() }
        ?.let { code ->
            highlightSpanRegex.replace(code) { match ->
                spanToFontTag(match, syntaxColors, textColor)
            }.replace("</span>", "</font>")
        } ?: block.text

    // one <br> per source line, keeping the leading indentation visible in HTML
    val spanned: Spanned = Html.fromHtml(
        lineBreakRegex.split(source).joinToString("<br>") { line ->
            val indent = line.takeWhile { it == ' ' }
            "&nbsp;".repeat(indent.length) + line.drop(indent.length)
        },
        Html.FROM_HTML_MODE_LEGACY,
    )
    // The styled result is what the body displays; the same parse also supplies plainText below.
    val annotatedString = spanned.convertToAnnotatedPlainString(LocalContext.current)
    // Non-breaking spaces become normal spaces again so copied code keeps plain indentation.
    // trimEnd drops trailing newlines, so "a\nb\n" becomes "a\nb" and counts as 2 lines, not 3.
    val plainText = spanned.toString().replace('\u00A0', ' ').trimEnd()
    // An empty plainText still gives a count of 1, because lines() returns one empty element.
    val lineCount = remember(plainText) { plainText.lines().size }

    // Only Inline mode is height-capped; Expanded takes whatever size the caller's modifier gives
    // it.
    val contentModifier = if (isExpanded) {
        modifier
    } else {
        modifier.requiredHeightIn(max = collapsedMaxHeight.dp)
    }
    // Clipping comes before the background, so the rectangular background and the children are cut
    // to the rounded shape. The border is drawn last, on top, using the same shape.
    Column(
        modifier = contentModifier
            .fillMaxWidth()
            .clip(resolvedShape) // clip to make children respect the rounded corners
            .background(backgroundColor, RectangleShape)
            .border(1f.dp, borderColor, resolvedShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label uses the secondary line-number color, not the primary code color.
        CodeBlockHeader(
            text = plainText,
            iconTint = iconColor,
            textColor = lineNumberColor,
            mode = mode,
        )
        CodeBlockBody(
            expandVertically = isExpanded,
            lineCount = lineCount,
            annotatedString = annotatedString,
            textColor = textColor,
            lineNumberColor = lineNumberColor,
            style = style,
        )
    }
}

/**
 * Pads each number on the left to the width of the largest one. With lineCount 120, digits is 3,
 * so the numbers run "  1" through "120" and stay right-aligned in a monospaced font.
 */
@Composable
private fun LineNumbers(lineCount: Int, style: TextStyle, color: Color, modifier: Modifier) {
    val digits = lineCount.toString().length
    val numbers = remember(lineCount) {
        (1..lineCount).joinToString("\n") { it.toString().padStart(digits, ' ') }
    }
    Text(
        text = numbers,
        color = color,
        style = style,
        modifier = modifier.semantics { contentDescription = "$lineCount lines" },
    )
}

/**
 * The dialog ignores the platform default width and does not fit decor to system windows, so it
 * can cover the whole screen. Safe-drawing insets padding then keeps the panel clear of system
 * bars and cutouts. Back press, a tap outside and the collapse button all call onDismiss.
 */
@Suppress("LongMethod")
@Composable
internal fun ExpandedCodeBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        val mode = CodeBlockMode.Expanded(
            onCollapseClick = onDismiss,
        )
        CodeBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(dialogPadding.dp)
                .fillMaxSize(),
            mode = mode,
        )
    }
}
