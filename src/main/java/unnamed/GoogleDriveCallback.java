/*
 * Task listener for a Google Drive file activity, with its branch chosen by type. On success, type
 * 0 takes the signed-in account, builds an OAuth2 credential for it, creates the
 * DriveServiceManager and may open the file picker. Any other type turns a DriveStorageResponse
 * into an OK result and finishes the activity. On failure, type 1 cancels the activity and logs
 * the sign-in error. Any other type shows an error snackbar and posts a follow-up runnable two
 * seconds later.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.pridalin.android.controller.DriveServiceManager;
import com.pridalin.android.rest.exception.FileSizeException;
import com.pridalin.android.view.activity.GoogleDriveActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.util.Collections;

import plus.fax.android.R;

import timber.log.Timber;

public final class GoogleDriveCallback implements OnSuccessListener, OnFailureListener {
    public final int type;
    public final GoogleDriveActivity activity;

    public GoogleDriveCallback(GoogleDriveActivity googleDriveActivity, int type) {
        this.type = type;
        this.activity = googleDriveActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        int i = this.type;
        GoogleDriveActivity googleDriveActivity = this.activity;
        // Although default is written first, it only catches types other than 1, so a type-0
        // listener lands here on failure.
        switch (i) {
            default:
                int i2 = GoogleDriveActivity.RESULT_CODE_NONE;
                // A FileSizeException gets the too-large message with the integer resource
                // file_size_limit filled in as text; a limit of 20, for example, is inserted as
                // the string 20. Every other exception gets the generic error message.
                googleDriveActivity.showAlohiSnackbar(exc instanceof FileSizeException ? googleDriveActivity.getString(R.string.common_selectedFileTooLargeMaximum, String.valueOf(googleDriveActivity.getResources().getInteger(R.integer.file_size_limit))) : googleDriveActivity.getString(R.string.errors_sorrySomethingWentWrong));
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one. The type-1 runnable fires after 2000 ms.
                new Handler().postDelayed(new GoogleDriveActivityRunnable(googleDriveActivity, 1), 2000L);
                break;
            case 1:
                int i3 = GoogleDriveActivity.RESULT_CODE_NONE;
                googleDriveActivity.finishCancelled();
                // The exception is passed to Timber along with the message, so its stack trace is
                // logged.
                Timber.d(exc, "Unable to sign in.", new Object[0]);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.type;
        GoogleDriveActivity googleDriveActivity = this.activity;
        // Here type 0 is the sign-in branch and every other value the download branch, the reverse
        // of onFailure's layout.
        switch (i) {
            default:
                DriveServiceManager.DriveStorageResponse driveStorageResponse = (DriveServiceManager.DriveStorageResponse) obj;
                int i2 = GoogleDriveActivity.RESULT_CODE_NONE;
                // A null response still finishes the activity, but setResult is never called, so
                // no file path is returned.
                if (driveStorageResponse != null) {
                    String str = driveStorageResponse.filePath;
                    Intent intent = new Intent();
                    boolean isTextFile = driveStorageResponse.isTextFile;
                    if (isTextFile) {
                        // The add_text_file flag is added only for text files; filePath is always
                        // set.
                        intent.putExtra("add_text_file", true);
                    }
                    intent.putExtra("filePath", str);
                    // -1 is Activity.RESULT_OK. The intent always carries filePath and carries
                    // add_text_file only for text files.
                    googleDriveActivity.setResult(-1, intent);
                }
                googleDriveActivity.finish();
                break;
            case 0:
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
                int i3 = GoogleDriveActivity.RESULT_CODE_NONE;
                Timber.d("Signed in as %s", new Object[]{googleSignInAccount.getEmail()});
                // The credential asks for the single Drive file-level OAuth scope and is then tied
                // to the signed-in account.
                GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(googleDriveActivity, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
                credential.setSelectedAccount(googleSignInAccount.getAccount());
                new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential).setApplicationName(googleDriveActivity.getString(R.string.app_name)).build();
                // The manager is assigned before the permission check, so it is set even when the
                // picker is not opened here.
                googleDriveActivity.driveServiceManager = new DriveServiceManager(googleDriveActivity);
                // The picker opens only when checkWriteStoragePermission returns true.
                if (googleDriveActivity.checkWriteStoragePermission()) {
                    googleDriveActivity.openFilePicker();
                }
                break;
        }
    }
}
