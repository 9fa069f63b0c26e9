/*
 * Maps data for an archive history adapter. Kind 0 turns an item's stored date text into display
 * text, using DateUtils and the adapter's context. Any other kind reports whether a list position
 * holds a SectionHeader.
 */
package unnamed;

import com.pridalin.android.util.DateUtils;
import com.pridalin.android.view.adapter.ArchiveHistoryAdapter;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.widget.SectionHeader;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class ArchiveHistoryMapper implements Function1 {
    public final ArchiveHistoryAdapter adapter;
    public final int kind;

    public ArchiveHistoryMapper(ArchiveHistoryAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArchiveHistoryAdapter archiveHistoryAdapter = this.adapter;
        switch (i) {
            case 0:
                ArchiveItem archiveItem = (ArchiveItem) obj;
                DateUtils.Companion companion = DateUtils.Companion;
                // The text is parsed with the pattern yyyy-MM-dd HH:mm:ss. Text in any other
                // shape, or null text, is expected to give null and take the fallback below.
                Date date = companion.parseDate(archiveItem.stringDate, "yyyy-MM-dd HH:mm:ss");
                // The empty string is returned only when the date text cannot be parsed and is
                // also null.
                String str = "";
                if (date != null) {
                    return companion.formatDate(archiveHistoryAdapter.context, date);
                }
                // fall back to the raw date text when it cannot be parsed
                String stringDate = archiveItem.stringDate;
                if (stringDate != null) {
                    str = stringDate;
                }
                return str;
            default:
                int intValue = ((Integer) obj).intValue();
                ArrayList arrayList = archiveHistoryAdapter.items;
                // Bounds are checked before get, so out-of-range positions return false instead of
                // throwing. For example, position 3 in a list of 3 items gives false, and so does
                // -1.
                return Boolean.valueOf(intValue >= 0 && intValue < arrayList.size() && (arrayList.get(intValue) instanceof SectionHeader));
        }
    }
}
