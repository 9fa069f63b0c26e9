package com.pridalin.android.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemUiHiderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void createdHiderFollowsTheVisibilityTheViewReports() {
        View view = new View(activity);
        SystemUiHider hider = SystemUiHider.create(activity, view, 2);
        List<Boolean> seen = new ArrayList<>();
        hider.setOnVisibilityChangeListener(seen::add);
        hider.setup();

        hider.hide2();
        assertTrue((view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertTrue("stays visible until the view reports", hider.isVisible());

        view.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        assertFalse(hider.isVisible());
        hider.toggle();
        assertEquals(0, view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE);
        view.dispatchSystemUiVisibilityChanged(0);
        assertTrue(hider.isVisible());
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void baseHiderSetsFullscreenAndNotifiesBeforeItsStateChanges() {
        SystemUiHiderBase hider = new SystemUiHiderBase(activity, new View(activity), 2);
        List<Boolean> wasVisible = new ArrayList<>();
        hider.setOnVisibilityChangeListener(visible -> wasVisible.add(hider.isVisible()));
        int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        hider.toggle();
        assertTrue((activity.getWindow().getAttributes().flags & fullscreen) != 0);
        assertFalse(hider.isVisible());
        hider.toggle();
        assertEquals(0, activity.getWindow().getAttributes().flags & fullscreen);
        assertEquals(List.of(true, false), wasVisible);

        hider.setOnVisibilityChangeListener(null);
        hider.toggle();
        assertFalse(hider.isVisible());
    }
}
