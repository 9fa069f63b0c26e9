package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.test.core.app.ApplicationProvider;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.view.activity.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The send tab: a typed recipient, the quality sheet's send, and the fax in the stand-in's outbox. */
@RunWith(RobolectricTestRunner.class)
public class SendFaxFragmentTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void aTypedRecipientIsSentToTheOutbox() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).setAction("ACTION_SEND_FAX")).setup().get();
        idleFor(2_000);
        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId());
        SendFaxFragment send = (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);

        send.recipientInput.setText("+15550100200");
        send.recipientInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, send.chipGroup.getChildCount());

        // Send goes through the quality sheet, a child of the send tab (jobs J7/J8).
        SendFaxQualityOptionBottomSheetFragment sheet = new SendFaxQualityOptionBottomSheetFragment();
        sheet.showNow(send.getChildFragmentManager(), null);
        idleFor(1_000);
        sheet.requireView().findViewById(R.id.button_send).performClick();
        idleFor(3_000);

        List<Map<String, Object>> outbox = rest.state().outbox;
        assertEquals(1, outbox.size());
        assertEquals(List.of("+15550100200"), outbox.get(0).get("to"));
        assertEquals(rest.state().number, outbox.get(0).get("from"));
        assertFalse(send.isSending);
    }
}
