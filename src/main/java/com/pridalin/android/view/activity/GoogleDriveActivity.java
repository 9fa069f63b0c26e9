/*
 * Imports a file from Google Drive and returns it to the caller. onCreate either posts a delayed
 * runnable or starts Google sign-in with the read-only Drive scope under request code 1.
 * onActivityResult then hands a signed-in account to GoogleDriveCallback handlers. When sign-in
 * fails it checks Google Play services and shows a resolution dialog or a toast, or cancels.
 * Request code 2 carries the document picked through openFilePicker, which is read through
 * DriveServiceManager on its executor, with results again going to GoogleDriveCallback. Cancelled
 * or unresolvable outcomes call finishCancelled, so the caller receives RESULT_CANCELED.
 */
package com.pridalin.android.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.pridalin.android.controller.DriveServiceManager;
import com.pridalin.android.controller.FileManager;
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation;
import com.pridalin.android.view.widget.LoadingView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import timber.log.Timber;

import unnamed.GoogleDriveActivityRunnable;
import unnamed.GoogleDriveCallback;
import unnamed.GoogleDriveCancelListener;
import unnamed.MiscUtils;
import unnamed.MultiTaskCallable;

public class GoogleDriveActivity extends BaseActivity {
    /**
     * Same value as Activity.RESULT_CANCELED, so it matches a sign-in the user backed out of.
     */
    public static final int RESULT_CODE_NONE = 0;

    public TextView loadingText;

    public DriveServiceManager driveServiceManager;

    /**
     * MIME types passed to the document picker. This stays null when the caller sends no
     * fileTypesToShow extra, and openFilePicker then does nothing.
     */
    public String[] fileTypes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityAnimation(ActivityAnimation.FADE_IN);
        setContentView(R.layout.activity_google_drive);
        AlohiKitEdgeToEdgeKt.applyAllInsets(this, android.R.id.content);

        setScreenName(this, getString(R.string.google_analytics_screen_name_google_drive));
        this.loadingText = findViewById(R.id.textViewLoading);
        LoadingView progress = findViewById(R.id.progress);
        FileManager.getInstance();

        ArrayList<String> fileTypesList = getIntent().getStringArrayListExtra("fileTypesToShow");

        if (fileTypesList != null) {
            fileTypes = fileTypesList.toArray(new String[fileTypesList.size()]);
        }

        // When checkConnection() reports true, sign-in is skipped and GoogleDriveActivityRunnable
        // runs after a 2000 ms delay on this thread's looper.
        if (checkConnection()) {
            new Handler().postDelayed(new GoogleDriveActivityRunnable(this, 0), 2000);
        } else {
            Timber.d("Requesting sign-in");

            // Sign-in asks for the account email and only the drive.readonly scope; its result
            // arrives in onActivityResult under request code 1.
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"))
                    .build();

            GoogleSignInClient client = GoogleSignIn.getClient(this, signInOptions);

            startActivityForResult(client.getSignInIntent(), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Logs the request code, result code and returned intent to trace both flows.
        Timber.tag("GoogleDrive").d("%s", MiscUtils.buildStringBuilder("onActivityResult:", requestCode, resultCode, ":", ":").append(intent).toString());
        switch (requestCode) {
            case (1):
                // Success needs both RESULT_OK and a data intent. The account task then reports to
                // a GoogleDriveCallback constructed with 0 on success and with 1 on failure.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Task<GoogleSignInAccount> getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
                    getAccountTask
                            .addOnSuccessListener(new GoogleDriveCallback(this, 0))
                            .addOnFailureListener(new GoogleDriveCallback(this, 1));
                } else {
                    // Result code 0 is a cancelled sign-in, which ends the screen without checking
                    // Play services.
                    if (resultCode == RESULT_CODE_NONE) {
                        finishCancelled();
                    } else {
                        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
                        int errorCode = apiAvailability.isGooglePlayServicesAvailable(this);

                        // If Play services report SUCCESS, the activity finishes as cancelled.
                        if (errorCode != ConnectionResult.SUCCESS) {
                            // A resolvable Play services problem shows Google's error dialog with
                            // request code 1, so its outcome comes back through this same case.
                            // GoogleDriveCancelListener handles the dialog being cancelled.
                            if (apiAvailability.isUserResolvableError(errorCode)) {
                                int requestCodeRes = 1;
                                Dialog errorCodeDialog = apiAvailability.getErrorDialog(this, errorCode, requestCodeRes,
                                        new GoogleDriveCancelListener(this));

                                errorCodeDialog.show();
                            } else {
                                // An unresolvable problem shows its error string briefly and then
                                // cancels.
                                String errorString = apiAvailability.getErrorString(errorCode);
                                Toast.makeText(this, errorString, Toast.LENGTH_SHORT).show();

                                finishCancelled();
                            }
                        } else {
                            finishCancelled();
                        }
                    }
                }

                break;
            case (2):
                // For the picker result, a missing URI cancels. When driveServiceManager is null
                // neither branch runs and the activity stays open.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    final Uri uri = intent.getData();
                    if (uri == null) {
                        finishCancelled();
                    } else if (driveServiceManager != null) {
                        Timber.d("Downloading %s", uri.getPath());
                        // The loading text switches to downloading before the read starts on
                        // driveServiceManager.executor through Tasks.call. The outcome goes to
                        // GoogleDriveCallback instances constructed with 2 and 3.
                        loadingText.setText(getString(R.string.common_downloading));
                        final ContentResolver contentResolver = getContentResolver();

                        Tasks.call(driveServiceManager.executor,
                                new MultiTaskCallable(driveServiceManager, 2, contentResolver, uri))
                                .addOnSuccessListener(new GoogleDriveCallback(this, 2))
                                .addOnFailureListener(new GoogleDriveCallback(this, 3));
                    }
                } else {
                    finishCancelled();
                }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; 0 is PackageManager.PERMISSION_GRANTED. A denial does
        // not open the picker.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            openFilePicker();
        }
    }

    public void openFilePicker() {
        if (driveServiceManager != null && fileTypes != null) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", fileTypes);

            startActivityForResult(intent, 2);
        }
    }

    public void finishCancelled() {
        // RESULT_CANCELED tells the caller that no file was chosen before the activity closes.
        setResult(RESULT_CANCELED);
        finish();
    }
}
