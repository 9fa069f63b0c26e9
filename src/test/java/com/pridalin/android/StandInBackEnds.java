package com.pridalin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import com.pridalin.android.controller.EncryptedSharedPreferencesManager;

import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.SignInStub;

/**
 * What the job tests through the program share: the stand-ins of stubs/server as the app's back
 * ends, a user signed in there, and time for the back-end calls to answer.
 */
public final class StandInBackEnds {
    private StandInBackEnds() {
    }

    /** Starts the REST (with sign-in) and GraphQL stand-ins and points the app at both; the sign-in's tokens pass both. */
    public static void start(RestStubServer rest, GraphQLStubServer graphQL) throws IOException {
        // Each test has an application of its own: UserProvider keeps the first one it was given.
        com.pridalin.android.model.UserProvider.context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        rest.start().useAsBackEnd().shareTokensWith(graphQL.start());
        System.setProperty("graph_server_url", graphQL.url());
    }

    /** Signs the stand-in's user in: the AppAuth state goes where TokenProvider reads it. */
    public static void signIn(Context app, RestStubServer rest) throws IOException {
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit()
                .putString("auth_state", SignInStub.signedInAuthState(rest).jsonSerializeString()).commit();
    }

    /** The host's network reaches the internet (the screens check that before they call a back end). */
    public static void online(Context app) {
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** Whether the view or one inside it shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the screen's toolbar (R.id.toolbar) shows the title and a tap on its arrow closes the screen. */
    public static boolean titledAndClosedByItsArrow(Activity screen, int title) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        java.util.ArrayList<View> arrow = new java.util.ArrayList<>();
        toolbar.findViewsWithText(arrow, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (!shows(toolbar, screen.getString(title)) || arrow.isEmpty()) return false;
        arrow.get(0).performClick();
        return screen.isFinishing();
    }

    /** Lets the main looper and the back-end calls on Rx's threads run for a while. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Types a new card (Stripe's Visa debit test card, from Switzerland) into a payment screen's card form and confirms it. */
    public static void addNewCard(Activity screen) throws InterruptedException {
        addNewCard(screen, "4000 0566 5566 5556", "12/30");
    }

    /** As addNewCard above, this card number and expiry (MM/YY). */
    public static void addNewCard(Activity screen, String number, String expiry) throws InterruptedException {
        screen.findViewById(R.id.creditCardButton).performClick();
        ((TextView) screen.findViewById(R.id.payment_form_holder_name)).setText("Ada Stub");
        ((TextView) screen.findViewById(R.id.payment_form_card_number)).setText(number);
        ((TextView) screen.findViewById(R.id.payment_form_exp_date)).setText(expiry);
        ((TextView) screen.findViewById(R.id.payment_form_cvc)).setText("123");
        ((TextView) screen.findViewById(R.id.payment_form_country)).setText("CH");
        screen.findViewById(R.id.confirmButton).performClick();
        idleFor(3_000);
    }

    /** Lets the main looper and the back-end calls run until the condition holds (at most maxMillis). */
    public static void idleUntil(java.util.function.BooleanSupplier condition, long maxMillis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + maxMillis; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The request with which the caller started the screen for a result, once the app has made it
     * (at most maxMillis); requests for other screens before it (the home screen's, ...) are passed
     * over. Null when there is none.
     */
    public static ShadowActivity.IntentForResult startedForResult(Activity caller, Class<? extends Activity> screen, long maxMillis)
            throws InterruptedException {
        return startedForResult(caller, intent -> intent.getComponent() != null
                && screen.getName().equals(intent.getComponent().getClassName()), maxMillis);
    }

    /** As startedForResult above, the first request whose intent matches (e.g. by its action). */
    public static ShadowActivity.IntentForResult startedForResult(Activity caller, java.util.function.Predicate<Intent> which, long maxMillis)
            throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            for (ShadowActivity.IntentForResult request; (request = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                if (which.test(request.intent)) {
                    found[0] = request;
                    return true;
                }
            }
            return false;
        }, maxMillis);
        return found[0];
    }

    /** Installs a web browser on the device, which AppAuth hands the sign-in pages to. */
    public static void installBrowser(Context app) {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.stub.browser";
        browser.signatures = new Signature[]{new Signature("0102")};
        shadowOf(app.getPackageManager()).installPackage(browser);
        ComponentName activity = new ComponentName(browser.packageName, browser.packageName + ".Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /**
     * Plays Facebook's login (the FacebookActivity that the SDK started for a result) for the stand-in
     * provider's account with this email: the stand-in issues its access token, and the screen gets
     * the SDK's result as FacebookActivity hands it back (LoginFragment's result: the token for the
     * request's permissions).
     */
    public static void facebookLogin(Activity screen, RestStubServer rest, String email) {
        ShadowActivity.IntentForResult launched = shadowOf(screen).getNextStartedActivityForResult();
        LoginClient.Request request = launched.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        Date now = new Date(), expiry = new Date(now.getTime() + 3_600_000);
        AccessToken token = new AccessToken(rest.providerLogin("facebook", email), request.getApplicationId(),
                String.valueOf(email.hashCode() & 0x7fffffff), request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, expiry, now, expiry);
        Bundle result = new Bundle();
        result.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(screen).receiveResult(launched.intent, Activity.RESULT_OK, new Intent().putExtras(result));
    }

    /** What the user does on the sign-in service's pages. */
    public interface Pages {
        void fill(Browser browser) throws IOException;
    }

    /**
     * Plays AppAuth's activities and the browser for the authorization request that the screen
     * launched for a result: the browser opens it at the stand-in, pages fills its pages, the
     * stand-in's redirect reaches AppAuth's receiver, and AppAuth's result goes back to the screen.
     */
    public static void authorize(Activity screen, Pages pages) throws IOException {
        ShadowActivity.IntentForResult launched = shadowOf(screen).getNextStartedActivityForResult();
        ActivityController<AuthorizationManagementActivity> appAuth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, launched.intent).setup();
        Browser browser = new Browser(shadowOf(appAuth.get()).getNextStartedActivity().getData().toString());
        pages.fill(browser);
        if (browser.redirect == null) throw new AssertionError("the sign-in service did not send the user back: " + browser.page);
        ActivityController<RedirectUriReceiverActivity> receiver = Robolectric.buildActivity(
                RedirectUriReceiverActivity.class, new Intent(Intent.ACTION_VIEW, browser.redirect)).create();
        appAuth.pause().newIntent(shadowOf(receiver.get()).getNextStartedActivity()).resume();
        shadowOf(screen).receiveResult(launched.intent, shadowOf(appAuth.get()).getResultCode(), shadowOf(appAuth.get()).getResultIntent());
    }

    /** A browser on the sign-in stand-in's pages: each step posts the page's form, its hidden fields kept. */
    public static final class Browser {
        private final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        private final HttpUrl url;
        /** The page shown, null once the stand-in sent the user back to the app. */
        public String page;
        /** Where the stand-in sent the user back to. */
        public Uri redirect;

        Browser(String url) throws IOException {
            this.url = HttpUrl.get(url);
            go(new Request.Builder().url(this.url).build());
        }

        /** Fills the page's form with the given name/value pairs and sends it. */
        public Browser submit(String... fields) throws IOException {
            FormBody.Builder form = new FormBody.Builder();
            Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
            while (hidden.find()) form.add(hidden.group(1), hidden.group(2));
            for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
            Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
            if (!action.find()) throw new AssertionError("no form on the page: " + page);
            go(new Request.Builder().url(url.resolve(action.group(1))).post(form.build()).build());
            return this;
        }

        private void go(Request request) throws IOException {
            try (Response response = http.newCall(request).execute()) {
                String location = response.header("Location");
                redirect = location == null ? null : Uri.parse(location);
                page = location == null ? response.body().string() : null;
            }
        }
    }
}
