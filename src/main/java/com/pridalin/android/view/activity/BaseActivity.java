package com.pridalin.android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.view.util.UIUtils;

import java.io.IOException;
import java.util.Locale;

import plus.fax.android.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Base of the app's screens: enter/exit animation, loading overlay, Rx subscriptions tied to the
 * screen's life, toolbar helpers, connection checks, error messages and permission requests, as
 * its subclasses call them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Request code of getPermission(READ_CONTACTS); subclasses compare results with 1. */
    public static final int READ_CONTACTS_PERMISSIONS_REQUEST = 1;
    public static final int RECORD_AUDIO_PERMISSIONS_REQUEST = 2;
    public static final int STORAGE_PERMISSIONS_REQUEST = 3;

    /** How the screen enters; it leaves the reverse way. */
    public enum ActivityAnimation {
        SLIDE_RIGHT_IN, SLIDE_BOTTOM_IN, FADE_IN
    }

    public ActivityAnimation activityAnimation;
    public final CompositeSubscription rxSubscriptions = new CompositeSubscription();
    private View loadingView; // made by getLoadingView() on the first read (Kotlin reads it as loadingView)

    /** Signs the user out (a null reason counts as a plain logout); the app restarts at the launcher. */
    public void logout(String reason) {
        showLoadingProgress(true);
        ApplicationClass.instance.logout(reason == null ? "" : reason, false)
                .subscribe(result -> { }, error -> showLoadingProgress(false));
    }

    @Override
    protected void onDestroy() {
        rxSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (activityAnimation == ActivityAnimation.FADE_IN) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (activityAnimation != null) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public void setActivityAnimation(ActivityAnimation animation) {
        this.activityAnimation = animation;
        if (animation == ActivityAnimation.FADE_IN) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    /** Leaves the screen without keeping its changes; screens that ask first override it. */
    public void confirmDiscard() {
        finish();
    }

    /** The toolbar's Up button goes back as navigateBack says. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackNavigation();
        return true;
    }

    /** Leaves the screen; screens that go back a step first (a form over a list) override it. */
    public void navigateBack() {
        finish();
    }

    /** The system back press goes to handleBackPressed. */
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /** The system back press; screens with their own back step (a folder list) override it. */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    /** The screen's back control; goes back as navigateBack says unless the screen overrides it. */
    public void onBackNavigation() {
        navigateBack();
    }

    /** Keeps the subscription until the screen is destroyed, when it is unsubscribed. */
    public void addRxSubscription(Subscription subscription) {
        rxSubscriptions.add(subscription);
    }

    /** The loading overlay, made on first use over the content; it holds R.id.textViewLoading. */
    public View getLoadingView() {
        if (loadingView == null) {
            ViewGroup content = findViewById(android.R.id.content);
            loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_view, content, false);
            loadingView.setClickable(true);
            loadingView.setVisibility(View.GONE);
            content.addView(loadingView);
        }
        return loadingView;
    }

    public void showLoadingProgress(boolean show) {
        showLoadingProgress(show, null);
    }

    public void showLoadingProgress(boolean show, String text) {
        View view = getLoadingView();
        TextView textView = view.findViewById(R.id.textViewLoading);
        textView.setText(text != null ? text : "");
        textView.setVisibility(text != null ? View.VISIBLE : View.GONE);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setScreenName(Activity activity, String screenName) {
        Timber.d("Screen %s: %s", activity.getClass().getSimpleName(), screenName);
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * The window's title goes to the action bar once more after onCreate; a title that the screen
     * gave its R.id.toolbar directly (the wizard's step) stays.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        CharSequence title = toolbar != null ? toolbar.getTitle() : null;
        super.onPostCreate(savedInstanceState);
        if (title != null) {
            toolbar.setTitle(title);
        }
    }

    /** The screen's app bar (R.id.toolbar) as its action bar. */
    public void configAppActionBar() {
        setupToolbar();
    }

    /** Shows or hides the Up arrow of the app bar set by configAppActionBar. */
    public void showAppActionBarBackButton(boolean show) {
        setHomeAsUpEnabled(show);
    }

    /** The screen's R.id.toolbar as its action bar, with the Up button. */
    public void initToolbar() {
        setupToolbar();
        setHomeAsUpEnabled(true);
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setBackButtonEnabled(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    /** Same as setBackButtonEnabled: shows the Up arrow in the action bar. */
    public void showBackButton(boolean show) {
        setHomeAsUpEnabled(show);
    }

    /** Same as setBackButtonEnabled: shows the Up arrow in the action bar. */
    public void setupBackButton(boolean show) {
        setHomeAsUpEnabled(show);
    }

    /** The screen's R.id.toolbar as its action bar (when it has none yet), with the Up arrow shown or not. */
    public void enableHomeButton(boolean enabled) {
        if (getSupportActionBar() == null) {
            setupToolbar();
        }
        setHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** True when there is no connection; no message is shown. */
    public boolean checkConnectionWithoutAlert() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when there is no connection, after telling the user so. */
    public boolean checkConnection() {
        if (checkConnectionWithoutAlert()) {
            makeCrouton(getString(R.string.no_internet_connection), Style.ALERT);
            return true;
        }
        return false;
    }

    /** The message to show for a failed request: no connection for I/O errors, else a general one. */
    public String getGeneralErrorMessage(Throwable error) {
        if (error instanceof IOException && checkConnectionWithoutAlert()) {
            return getString(R.string.no_internet_connection);
        }
        return getString(R.string.sorry_something_went_wrong);
    }

    public void makeCrouton(String message, Style style) {
        Crouton.makeText(this, message, style).show();
    }

    /**
     * The server no longer serves this version (HTTP 333): its message, and the link that gets the
     * update (the app's store page when it gives none).
     */
    public void showReactivationDialog(String message, String link) {
        Uri update = Uri.parse(link != null ? link : "market://details?id=" + getPackageName());
        new MaterialAlertDialogBuilder(this)
                .setMessage(message != null ? message : getString(R.string.common_updateRequiredMessage))
                .setPositiveButton(R.string.common_updateTheApp, (dialog, which) -> UIUtils.openUri(this, update))
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }

    public void showAlohiSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showAlohiSnackbar(int messageRes) {
        showAlohiSnackbar(getString(messageRes));
    }

    /** Asks for the permission unless it is granted already; see the request codes above. */
    public void getPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int requestCode;
        if (android.Manifest.permission.READ_CONTACTS.equals(permission)) {
            requestCode = READ_CONTACTS_PERMISSIONS_REQUEST;
        } else if (android.Manifest.permission.RECORD_AUDIO.equals(permission)) {
            requestCode = RECORD_AUDIO_PERMISSIONS_REQUEST;
        } else {
            requestCode = STORAGE_PERMISSIONS_REQUEST;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    /**
     * Whether files may be written to shared storage. Without the permission it is asked for
     * (STORAGE_PERMISSIONS_REQUEST) and false is returned; from Android 10 on none is needed.
     */
    public boolean checkWriteStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= 29
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        getPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return false;
    }

    /** Resources of the context in the app's chosen locale. */
    public static Resources getLocalizedResources(Context context) {
        return context.getResources();
    }

    /** Sets the locale on the context's configuration. */
    public static void fixupLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
