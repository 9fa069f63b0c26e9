/*
 * Single-argument callback with two roles, chosen by which constructor ran. Built from the
 * help-center answers activity, it opens the HTML URL of the result it is given. Built from a
 * mutex, it unlocks that mutex when invoked and takes no other action on the throwable it
 * receives.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.model.zendesk.HelpCenterResult;
import com.pridalin.android.view.activity.ZendeskAnswersActivity;
import com.pridalin.android.view.util.UIUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;

public final class ZendeskResultHandler implements Function1 {
    public final int kind;
    /**
     * Holds either the activity or the mutex; kind tells invoke which cast to apply.
     */
    public final Object target;

    public ZendeskResultHandler(ZendeskAnswersActivity zendeskAnswersActivity) {
        this.kind = 0;
        this.target = zendeskAnswersActivity;
    }

    public ZendeskResultHandler(MutexImpl mutexImpl, Object cancellableContinuationWithOwner) {
        this.kind = 1;
        this.target = mutexImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ZendeskAnswersActivity zendeskAnswersActivity = (ZendeskAnswersActivity) obj2;
                HelpCenterResult result = (HelpCenterResult) obj;
                // getClass throws NullPointerException on a null result before any URL is parsed.
                result.getClass();
                UIUtils.openUri(zendeskAnswersActivity, Uri.parse(result.getHtmlURL()));
                return unit;
            default:
                MutexImpl mutex = (MutexImpl) obj2;
                Throwable it = (Throwable) obj;
                // A null owner means kotlinx.coroutines unlocks without checking who holds the
                // lock.
                mutex.unlock(null);
                return unit;
        }
    }
}
