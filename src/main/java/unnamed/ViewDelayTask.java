package unnamed;

import com.pridalin.android.view.fragment.BlacklistInnerFragment;
import com.pridalin.android.view.fragment.LoadingDialogFragment;

/**
 * A single Runnable whose behaviour is picked by kind; owner is the object the case acts on.
 */
public final /* synthetic */ class ViewDelayTask implements Runnable {
    public final /* synthetic */ Object owner;
    public final /* synthetic */ int kind;

    public /* synthetic */ ViewDelayTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                // The blacklist tab's delayed reload after an entry was added, edited or deleted.
                ((BlacklistInnerFragment) owner).reloadBlacklist();
                return;
            case 29:
                // The loading dialog's delay is over: a back press may now dismiss it.
                ((LoadingDialogFragment) owner).dismissAllowed = true;
                return;
            default:
                throw new IllegalStateException("ViewDelayTask kind " + kind);
        }
    }
}
