/*
 * Creates a window Recomposer for a view through createLifecycleAwareWindowRecomposer, with an
 * empty coroutine context and no explicit Lifecycle, so the lifecycle is looked up from the view.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, EmptyCoroutineContext.INSTANCE, null);
    }
}
