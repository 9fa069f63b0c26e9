package com.pridalin.android.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;

import com.pridalin.android.controller.FileEncryptionManager;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OneDriveDownloadTest {

    /** A clicked file is stored encrypted and handed back; a failed download keeps the screen. */
    @Test
    public void clickedFileIsDownloadedAndReturned() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(404));
            server.enqueue(new MockResponse().setBody("%PDF-1.4 page"));
            OneDriveActivity activity = Robolectric.buildActivity(OneDriveActivity.class).setup().get();
            activity.oneDriveClient = new OkHttpClient();
            activity.items.add(new Pair<>("a.pdf", server.url("/a.pdf").toString()));

            new OneDriveActivity$initViews$1$1(activity, 0, null).invoke(null, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());

            new OneDriveActivity$initViews$1$1(activity, 0, null).invoke(null, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            String path = shadow.getResultIntent().getStringExtra("filePath");
            assertArrayEquals("%PDF-1.4 page".getBytes(StandardCharsets.UTF_8),
                    FileEncryptionManager.getInstance(activity).decryptFile(Uri.parse(path)));
        }
    }
}
