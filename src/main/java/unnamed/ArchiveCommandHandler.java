/*
 * Links one captured target and an int value to three callbacks: an RxJava Action1, a method that
 * returns an Observable, and an accessibility command. Each entry point casts target to the type
 * it needs, so which method may be called depends on what the creator passed in; a different
 * target type fails with ClassCastException. In call, mode chooses between removing a card from a
 * list fragment and logging an IOException for a file attachment.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.rest.model.entity.IOExceptionCustomLog;
import com.pridalin.android.view.adapter.CardListAdapter;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.fragment.CardListFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class ArchiveCommandHandler implements Action1, AccessibilityViewCommand {
    public final int mode;
    /**
     * value has a different role in each path: it selects records in call_2, gives the sheet state
     * in perform, gives the card position in mode 1 of call, and gives the file count in the log
     * record.
     */
    public final int value;
    public final Object target;

    /**
     * The order differs from the fields: the first int is value and the second is mode.
     */
    public ArchiveCommandHandler(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.value = i;
    }

    /**
     * Fetches the target manager's records synchronously. It builds a request from the manager's
     * user id and 1 and a filter from 0, and passes both with value to the static getRecords. The
     * list that comes back is wrapped in an Observable that emits it as its single item.
     */
    public Object call_2(Object obj) {
        ArchiveManager archiveManager = (ArchiveManager) this.target;
        String str = (String) obj;
        ArchiveRecordProvider archiveRecordProvider = archiveManager.recordProvider;
        ArchiveRequest archiveRequest = new ArchiveRequest(archiveManager.getUserId(), 1);
        ArchiveFilter archiveFilter = new ArchiveFilter(0);
        ArrayList records = ArchiveRecordProvider.getRecords(archiveRequest, this.value, archiveFilter);
        ScalarSynchronousObservable scalarSynchronousObservable = ScalarSynchronousObservable.create(records);
        return scalarSynchronousObservable;
    }

    /**
     * Moves the target side sheet to the state held in value and returns true, so the command
     * counts as handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.target).setState(this.value); return true;
    }

    @Override
    public void call(Object obj) {
        int i = this.mode;
        int i2 = this.value;
        Object obj2 = this.target;
        // Only mode 1 has a case of its own; every other mode, including 0, takes the default
        // logging branch.
        switch (i) {
            default:
                FileAttachment fileAttachment = (FileAttachment) obj2;
                Throwable th = (Throwable) obj;
                // Any Throwable that is not an IOException is dropped without logging.
                if (th instanceof IOException) {
                    // The exception message is parsed as JSON into the log record; if parsing
                    // yields null or the message is not valid JSON, a fresh record is used.
                    IOExceptionCustomLog iOExceptionCustomLog;
                    try {
                        iOExceptionCustomLog = (IOExceptionCustomLog) new Gson().fromJson(th.getMessage(), IOExceptionCustomLog.class);
                    } catch (JsonParseException e) {
                        iOExceptionCustomLog = null;
                    }
                    if (iOExceptionCustomLog == null) {
                        iOExceptionCustomLog = new IOExceptionCustomLog();
                    }
                    // These assignments overwrite the same fields from the parsed message, so
                    // endTime is the moment of logging.
                    iOExceptionCustomLog.endTime = System.currentTimeMillis();
                    iOExceptionCustomLog.filePath = fileAttachment.getFilePath();
                    iOExceptionCustomLog.filesCount = i2;
                    iOExceptionCustomLog.fileSize = fileAttachment.getFileSize();
                    iOExceptionCustomLog.fileType = fileAttachment.getMimeType();
                    iOExceptionCustomLog.importedFrom = fileAttachment.getImportedFrom();
                    iOExceptionCustomLog.textFileContentInfo = fileAttachment.getTextFileContentInfo();
                    Timber.d(th, iOExceptionCustomLog.toString(), new Object[0]);
                    return;
                }
                return;
            case 1:
                CardListFragment cardListFragment = (CardListFragment) obj2;
                CardListAdapter cardListAdapter = cardListFragment.adapter;
                // value is passed as an int, so a List removes by position; an out-of-range
                // position throws before the adapter is notified.
                cardListAdapter.items.remove(i2);
                cardListAdapter.notifyDataSetChanged();
                cardListFragment.updateView(false);
                return;
        }
    }
}
