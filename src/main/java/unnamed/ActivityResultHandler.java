package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of ArchiveFragment's activityResultLauncher (kind 0), which starts the upgrade
 * screen. It is built without the fragment, so the result is not used: the archive refreshes its
 * plan and banners on resume.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ActivityResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
