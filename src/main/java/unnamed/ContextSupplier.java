/*
 * Acts as a no-argument supplier tied to one Context, whose behaviour is picked by the integer
 * kind given at construction. Depending on kind, invoke does one of four things: returns whatever
 * SafeSharedPreferencesKt.a gives for a preference name; passes the context to an Intercom
 * launcher or starts the article search activity and returns Unit; returns the cache directory
 * after creating it; or returns the UserVerificationManager instance. Because the return type is
 * Object, callers must cast the result to whatever their chosen kind produces.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pridalin.android.controller.UserVerificationManager;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.m5.navigation.IntercomRootActivityLauncher;
import io.intercom.android.sdk.utilities.SafeSharedPreferencesKt;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12, negatives included, falls to the
     * default preference name.
     */
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 5 all pass the same preference name to the same call.
            case 0:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SDK_PREFS");
            case 1:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SDK_PREFS");
            case 2:
                // Hands the context, an empty list and the string collection_list to
                // IntercomRootActivityLauncher.a; kind 3 does exactly the same.
                IntercomRootActivityLauncher.a(this.context, EmptyList.INSTANCE, "collection_list");
                return Unit.INSTANCE;
            case 3:
                IntercomRootActivityLauncher.a(this.context, EmptyList.INSTANCE, "collection_list");
                return Unit.INSTANCE;
            case 4:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_DEDUPER_PREFS");
            case 5:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SDK_PREFS");
            case 6: {
                Context context = this.context;
                Intent intent = new Intent(context, (Class<?>) IntercomArticleSearchActivity.class);
                intent.setFlags(268435456);
                intent.putExtra("IS_SEARCH_BROWSE", false);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 7: {
                File file = null;
                // getCacheDir may return null, so it is checked first. mkdirs runs before the
                // directory is handed back, and its boolean result is not checked. Kind 8 repeats
                // this branch.
                File cacheDir = this.context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    file = cacheDir;
                } else {
                    Checks.fail("cacheDir == null");
                }
                return file;
            }
            case 8: {
                File file = null;
                File cacheDir = this.context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    file = cacheDir;
                } else {
                    Checks.fail("cacheDir == null");
                }
                return file;
            }
            case 9:
                return UserVerificationManager.getInstance(this.context);
            case 10:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SDK_DATA");
            case 11:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SHUTDOWN_PREFS");
            case 12:
                return SafeSharedPreferencesKt.a(this.context, "INTERCOM_SDK_USER_PREFS");
            default:
                return SafeSharedPreferencesKt.a(this.context, "intercomsdk_wrapper_prefs");
        }
    }
}
