package com.pridalin.android.view.fragment;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.ArchiveRecordSyncProvider;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** What the archive's job tests share: the first start after sign-in, its pages and rows, and the host running the sync. */
public final class ArchiveTestSupport {
    private ArchiveTestSupport() {
    }

    /** The home screen that the last firstStart built; a test takes the user back to it (pause, resume). */
    public static ActivityController<MainActivity> home;

    /**
     * A new install signed in to the stand-ins, started from the package's launch intent (with the
     * action a widget's tap gives, or none): the home screen, after its first loads.
     */
    public static MainActivity firstStart(RestStubServer rest, GraphQLStubServer graphQL, String action) throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        // The process-wide stores outlive a test: a new install holds no numbers, faxes or files.
        NumberSettingProvider.getInstance(app).preferences.edit().clear().commit();
        ArchiveRecordProvider.deleteAll("");
        ArchiveRecordSyncProvider.deleteAll("");
        MediaManager.instance = null;
        StorageProvider.appContext = app;
        java.lang.reflect.Field files = FileEncryptionManager.class.getDeclaredField("instance");
        files.setAccessible(true);
        files.set(null, null);
        StandInBackEnds.signIn(app, rest);
        // The host's network reaches the internet (the viewer checks that before it downloads).
        StandInBackEnds.online(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setAction(action);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).create().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = home.get();
        idleFor(4_000);
        return main;
    }

    /** The archive's page of the type, made by its pager. */
    public static ArchiveInnerFragment page(ArchiveFragment archive, ArchiveType type) throws InterruptedException {
        archive.archivePager.setCurrentItem(archive.pagerAdapter.tabs.indexOf(type), false);
        idleFor(1_000);
        for (Fragment fragment : archive.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ArchiveInnerFragment && ((ArchiveInnerFragment) fragment).archiveType == type) {
                return (ArchiveInnerFragment) fragment;
            }
        }
        throw new AssertionError("no " + type + " page in " + archive.pagerAdapter.tabs);
    }

    /** The row shown at the position. */
    public static View row(ArchiveInnerFragment page, int position) {
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host runs the services that the app started (the sync), then they answer. */
    public static void runSyncs(long millis) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (SyncService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
                idleFor(millis);
            }
        }
    }
}
