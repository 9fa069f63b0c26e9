/*
 * Lets the user browse a linked Dropbox account folder by folder and pick a file. Every listing
 * starts in browseFolder, which records currentPath and fetches a token off the main thread. It
 * then builds a DbxClientV2 through getDbxClient and refills the entries list that backs the
 * DropboxListAdapter. When no token is found, either from the callable or from DropboxManager,
 * showLoginDialog asks the user to link an account. onResume lists the current folder again each
 * time the screen returns, and handleBackPressed walks DropboxManager.pathHistory backwards,
 * finishing once it reaches an empty path.
 */
package com.pridalin.android.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.Metadata;
import com.pridalin.android.controller.DropboxManager;
import com.pridalin.android.controller.FileManager;
import com.pridalin.android.view.adapter.DropboxListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.DropBoxCallable;
import unnamed.DropboxFolderListOnSubscribe;
import unnamed.DropboxLinkClickListener;

public class DropBoxActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * The empty string stands for the root listing; onResume lists this path, and
     * handleBackPressed compares popped history entries with it.
     */
    public String currentPath = "";

    public ListView listView;
    public TextView emptyView;
    public DropboxListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place rather than
     * replaced for the list view to show new results.
     */
    public ArrayList entries;

    public DropboxManager dropboxManager;

    public AlertDialog loginDialog;

    /**
     * Uses the passed token if it is non-empty, otherwise the one stored in DropboxManager. For
     * example, a null argument with no stored token returns null, which the callers here treat as
     * not linked and answer with the login dialog.
     */
    public static DbxClientV2 getDbxClient(DropBoxActivity dropBoxActivity, String token) {
        if (token == null || token.isEmpty()) {
            token = dropBoxActivity.dropboxManager.getToken();
            if (token == null || token.isEmpty()) {
                return null;
            }
        }

        DbxRequestConfig dbxRequestConfig = DropboxManager.getRequestConfig();
        return new DbxClientV2(dbxRequestConfig, token, DropboxManager.getHost());
    }

    public static void showLoginDialog(final DropBoxActivity activity) {
        // Dismissing any earlier dialog keeps repeated failures from stacking several login
        // prompts. setCancelable(false) forces a choice between the two buttons.
        if (activity.loginDialog != null) activity.loginDialog.dismiss();
        activity.loginDialog = new MaterialAlertDialogBuilder(activity).setTitle(R.string.dropbox_loginDropbox)
                .setMessage(activity.getString(R.string.dropbox_notLinkedYourDropboxWould,
                        activity.getString(R.string.app_display_name)))
                .setPositiveButton(R.string.common_ok, new DropboxLinkClickListener(activity, 0))
                .setCancelable(false)
                .setNegativeButton(R.string.common_cancel, new DropboxLinkClickListener(activity, 1))
                .show();
    }

    @Override
    public void handleBackPressed() {
        try {
            // Go back to the previous folder, skipping the one currently shown
            String path = dropboxManager.pathHistory.pop();
            // A null or empty entry means the root was reached, so leaving the screen is the back
            // action.
            if (path == null || "".equals(path)) {
                finish();
            } else {
                if (path.equals(currentPath)) {
                    path = dropboxManager.pathHistory.pop();
                }
                browseFolder(path);
            }
        } catch (Exception e) {
            Timber.d(e, "Error when pressing back in DropboxActivity");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlohiKitEdgeToEdgeKt.enableEdgeToEdge(this);
        setContentView(R.layout.activity_dropbox);
        AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(this, R.id.container_app_bar, R.id.content, null, null, 24);
        setupToolbar();

        listView = (ListView) findViewById(R.id.content);
        emptyView = (TextView) findViewById(R.id.textView);

        ArrayList<String> fileTypesList = getIntent().getStringArrayListExtra("fileTypesList");

        // The adapter's inflater and file type filter are set directly after construction, then
        // notifyDataSetChanged applies them.
        this.entries = new ArrayList();
        adapter = new DropboxListAdapter(this, R.layout.row_file_manager, entries);
        adapter.inflater = LayoutInflater.from(this);
        adapter.fileTypes = fileTypesList;
        adapter.notifyDataSetChanged();

        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new CloudItemClickListener(this, 0));
        setScreenName(this, getString(R.string.google_analytics_screen_name_dropbox));

        // Created before any listing; onResume, which runs after onCreate, dereferences it.
        dropboxManager = new DropboxManager(this);

        FileManager.getInstance();

        // Passes an empty subtitle for the root; setActionBarTitle always keeps the fixed Dropbox
        // title and shows its argument as the subtitle.
        setActionBarTitle("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is fetched on an IO thread. A null result falls back to the token
        // DropboxManager already holds before prompting for login, and a present token lists
        // currentPath again.
        Observable.fromCallable(new DropBoxCallable(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error while loading Dropbox token on resume");
                    }

                    @Override
                    public void onNext(String token) {
                        if (token != null) {
                            browseFolder(currentPath);
                        } else {
                            if (dropboxManager.getToken() != null) {
                                browseFolder(currentPath);
                            } else {
                                showLoginDialog(DropBoxActivity.this);
                            }
                        }
                    }
                });
    }

    @Override
    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.dropbox_dropbox);
            actionBar.setSubtitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public void browseFolder(final String path) {
        // Returns before changing currentPath or showing progress when checkConnection() reports
        // true.
        if (checkConnection()) return;

        // currentPath is updated before the load finishes, so it names the requested folder even
        // if the listing later fails.
        this.currentPath = path;
        showLoadingProgress(true);
        setActionBarTitle(path);
        Observable.fromCallable(new DropBoxCallable(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadingProgress(false);
                        Timber.d(e, "Error while loading Dropbox token for browsing");
                    }

                    @Override
                    public void onNext(String token) {
                        // getDbxClient falls back to the stored token when this one is null or
                        // empty.
                        DbxClientV2 dbxClient = getDbxClient(DropBoxActivity.this, token);

                        if (dbxClient == null) {
                            showLoadingProgress(false);
                            showLoginDialog(DropBoxActivity.this);
                        } else {
                            // The listing subscription is registered through addRxSubscription.
                            // onCompleted, onError and onNext all hide the progress indicator, so
                            // it clears whichever way the load ends.
                            addRxSubscription(
                                    Observable.create(new DropboxFolderListOnSubscribe(dropboxManager, dbxClient, path))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<Metadata>>() {
                                                @Override
                                                public void onCompleted() {
                                                    showLoadingProgress(false);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    showLoadingProgress(false);
                                                    Timber.d(e, "Error browsing Dropbox path %s", path);
                                                }

                                                @Override
                                                public void onNext(List<Metadata> result) {
                                                    showLoadingProgress(false);
                                                    // Cleared and refilled in place because the adapter
                                                    // holds this same list; an empty result leaves the
                                                    // list view showing emptyView.
                                                    entries.clear();
                                                    entries.addAll(result);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }));
                        }
                    }
                });
    }
}
