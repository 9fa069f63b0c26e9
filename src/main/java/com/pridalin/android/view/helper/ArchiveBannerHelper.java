package com.pridalin.android.view.helper;

import android.app.Activity;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;

/**
 * What the archive's upgrade banner reads: the user's plan and account. The archive screen
 * fills in showAction (whether the banner has a button) when it builds the banner.
 */
public class ArchiveBannerHelper {

    public final Activity activity;
    public final UserPlansManager userPlansManager;
    public final UserProvider userProvider;
    public boolean showAction;

    public ArchiveBannerHelper(Activity activity) {
        this.activity = activity;
        this.userPlansManager = UserPlansManager.Companion.getInstance(activity);
        this.userProvider = UserProvider.getInstance(activity);
    }
}
