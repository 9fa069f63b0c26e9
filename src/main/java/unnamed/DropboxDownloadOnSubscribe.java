/*
 * Downloads one Dropbox file into an encrypted local file and reports it through an RxJava
 * subscriber. On subscription, call opens the encrypted output for the file name and streams the
 * download identified by fileId into it, reporting progress to the listener. It then emits a
 * single DropboxStorageResponse carrying the stored path and a flag for text files, followed by
 * completion.
 */
package unnamed;

import android.util.Pair;

import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.DbxClientV2Base;
import com.pridalin.android.controller.DropboxManager;
import com.pridalin.android.controller.FileEncryptionManager;
import org.apache.commons.io.FilenameUtils;

import java.io.OutputStream;

import rx.Observable;
import rx.Subscriber;

public final class DropboxDownloadOnSubscribe implements Observable.OnSubscribe {
    public final DbxClientV2 client;
    public final String fileId;
    public final DropboxManager manager;
    public final ProgressHolder progressListener;
    public final String fileName;

    public DropboxDownloadOnSubscribe(DropboxManager manager, String fileName, DbxClientV2 client, String fileId, ProgressHolder progressListener) {
        this.manager = manager;
        this.fileName = fileName;
        this.client = client;
        this.fileId = fileId;
        this.progressListener = progressListener;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        String fileName = this.fileName;
        DbxClientV2Base clientBase = this.client;
        String fileId = this.fileId;
        ProgressHolder progressListener = this.progressListener;
        Subscriber subscriber = (Subscriber) obj;
        DropboxManager dropboxManager = this.manager;
        try {
            DropboxManager.DropboxStorageResponse dropboxStorageResponse = new DropboxManager.DropboxStorageResponse();
            // first: stream to write the downloaded file to, second: the stored file's name
            Pair pair = FileEncryptionManager.getInstance(dropboxManager.context).openEncryptedOutput(fileName);
            // The stream is closed by try-with-resources before the path is recorded and the
            // response is emitted, so the subscriber only sees a file whose writes have finished.
            try (OutputStream outputStream = (OutputStream) pair.first) {
                clientBase.files().download(fileId).download(outputStream, progressListener);
            }
            dropboxStorageResponse.filePath = (String) pair.second;
            // The extension check is case sensitive: a stored name notes.txt sets addTextFile, but
            // notes.TXT does not.
            if ("txt".equals(FilenameUtils.getExtension((String) pair.second))) {
                dropboxStorageResponse.addTextFile = true;
            }
            subscriber.onNext(dropboxStorageResponse);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
