/*
 * Checks ConnectionManager's connectivity helpers against Robolectric's shadow
 * ConnectivityManager, whose default active network counts as connected.
 */
package com.pridalin.android.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {

    @Test
    public void connectedOnlyWithAConnectedActiveNetwork() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(ConnectionManager.isConnected(context));

        // A Wi-Fi network that is available but in the DISCONNECTED state makes isNetworkAvailable
        // false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(ConnectionManager.isNetworkAvailable(context));

        // With no active network at all, isOnline is false. A null context also gives false rather
        // than an exception.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(ConnectionManager.isOnline(context));
        assertFalse(ConnectionManager.isConnected(null));
    }
}
