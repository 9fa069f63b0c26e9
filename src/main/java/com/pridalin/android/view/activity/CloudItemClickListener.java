/*
 * Handles a tap on a row of a cloud file list, with mode choosing between two activities. In the
 * OneDrive branch it launches a coroutine in the activity's lifecycle scope on the IO dispatcher
 * and passes it the tapped position, but it does nothing while no client exists. In the DropBox
 * branch it reads the tapped entry: folders are browsed into, files over the size limit produce a
 * snackbar, and other files are downloaded behind a non-cancelable progress dialog. The download
 * callable runs on the RxJava io scheduler, and DropboxDownloadSubscriber receives its result on
 * the main thread together with the dialog, bar, path, name and size.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.DialogCancelListener;
import unnamed.DropBoxCallable;

// Click listener for cloud storage items (DropBox/OneDrive)
public final class CloudItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The activity passed in must be a DropBoxActivity when this is 0 and a OneDriveActivity
     * otherwise, or the casts in onItemClick throw ClassCastException.
     */
    public final int mode; // 0 = DropBox, otherwise OneDrive
    public final BaseActivity activity;

    public CloudItemClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent, View view,
            int position, long id
    ) {
        if (mode != 0) {
            // === OneDrive ===
            OneDriveActivity odActivity = (OneDriveActivity) activity;
            // With no client yet, the tap is ignored and the method returns without launching
            // anything.
            if (odActivity.oneDriveClient != null) {
                LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(odActivity);

                DefaultScheduler defaultDispatcher = (DefaultScheduler) Dispatchers.getDefault();

                // Launching in the lifecycle scope ties the coroutine to the activity, so it is
                // cancelled when the activity is destroyed.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new OneDriveActivity$initViews$1$1(odActivity, position, null));
            }
            return;
        }

        // === DropBox ===
        DropBoxActivity dropBoxActivity = (DropBoxActivity) activity;
        // The position indexes entries directly, so the list must stay in the same order as the
        // rows the adapter shows.
        Metadata metadata = (Metadata) dropBoxActivity.entries.get(position);

        if (metadata instanceof FolderMetadata) {
            dropBoxActivity.browseFolder(((FolderMetadata) metadata).getPathDisplay());
            return;
        }

        // Any Metadata subtype other than folder or file is ignored.
        if (!(metadata instanceof FileMetadata)) {
            return;
        }

        int fileSizeLimitMb = dropBoxActivity.getResources().getInteger(R.integer.file_size_limit);
        FileMetadata fileMd = (FileMetadata) metadata;

        long fileSizeBytes = fileMd.getSize();
        // The limit is in megabytes and is turned into bytes, and the long literal keeps the
        // product in long. For example, a limit of 20 gives 20,971,520, so a file of 20,971,521
        // bytes is rejected and one of exactly 20,971,520 bytes is downloaded.
        if (fileSizeBytes > fileSizeLimitMb * 1048576L) {
            String msg = dropBoxActivity.getString(
                    R.string.common_selectedFileTooLargeMaximum,
                    String.valueOf(fileSizeLimitMb)
            );
            dropBoxActivity.showAlohiSnackbar(msg);
        } else {
            String remotePath = fileMd.getPathLower();
            String name = fileMd.getName();

            // When checkConnection returns true, the method returns before any dialog or download
            // is created.
            if (dropBoxActivity.checkConnection()) {
                return;
            }

            // The horizontal bar starts at 0 of 100 and is handed to the subscriber along with the
            // file size.
            ProgressBar bar = new ProgressBar(
                    dropBoxActivity,
                    null,
                    android.R.attr.progressBarStyleHorizontal
            );
            bar.setMax(100);
            bar.setProgress(0);

            // Because the dialog is not cancelable, back presses and outside touches leave it
            // open. It closes through its cancel button or when it is dismissed in code.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dropBoxActivity)
                    .setTitle(R.string.common_downloading)
                    .setCancelable(false)
                    .setNegativeButton(R.string.common_cancel, new DialogCancelListener(5))
                    .setView(bar);

            AlertDialog infoDialog = builder.show();

            // The callable runs on the io scheduler and results are observed on the main thread,
            // so the subscriber can update the dialog and the bar directly.
            Observable.fromCallable(new DropBoxCallable(dropBoxActivity, 2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DropboxDownloadSubscriber(
                                    dropBoxActivity, infoDialog, remotePath, name, fileSizeBytes, bar
                    ));
        }
    }
}
