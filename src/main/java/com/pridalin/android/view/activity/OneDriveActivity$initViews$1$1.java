package com.pridalin.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import com.pridalin.android.controller.FileEncryptionManager;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;

/**
 * OneDriveActivity's list click, run on the IO dispatcher: the file at the clicked position is
 * downloaded with the activity's oneDriveClient into local encrypted storage, and the activity
 * finishes with its path ("filePath"), as the Dropbox screen does. A failure is shown in a
 * snackbar and the screen stays.
 */
public final class OneDriveActivity$initViews$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OneDriveActivity activity;
    public final int position;

    public OneDriveActivity$initViews$1$1(OneDriveActivity activity, int position, Continuation<? super OneDriveActivity$initViews$1$1> continuation) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Pair<String, String> item = activity.items.get(position);
        Request request = new Request.Builder().url(item.second).build();
        try (Response response = activity.oneDriveClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("OneDrive download failed: " + response.code());
            }
            // first: stream to write the file to, second: the stored file's path
            Pair<OutputStream, String> output = FileEncryptionManager.getInstance(activity).openEncryptedOutput(item.first);
            if (output == null) {
                throw new IOException("Cannot store " + item.first);
            }
            try (OutputStream outputStream = output.first) {
                IOUtils.copy(response.body().byteStream(), outputStream);
            }
            String filePath = output.second;
            activity.runOnUiThread(() -> {
                Intent data = new Intent();
                data.putExtra("filePath", filePath);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            });
        } catch (IOException e) {
            activity.runOnUiThread(() -> activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e)));
        }
        return Unit.INSTANCE;
    }
}
