/*
 * Collects static one-line wrappers around newer Android framework APIs: SdkExtensions, resource
 * loaders, media route discovery, CloseGuard, memfd and process exit reasons. Each method only
 * forwards its arguments or fixed values.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;

import com.google.common.collect.ImmutableList;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class PlatformApiHelper2 {
  public static void openCloseGuard(CloseGuard closeGuard) {
    // The string is recorded as the name of the call expected to close the guarded resource.
    closeGuard.open("response.body().close()");
  }

  public static int getExtensionVersion30() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static int getLatestExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1_000_000);
  }

  public static int getExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
  }

  public static ResourcesLoader createResourcesLoader() {
    return new ResourcesLoader();
  }

  public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor fd) throws IOException {
    // Loads from a resources table descriptor with no AssetsProvider.
    return ResourcesProvider.loadFromTable(fd, null);
  }

  public static void noOp() {}

  public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(
      ImmutableList<String> preferredFeatures) {
    // false turns off active scanning for the given features.
    return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
  }

  public static CloseGuard createCloseGuard() {
    return new CloseGuard();
  }

  public static FileDescriptor createMemfdDescriptor() throws ErrnoException {
    // Creates an anonymous in-memory file; the name serves only as a label.
    return Os.memfd_create("temp.arsc", /* flags= */ 0);
  }

  public static List getProcessExitReasons(ActivityManager activityManager) {
    // A null package means the caller's own package, and zero pid and maxNum mean every process
    // and no limit on entries.
    return activityManager.getHistoricalProcessExitReasons(
        /* packageName= */ null, /* pid= */ 0, /* maxNum= */ 0);
  }

  public static void noOpStub() {}
}
