/*
 * When the pooling container releases the wrapped AbstractComposeView, disposes that view's
 * composition; the listener holds the view and no other state.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
    public final AbstractComposeView composeView;

    public ComposeViewPoolingListener(AbstractComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public void onRelease() {
        composeView.disposeComposition();
    }
}
