/*
 * Receives a Dropbox token and turns it into a file download for DropBoxActivity while a progress
 * dialog stays open. A missing token closes the dialog and shows the login prompt. Otherwise the
 * download runs on an IO thread and reports progress through a ProgressHolder built from the
 * expected file size and the dialog's ProgressBar. A successful download returns the local file
 * path to the caller as RESULT_OK, plus an add_text_file flag when that is set, and finishes the
 * activity. A failure closes the dialog and shows a snackbar.
 */
package com.pridalin.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.dropbox.core.v2.DbxClientV2;
import com.pridalin.android.controller.DropboxManager;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.DismissAction;
import unnamed.DropboxDownloadOnSubscribe;
import unnamed.ProgressHolder;

class DropboxDownloadSubscriber extends Subscriber<String> {
    private final String remotePath;
    private final String fileName;
    private final ProgressBar progressBar;
    private final AlertDialog dialog;
    /**
     * Expected size handed to ProgressHolder together with progressBar.
     */
    private final long fileSize;
    private final DropBoxActivity activity;

    public DropboxDownloadSubscriber(DropBoxActivity activity, AlertDialog dialog, String remotePath, String fileName, long fileSize, ProgressBar progressBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.remotePath = remotePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.progressBar = progressBar;
    }

    public void onCompleted() {

    }

    /**
     * The token lookup failed, so only the dialog is closed and the activity stays on the current
     * folder.
     */
    public void onError(Throwable e) {
        dialog.dismiss();
        Timber.d(e, "Error while loading Dropbox token for download");
    }

    public void onNext(String o) {
        DbxClientV2 dbxClient = activity.getDbxClient(activity, o);

        if (dbxClient == null) {
            dialog.dismiss();
            activity.showLoginDialog(activity);
        } else {
            Subscription subscription =
                    Observable.create(new DropboxDownloadOnSubscribe(activity.dropboxManager, fileName, dbxClient,
                                    remotePath, new ProgressHolder(fileSize, progressBar)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<DropboxManager.DropboxStorageResponse>() {
                                public void onCompleted() {

                                }

                                public void onError(Throwable e) {
                                    dialog.dismiss();
                                    activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
                                    Timber.d(e, "Error downloading Dropbox file %s", remotePath);
                                }

                                public void onNext(DropboxManager.DropboxStorageResponse dropboxStorageResponse) {
                                    Intent data = new Intent();

                                    // The extra is put only when true, so a receiver that reads it
                                    // with a false default handles both cases.
                                    if (dropboxStorageResponse.addTextFile) {
                                        data.putExtra("add_text_file", true);
                                    }
                                    data.putExtra("filePath", dropboxStorageResponse.filePath);
                                    // The dialog is closed before setResult and finish, so it is
                                    // not left showing over a finishing activity.
                                    dialog.dismiss();
                                    activity.setResult(Activity.RESULT_OK, data);
                                    activity.finish();
                                }
                            });
            // The listener is attached only after subscribe returns, because the Subscription it
            // receives exists only then. The dismissals earlier in this method happen before any
            // listener is set.
            dialog.setOnDismissListener(new DismissAction(subscription, 1));
        }
    }
}
