package unnamed;

import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Maps a request's result to the next step of an Rx chain. Kind 19 (the archive reload after a
 * plan change): a fetched history page gives the records it holds, an empty list when it has none.
 */
public final class ResultMapper implements Func1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object result) {
        ArchiveHistoryResponse response = (ArchiveHistoryResponse) result;
        List<ArchiveRecord> records = response != null && response.embedded != null ? response.embedded.records : null;
        return ScalarSynchronousObservable.create(records != null ? records : new ArrayList<ArchiveRecord>());
    }
}
