/*
 * Static wrappers that each make one Android framework call: building package-query flag objects,
 * creating a line-break config builder, casting to the accessibility services listener type,
 * reading a typed Messenger extra, querying package info and applying a line-break config to a
 * StaticLayout builder. No state is kept between calls.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityManager;

public abstract class AndroidCompatHelper {
  public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(128L);
  }

  public static PackageManager.PackageInfoFlags packageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static AccessibilityManager.AccessibilityServicesStateChangeListener castAccessibilityListener(Object listener) {
    return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
  }

  public static Object getClientCallbackMessenger(Intent intent) {
    // Uses the class-typed getParcelableExtra overload, so the caller receives the extra already
    // typed as a Messenger, or null when the intent has no such extra.
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  /**
   * Returns nothing. The lookup matters only for its NameNotFoundException, which reaches the
   * caller when the package is not found.
   */
  public static void requirePackageInfo(PackageManager pm, String packageName,
      PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
    pm.getPackageInfo(packageName, flags);
  }

  public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
    builder.setLineBreakConfig(config);
  }
}
