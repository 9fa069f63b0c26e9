package unnamed;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.DepositProvider;

import java.util.List;

/**
 * A store queued with TransactionManager.transact. Kind 2: the deposits a GET /deposit response
 * listed are recorded in DepositProvider (which EshopManager.getDeposits reads).
 */
public final class ArchiveSyncTask implements Runnable {
    public final int kind;
    public final List items;

    public ArchiveSyncTask(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void run() {
        DepositProvider.getInstance(ApplicationClass.Companion.getAppContext()).addDeposit(items);
    }
}
