/*
 * Builds a PlatformSelectionBehaviorsImpl from four loosely typed arguments, casting them to a
 * coroutine context, an Android context, a selected-text type and a locale list. The arguments
 * must arrive in exactly that order, or a cast throws ClassCastException. They are passed to the
 * constructor in the same order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class PlatformSelectionBehaviorsFactory implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineContext coroutineContext = (CoroutineContext)obj;
        Context context = (Context)obj2;
        LocaleList localeList = (LocaleList)obj4;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
        return new PlatformSelectionBehaviorsImpl(coroutineContext, context, (SelectedTextType)obj3, localeList);
    }
}
