/*
 * Runs the home-screen widget end to end against local REST and GraphQL stub servers: a first
 * start, a launcher adding two widgets from the provider's meta-data, an enable that fills in the
 * number and counts, a refresh tap that updates both widgets, and an outbox tap that opens the app
 * on the archive's outbox. The test edits server state between steps, and after each step that
 * goes to the network it idles and runs pending syncs before reading the widget views.
 */
package com.pridalin.android.view.widget;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ArchiveTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The home-screen widget (J16), as a launcher adds it: the number, new faxes and the outbox, whose tap opens the outbox. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        // @After runs whether the test passed or failed, so both servers are always stopped.
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void twoWidgetsShowTheCountsAndAnOutboxTapOpensTheOutbox() throws Exception {
        // Runs the app's first start against both servers; later checks rely on that account's
        // number.
        ArchiveTestSupport.firstStart(rest, graphQL, null);
        // A fax scheduled for later waits in the outbox.
        Map<String, Object> waiting = new HashMap<>(Map.of("id", "fax_waiting_1", "from", rest.state().number,
                "to", List.of("+441632960000"), "files", List.of(), "pages", 1, "status", "submitted",
                "submit_time", "2024-02-04 08:00:00", "send_time", "2099-01-01 08:00:00"));
        // The widget's next refresh reads this outbox list from the server.
        rest.state().outbox.add(waiting);

        // The launcher finds the widget's description through the receiver's meta-data and adds it.
        Application app = ApplicationProvider.getApplicationContext();
        // Without GET_META_DATA the receiver's metaData would not be filled; it holds the resource
        // id of the widget's XML description.
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, WidgetProvider.class), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips the document start and any other events up to the root element.
        while (info.next() != XmlPullParser.START_TAG) {
            // to the root element
        }
        assertEquals("appwidget-provider", info.getName());
        // The initial layout comes from the android namespace attribute; 0 is the fallback if it
        // is absent.
        int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Robolectric's shadow creates widget ids bound to the provider with that layout, as a
        // launcher placing them would.
        int widget = shadowOf(manager).createWidget(WidgetProvider.class, layout);
        int secondWidget = shadowOf(manager).createWidget(WidgetProvider.class, layout); // on another home-screen page

        // Enabling it refreshes it from the stand-in: the outbox, then the sync's new-fax count.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, WidgetProvider.class));
        // The enable broadcast starts asynchronous work, so the test idles and then runs queued
        // syncs before reading any view.
        idleFor(2_000);
        ArchiveTestSupport.runSyncs(2_000);
        View view = shadowOf(manager).getViewFor(widget);
        // The number is shown formatted, and the progress indicator is hidden again once the
        // refresh has finished.
        assertEquals("+1 555-010-0100", text(view, R.id.numberTxt));
        assertEquals("1", text(view, R.id.newFaxCountTxt));
        assertEquals("1", text(view, R.id.outboxCountTxt));
        assertEquals(View.GONE, view.findViewById(R.id.updateProgress).getVisibility());

        // A second fax waits in the outbox; the first widget's refresh tap brings the new count to both widgets.
        Map<String, Object> alsoWaiting = new HashMap<>(waiting);
        // The copy keeps every field of the first fax except the id.
        alsoWaiting.put("id", "fax_waiting_2");
        rest.state().outbox.add(alsoWaiting);
        // Only the first widget's refresh is tapped, yet the loop below checks both, so one
        // refresh updates every placed widget.
        view.findViewById(R.id.updateContainer).performClick();
        idleFor(2_000);
        ArchiveTestSupport.runSyncs(2_000);
        for (int placed : new int[] {widget, secondWidget}) {
            View shown = shadowOf(manager).getViewFor(placed);
            assertEquals("1", text(shown, R.id.newFaxCountTxt));
            assertEquals("2", text(shown, R.id.outboxCountTxt));
            assertEquals(View.GONE, shown.findViewById(R.id.updateProgress).getVisibility());
        }

        // The outbox tap opens the app on the archive's outbox.
        view.findViewById(R.id.outboxContainer).performClick();
        // The tap intent carries ACTION_OUTBOX; the launcher built from it forwards to
        // MainActivity, whose intent is taken from the launcher's next started activity.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals("ACTION_OUTBOX", tap.getAction());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, tap).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(2_000);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The archive pager resting on the outbox tab's index shows that the action reached the
        // archive.
        assertEquals(archive.pagerAdapter.tabs.indexOf(ArchiveType.OUTBOX), archive.archivePager.getCurrentItem());
    }

    private static String text(View widget, int id) {
        // Reads a widget's text view as a plain string for comparison.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
