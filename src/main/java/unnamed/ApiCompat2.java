/*
 * Static helpers that each wrap a single platform or Material call, so callers do not touch those
 * APIs directly. Every method takes the object to change as its argument, and where the call
 * returns the options object, returns it so calls can be chained. The class is abstract and holds
 * no state, so the methods can be called in any order.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.EditText;
import android.window.SurfaceSyncGroup;

import com.google.android.material.search.SearchBar;

public abstract class ApiCompat2 {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        // Passes the constant 1 to setPendingIntentBackgroundActivityStartMode and returns what
        // that setter returns, so the caller can keep chaining setters.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null second argument is the receiver permission, so no permission is required to
        // receive the broadcast; the Bundle carries the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setSurfaceLifecycleFollowsAttachment(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void setHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float left, float right) {
        // Only the horizontal offsets vary; the top and bottom offsets are always passed as 0.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }

    public static void sendOptionsBroadcast(Context context, Intent intent, Bundle bundle) {
        // Makes the same sendBroadcast call as sendBroadcastWithOptions.
        context.sendBroadcast(intent, null, bundle);
    }
}
