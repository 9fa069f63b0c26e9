/*
 * Checks that the numbers screen renames a number, switches its reception off, deletes a number
 * and resumes it, against the REST and GraphQL stubs. numbersScreen signs in, goes through the
 * launcher and the main screen, opens the numbers screen, and waits until the list shows both
 * numbers. openOptions then lays the list out, taps a row and returns the root view of the options
 * sheet that opens. Each action is confirmed by polling the stub state: the name and reception
 * flag in the REST stub's number record, and the cancellation in the GraphQL customer's
 * subscription items, which cancelled reads.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.helper.AreaCodeListHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import plus.alohikitandroid.widget.ActionItemBase;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** J18: the numbers screen renames a number, switches its reception off and deletes one; the stand-in holds each change. */
@RunWith(RobolectricTestRunner.class)
public class NumbersActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void forgetSharedClients() throws Exception {
        // Runs after the test and again at its start. It stops the servers and clears static
        // singletons and the cached REST client by reflection, because static fields outlive a
        // single test in the same JVM.
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(ApplicationClass.class, "cachedRestClient", null);
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class, NumberSettingProvider.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    /** Starts the program for the signed-in user, then opens the numbers screen as its openers do. */
    private NumbersActivity numbersScreen() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(3_000);
        NumbersActivity numbers = Robolectric.buildActivity(NumbersActivity.class, new Intent(main, NumbersActivity.class)).setup().get();
        RecyclerView list = numbers.findViewById(R.id.list_numbers);
        // Waits up to 15 000 ms until the adapter holds both numbers and minNumbersCount has been
        // set, before any row is tapped.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && numbers.minNumbersCount != null, 15_000);
        return numbers;
    }

    /** Taps the number's row: its options sheet opens. */
    private View openOptions(NumbersActivity numbers, int position) {
        RecyclerView list = numbers.findViewById(R.id.list_numbers);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives the row click 500 ms, so the options sheet fragment is added before it is looked
        // up by tag.
        idleFor0();
        DialogFragment sheet = (DialogFragment) numbers.getSupportFragmentManager().findFragmentByTag("NumberOptionsBottomSheetFragment");
        // getRootView of a view inside the dialog gives the whole sheet, where the caller finds
        // its controls.
        return sheet.getDialog().findViewById(R.id.text_fax_number).getRootView();
    }

    /**
     * Wraps idleFor so that openOptions need not declare InterruptedException; an interrupt is
     * rethrown unchecked.
     */
    private static void idleFor0() {
        try {
            idleFor(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void theNumbersAreRenamedSwitchedOffAndDeletedAtTheStandIn() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        // With this second number the list has two rows: rename and reception act on row 0, while
        // delete and resume act on row 1.
        graphQL.state().addNumber("+14155550199"); // a second number, beyond the one the Basic plan includes
        NumbersActivity numbers = numbersScreen();
        assertEquals(2, numbers.getMOtherNumbers().size());
        String office = numbers.getMOtherNumbers().get(0).number;

        View options = openOptions(numbers, 0);
        EditText name = options.findViewById(R.id.edit_friendly_name);
        name.setText("Front desk");
        // Advances 600 ms of looper time so the pause after typing passes and the name is sent.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the sheet sends a name once typing pauses
        idleUntil(() -> "Front desk".equals(rest.state().number(office).get("friendly_name")), 15_000);
        assertEquals("Front desk", rest.state().number(office).get("friendly_name"));
        name.setText("   "); // a blank name is refused: the number keeps its name
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // A refused name leaves no state to poll for, so the test waits a fixed 1 500 ms before
        // checking that the name did not change.
        idleFor(1_500);
        assertEquals("Front desk", rest.state().number(office).get("friendly_name"));

        ((ActionItemBase) options.findViewById(R.id.action_fax_reception)).switchView.performClick();
        idleUntil(() -> Boolean.FALSE.equals(rest.state().number(office).get("reception_enabled")), 15_000);
        assertEquals(false, rest.state().number(office).get("reception_enabled"));

        // Flushes pending fragment transactions so the tag lookup sees whether the options sheet
        // is still added; it may already be gone, hence the null check.
        numbers.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) numbers.getSupportFragmentManager().findFragmentByTag("NumberOptionsBottomSheetFragment");
        if (sheet != null) sheet.dismissAllowingStateLoss();
        idleFor(500);
        String second = numbers.getMOtherNumbers().get(1).number;
        openOptions(numbers, 1).findViewById(R.id.container_delete_number).performClick();
        idleFor(500);
        DialogFragment confirm = (DialogFragment) numbers.getSupportFragmentManager().findFragmentByTag("DeleteFaxNumberBottomSheetFragment");
        confirm.getDialog().findViewById(R.id.button_confirm_delete).performClick();
        // Deleting keeps the number in the list, marked planIsCanceled, so the wait looks for two
        // numbers and two rows, not one.
        idleUntil(() -> numbers.getMOtherNumbers().size() == 2 && numbers.getMOtherNumbers().get(1).planIsCanceled
                && ((RecyclerView) numbers.findViewById(R.id.list_numbers)).getAdapter().getItemCount() == 2, 15_000);
        assertTrue(cancelled(second)); // it is not renewed with the plan
        assertTrue(numbers.getMOtherNumbers().get(1).planIsCanceled);

        // Resumed: renewed again, and its row no longer offers to resume it.
        openOptions(numbers, 1).findViewById(R.id.container_resume_number).performClick();
        // Resuming clears planIsCanceled on the same row; the test polls for up to 15 000 ms.
        idleUntil(() -> !numbers.getMOtherNumbers().get(1).planIsCanceled, 15_000);
        assertFalse(cancelled(second));
        assertFalse(numbers.getMOtherNumbers().get(1).planIsCanceled);
    }

    @SuppressWarnings("unchecked")
    private boolean cancelled(String number) {
        List<Map<String, Object>> subs = (List<Map<String, Object>>) graphQL.state().customer().get("subscriptions");
        for (Map<String, Object> item : (List<Map<String, Object>>) subs.get(0).get("items"))
            if (item.get("numbers") instanceof List)
                for (Map<String, Object> n : (List<Map<String, Object>>) item.get("numbers"))
                    if (number.equals(n.get("number"))) return Boolean.TRUE.equals(n.get("cancelled"));
        return false;
    }
}
