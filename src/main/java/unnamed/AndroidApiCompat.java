/*
 * Groups one-line static helpers for credential requests, grapheme segmentation and activity
 * transitions; each method only constructs, casts or delegates, and none of them holds state.
 */
package unnamed;

import android.app.Activity;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

/** Static wrappers around platform APIs newer than the minimum SDK. */
public abstract class AndroidApiCompat {

  public static void noOp() {}

  public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle data) {
    return new GetCredentialRequest.Builder(data);
  }

  public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(
      TextPaint textPaint, CharSequence charSequence) {
    // The parameters arrive as paint then text, but the platform constructor takes the text first,
    // so the order is swapped here.
    return new GraphemeClusterSegmentFinder(charSequence, textPaint);
  }

  public static SegmentFinder asSegmentFinder(Object finder) {
    // This is an unchecked downcast: an argument that is not a SegmentFinder throws
    // ClassCastException.
    return (SegmentFinder) finder;
  }

  public static void noOpVoid() {}

  public static void overrideActivityTransition(
      Activity activity, int enterAnim, int exitAnim) {
    // 1 selects the closing transition
    activity.overrideActivityTransition(1, enterAnim, exitAnim);
  }

  public static void addCredentialOption(
      GetCredentialRequest.Builder getCredentialRequest, CredentialOption option) {
    getCredentialRequest.addCredentialOption(option);
  }
}
