package com.pridalin.android.view.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import timber.log.Timber;

import unnamed.DispatchRunnable4;

/**
 * Screen helpers shared by the activities and fragments: keyboard, sizes, links, bitmaps and the
 * country flags kept in the assets under Flags/.
 */
public final class UIUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the flag look-ups off the main thread. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final ExecutorService executorService = executor;

    /** Receives a loaded flag, or null when there is none, on the main thread. */
    public interface DrawableConsumer {
        void accept(Drawable drawable);
    }

    private UIUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager keyboard =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Closes what a finishing screen leaves open: the soft keyboard and the screen's croutons. */
    public static void closeAll(Activity activity) {
        hideKeyboard(activity);
        Crouton.clearCroutonsForActivity(activity);
    }

    public static void hideKeyboard(Fragment fragment) {
        hideKeyboard(fragment.getActivity());
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager keyboard =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isTablet(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Opens the link in whatever app views it; a link no app can open is only logged. */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app opens %s", uri);
        }
    }

    public static void openUrl(Context context, Uri uri) {
        openUri(context, uri);
    }

    /** Plays the closing slide after finish(). */
    public static void applyCloseAnimation(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a PNG to path; a failed write is only logged. */
    public static void saveBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Timber.e(e, "Can't save bitmap to %s", path);
        }
    }

    /**
     * The flag of a country (ISO 3166 alpha-2) from Flags/&lt;code&gt;.png, trying the lowercase
     * name first, then the uppercase one; null for a null or empty code or a missing flag.
     */
    public static Drawable getFlagDrawable(Context context, String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return null;
        }
        for (String name : new String[] {countryCode.toLowerCase(Locale.ROOT),
                countryCode.toUpperCase(Locale.ROOT)}) {
            try (InputStream in = context.getAssets().open("Flags/" + name + ".png")) {
                return Drawable.createFromStream(in, null);
            } catch (IOException e) {
                // try the next spelling
            }
        }
        return null;
    }

    public static Drawable getCountryFlagDrawable(Context context, String countryCode) {
        return getFlagDrawable(context, countryCode);
    }

    /** Looks the flag up on the executor and hands it to the consumer on the main thread. */
    public static void loadCountryFlag(Context context, String countryCode, DrawableConsumer consumer) {
        executor.execute(new DispatchRunnable4(context, 10, countryCode, consumer));
    }

    public static void loadCountryFlag(ImageView imageView, String countryCode) {
        loadCountryFlag(imageView.getContext(), countryCode, imageView::setImageDrawable);
    }

    public static void loadRegionIcon(Context context, String regionCode, DrawableConsumer consumer) {
        loadCountryFlag(context, regionCode, consumer);
    }

    public static void setCountryFlag(ImageView imageView, String countryCode) {
        loadCountryFlag(imageView, countryCode);
    }

    public static void setFlagImage(ImageView imageView, String countryCode) {
        imageView.setImageDrawable(getFlagDrawable(imageView.getContext(), countryCode));
    }
}
