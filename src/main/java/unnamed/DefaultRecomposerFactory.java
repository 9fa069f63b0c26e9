package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

/**
 * Declares no members of its own beyond implementing WindowRecomposerFactory.
 */
public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
}
