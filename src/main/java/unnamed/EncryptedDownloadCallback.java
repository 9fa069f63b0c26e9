/*
 * Holds download-stream steps for MediaManager, selected by kind. In call_2, kinds 0 and 2 handle
 * a failure: they end the download, print the trace, tell the item's listener and complete empty.
 * Kind 4 saves the response body and emits saveStream's result, and other kinds save and emit the
 * body itself. call, the Action1 method, asks the manager whether the item is downloaded and drops
 * the answer.
 */
package unnamed;

import com.pridalin.android.controller.MediaManager;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class EncryptedDownloadCallback implements Action1 {
    public final MediaManager manager;
    public final MediaManager.EncryptedDownloadItem item;
    public final int kind;

    public EncryptedDownloadCallback(MediaManager mediaManager, MediaManager.EncryptedDownloadItem encryptedDownloadItem, int i) {
        this.kind = i;
        this.manager = mediaManager;
        this.item = encryptedDownloadItem;
    }

    public Object call_2(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // Reset before processQueue runs, so processQueue sees no download in progress.
                this.manager.downloading = false;
                this.manager.processQueue();
                th.printStackTrace();
                MediaManager.DownloadListener downloadListener = this.item.listener;
                if (downloadListener != null) {
                    downloadListener.onError(th);
                }
                // Completing empty swallows the error: downstream sees completion, and only the
                // listener learns of the failure.
                return Observable.empty();
            case 2:
                Throwable th2 = (Throwable) obj;
                this.manager.downloading = false;
                this.manager.processQueue();
                th2.printStackTrace();
                MediaManager.DownloadListener downloadListener2 = this.item.listener;
                if (downloadListener2 != null) {
                    downloadListener2.onError(th2);
                }
                return Observable.empty();
            case 4:
                ResponseBody responseBody = (ResponseBody) obj;
                try {
                    return ScalarSynchronousObservable.create(this.manager.saveStream(responseBody.byteStream(), this.item));
                } catch (Exception e) {
                    // A failure while reading or saving becomes an error signal instead of a
                    // thrown exception.
                    return Observable.error(e);
                }
            default:
                ResponseBody responseBody2 = (ResponseBody) obj;
                try {
                    this.manager.saveStream(responseBody2.byteStream(), this.item);
                    // Emits the original body after saving, so later steps get the ResponseBody
                    // rather than the save result.
                    return ScalarSynchronousObservable.create(responseBody2);
                } catch (Exception e2) {
                    return Observable.error(e2);
                }
        }
    }

    @Override
    public void call(Object obj) {
        switch (this.kind) {
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                this.manager.isDownloaded(this.item);
                break;
            default:
                // The value is only cast, never read; a non-String argument for any kind other
                // than 1 fails here.
                String str = (String) obj;
                this.manager.isDownloaded(this.item);
                break;
        }
    }
}
