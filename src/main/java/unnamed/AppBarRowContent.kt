/*
 * Lays out the inside of an app bar row with three children in order: a leading slot, a title that
 * takes the remaining width, and the action buttons. The caller invokes it from inside a RowScope,
 * and each child gets its own content alpha or text style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TitleIconModifier
import androidx.compose.material.TitleInsetWithoutIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AppBarRowContent(
    val navigationIcon: (@Composable () -> Unit)?,
    val title: @Composable () -> Unit,
    val actions: @Composable RowScope.() -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        // With no navigation icon, a fixed spacer keeps the title inset from the start edge;
        // otherwise the icon sits in its own centred row at full content alpha.
        if (navigationIcon == null) {
            Spacer(TitleInsetWithoutIcon)
        } else {
            Row(
                modifier = TitleIconModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
                },
            )
        }
        // weight(1f, fill = true) gives the title row all width left over after the leading slot
        // and the actions, which pushes the actions to the end; the title text gets the h6 style.
        Row(
            modifier = Modifier.fillMaxHeight(1f).weight(1f, fill = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = { ProvideTextStyle(value = MaterialTheme.typography.h6, content = title) },
        )
        // Actions are drawn at medium alpha, so they are dimmer than the navigation icon.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(content = actions)
        }
    }
}
