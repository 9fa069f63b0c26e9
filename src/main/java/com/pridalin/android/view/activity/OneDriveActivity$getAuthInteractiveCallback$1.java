/*
 * Handles the outcome of the interactive MSAL sign-in for OneDriveActivity. On success it builds
 * an OkHttp client that puts the access token on every request, stores it on the activity for
 * later downloads, and lists the drive root on a background thread. The parsed list or the error
 * is handed back on the UI thread, and the loading indicator is cleared either way. An MSAL error
 * shows a snackbar.
 */
package com.pridalin.android.view.activity;

import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * The outcome of OneDrive's interactive sign-in (OneDriveClickListener 0): on success Microsoft
 * Graph is called with the user's token (the client kept as the activity's oneDriveClient) and the
 * files of the user's drive root are listed; an error is shown, a cancel leaves the screen.
 */
public final class OneDriveActivity$getAuthInteractiveCallback$1 implements AuthenticationCallback {
    public final OneDriveActivity activity;

    public OneDriveActivity$getAuthInteractiveCallback$1(OneDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        String token = result.getAccessToken();
        // The token is captured once here, so every request from this client, including the
        // activity's later downloads, carries the same bearer header.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        // Set before listing so the item-click download can reuse the authorized client.
        activity.oneDriveClient = client;
        activity.showLoadingProgress(true);
        new Thread(() -> {
            // A graph_api_url system property overrides the base URL; otherwise Graph v1.0 is
            // used.
            String graph = System.getProperty("graph_api_url", "https://graph.microsoft.com/v1.0");
            Request request = new Request.Builder().url(graph + "/me/drive/root/children").build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("OneDrive listing failed: " + response.code());
                // Graph returns the children under "value"; a body without that array fails with a
                // RuntimeException, which is caught below.
                JsonArray values = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("value");
                List<Pair<String, String>> files = new ArrayList<>();
                for (JsonElement value : values) {
                    JsonObject item = value.getAsJsonObject();
                    // Only entries with a file facet and a download URL are kept, so folders drop
                    // out; each pair is the name, then the URL, matching the activity's items.
                    if (item.has("file") && item.has("@microsoft.graph.downloadUrl")) {
                        files.add(new Pair<>(item.get("name").getAsString(), item.get("@microsoft.graph.downloadUrl").getAsString()));
                    }
                }
                activity.runOnUiThread(() -> {
                    activity.showLoadingProgress(false);
                    activity.showItems(files);
                });
            } catch (IOException | RuntimeException e) {
                // Both HTTP and parsing failures end here, so the spinner is always cleared.
                activity.runOnUiThread(() -> {
                    activity.showLoadingProgress(false);
                    activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
                });
            }
        }).start();
    }

    @Override
    public void onError(MsalException exception) {
        Timber.d(exception, "OneDrive: sign-in failed");
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(exception));
    }

    @Override
    public void onCancel() {
        // With sign-in cancelled there is nothing to list, so the screen closes.
        activity.finish();
    }
}
