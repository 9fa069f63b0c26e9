/*
 * RxJava source that lists one Dropbox folder when subscribed. It hands the folder's entries to
 * the subscriber once and then completes.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderResult;
import com.pridalin.android.controller.DropboxManager;

import rx.Observable;
import rx.Subscriber;

public final class DropboxFolderListOnSubscribe implements Observable.OnSubscribe {
    public final DropboxManager manager;
    public final DbxClientV2 client;
    public final String path;

    public DropboxFolderListOnSubscribe(DropboxManager dropboxManager, DbxClientV2 dbxClientV2, String str) {
        this.manager = dropboxManager;
        this.client = dbxClientV2;
        this.path = str;
    }

    @Override
    public final void call(Object obj) {
        DropboxManager dropboxManager = this.manager;
        DbxClientV2 dbxClientV2 = this.client;
        String str = this.path;
        Subscriber subscriber = (Subscriber) obj;
        // Throws NullPointerException before any request if no manager was given.
        dropboxManager.getClass();
        try {
            while (true) {
                ListFolderResult result = dbxClientV2.files().listFolder(str);
                // The path is pushed only after listFolder succeeds, so a failed listing leaves
                // pathStack unchanged.
                dropboxManager.pathStack.push(str);
                subscriber.onNext(result.getEntries());
                subscriber.onCompleted();
                return;
            }
        } catch (DbxException | IllegalStateException e) {
            // DbxException and IllegalStateException end the stream through onError. Other runtime
            // exceptions propagate to the caller.
            subscriber.onError(e);
        }
    }
}
