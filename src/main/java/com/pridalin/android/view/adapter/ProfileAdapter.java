/*
 * Backs a profile list in which each string item is either a marker prefix that picks a separator,
 * company-logo or footer layout, or a localized label that getView matches against string
 * resources to decide the row's description, colours, arrow and reload or progress widgets. Row
 * contents depend on state pushed in through setters: the credit value and currency, remaining
 * pages, the loading flag, the rated flag and referral info. Only setRated refreshes the list
 * itself, so after the other setters the caller must call notifyDataSetChanged to redraw rows. The
 * adapter is also the click listener for four share buttons, which route to email, SMS, Facebook
 * and Twitter intents. When referral info is set, the email and SMS messages use the invite code
 * instead.
 */
package com.pridalin.android.view.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pridalin.android.controller.LocaleController;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ReferralInfo;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.rest.glide.GlideApp;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.ImageViewActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.util.CommonIntents;
import com.pridalin.android.view.widget.LoadingView;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import io.fabric.sdk.android.Fabric;

import java.net.URL;

import plus.fax.android.R;

import timber.log.Timber;

public class ProfileAdapter extends BaseAdapter implements View.OnClickListener {
    private final String[] noItems = new String[] {};
    LayoutInflater inflater;
    protected final Context context;
    String[] items;
    private String currencyCode;
    /**
     * Credit amount as text. Null blanks the credit rows; any other value must parse as a float in
     * getView.
     */
    private String creditValue = null;
    private onReloadClickListener reloadListener;
    protected ReferralInfo referralInfo;
    /**
     * While true, every generic row shows its progress spinner, and credit rows hide it again once
     * creditValue is set.
     */
    private boolean loadingVisible;
    /**
     * When true, the rate-app row shows a thanks message as its description.
     */
    private boolean rated;
    private final UserProvider userProvider;
    private final UserPlansManager plansManager;
    /**
     * Null leaves the remaining-pages row description untouched by this adapter.
     */
    private RemainingPage remainingPage;

    /**
     * The context is used for inflation, resources and starting activities. shareByEmail casts it
     * to Activity when no mail client exists, so it must be one if that path can run.
     */
    public ProfileAdapter(Context applicationContext, String[] items) {
        this.context = applicationContext;
        inflater = (LayoutInflater.from(applicationContext));
        userProvider = UserProvider.getInstance(applicationContext);
        plansManager = UserPlansManager.getInstance(applicationContext);
        this.items = items;
    }

    /**
     * Starts ImageViewActivity with the logo URL as the LogoPath extra, or with a NoCompanyLogo
     * true flag when the user has no logo URL. The view argument only fits the click-listener
     * signature.
     */
    private void openCompanyLogo(View v) {
        URL logoUrl = userProvider.getCompanyLogoUrl();
        Intent openImageViewActivityIntent = new Intent(context, ImageViewActivity.class);
        if (logoUrl != null) {
            openImageViewActivityIntent.putExtra("LogoPath", logoUrl);
        } else {
            openImageViewActivityIntent.putExtra("NoCompanyLogo", true);
        }
        context.startActivity(openImageViewActivityIntent);
    }

    private void openUpgradePlan(View v) {
        Intent upgradePlan = new Intent(context, UpgradePlanActivity.class);
        context.startActivity(upgradePlan);
    }

    @Override
    public int getCount() {
        // A null item array counts as an empty list, so getItem is never asked for a row then.
        if (items != null) {
            return items.length;
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so rows have no stable ids.
        return position;
    }

    /**
     * Splits item on prefix, which is treated as a regex, and takes the text after the first match
     * as a string resource name. It returns the localized string, or the raw name if no such
     * resource exists. Example: "-sep-general" with "-sep-" looks up the string named general. An
     * item equal to the prefix alone splits into no parts and yields an empty string.
     */
    public String resolveResourceText(String item, String prefix) {
        String name = "";
        String[] parts = item.split(prefix);
        if (parts.length > 1) {
            name = parts[1];
            int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
            Timber.d("gonna load with resId:[%s->%d]", name, resId);
            // getIdentifier returns 0 when no string resource has that name.
            if (resId != 0) {
                name = context.getString(resId);
            }
        }
        return name;
    }

    /**
     * Takes effect on the next getView, so the caller must call notifyDataSetChanged to redraw.
     */
    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View itemView;
        String item = getItem(position);

        if (item.startsWith("-sep-")) {//separator
            itemView = inflater.inflate(R.layout.row_profile_separator, viewGroup, false);
            TextView textViewTitle = itemView.findViewById(R.id.textViewTitle);
            String name = resolveResourceText(item, "-sep-");
            textViewTitle.setText(name.toUpperCase());
            // An empty resolved name hides the title and leaves a bare divider.
            textViewTitle.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
            itemView.setOnClickListener(null);
        } else if (item.startsWith("-companyLogoLayout-")) {//company logo
            itemView = inflater.inflate(R.layout.row_profile_logo_layout, viewGroup, false);
            TextView textViewTitle = itemView.findViewById(R.id.textViewTitle);
            CircleImageView companyLogo = itemView.findViewById(R.id.companyLogo);
            textViewTitle.setText(resolveResourceText(item, "-companyLogoLayout-"));
            // Glide loads the logo asynchronously and shows the default logo while it loads and
            // when the load fails.
            GlideApp.with(context)
                    .load(userProvider.getCompanyLogoUrl())
                    .placeholder(R.drawable.company_logo_default)
                    .error(R.drawable.company_logo_default)
                    .into(companyLogo);
            itemView.setOnClickListener(this::openCompanyLogo);
        } else if (item.startsWith("-alohiFooter")) {//footer
            // The footer is a static layout with nothing to bind.
            itemView = inflater.inflate(R.layout.row_profile_alohi_footer, viewGroup, false);
        } else {

            itemView = inflater.inflate(R.layout.row_profile, viewGroup, false);
            TextView textViewTitle = itemView.findViewById(R.id.textViewTitle);
            TextView textViewDescription = itemView.findViewById(R.id.textViewDescription);
            TextView angleIcon = itemView.findViewById(R.id.angleIconList);
            LoadingView progress = itemView.findViewById(R.id.progress);
            RelativeLayout reloadContainer = itemView.findViewById(R.id.reloadContainer);

            // The item string itself is the title of a generic row.
            textViewTitle.setText(item);

            if (item.equals(context.getString(R.string.my_no))) {
                // noItems is a final empty array, so this first branch is the one taken: the row
                // reads inactive in red, shows the arrow and opens the upgrade plan on tap.
                if (noItems == null || noItems.length == 0) {
                    itemView.setOnClickListener(this::openUpgradePlan);
                    textViewDescription.setText(context.getString(R.string.inactive));
                    textViewDescription.setTextColor(context.getResources().getColor(R.color.red_logout_profile));
                    angleIcon.setVisibility(View.VISIBLE);
                } else if (noItems.length > 0) {
                    itemView.setOnClickListener(null);
                    textViewDescription.setText(context.getString(R.string.active));
                    textViewDescription.setTextColor(context.getResources().getColor(R.color.green));
                    angleIcon.setVisibility(View.GONE);
                }
            }

            if (item.startsWith(context.getString(R.string.language))) {
                // The stored language index selects the label from language_options_array, so it
                // must lie within that array's bounds.
                textViewDescription.setText(context.getResources().getStringArray(R.array.language_options_array)[LocaleController.getInstance(context).getLanguageIndex()]);
            }

            if (item.startsWith(context.getString(R.string.company_name))) {
                // Without a signed-in user the company name stays blank and the provider is not
                // asked for it.
                String companyName = userProvider.getUser() == null ? "" : userProvider.getCompanyName();
                textViewDescription.setText(companyName);
            }

            // This else clears the description on every row other than plan details, my number,
            // language and company name. The credit, remaining-pages and rate blocks below come
            // after it so that their text survives.
            if (
                    item.startsWith(context.getString(R.string.plan_details)) && plansManager.isUpgradeAvailable()
            ) {
                textViewDescription.setText(context.getString(R.string.upgrade));
                textViewDescription.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (!item.equals(context.getString(R.string.my_no))
                    && !item.startsWith(context.getString(R.string.language))
                    && !item.startsWith(context.getString(R.string.company_name))) {
                textViewDescription.setText("");
            }

            // The personal and company credit rows share the reload widget and the formatted
            // credit value.
            boolean areCreditRelatedRows = item.startsWith(context.getString(R.string.my_credit)) || item.startsWith(context.getString(R.string.company_credit));
            reloadContainer.setVisibility(areCreditRelatedRows ? View.VISIBLE : View.GONE);
            // This applies to every generic row; the credit branch below hides the spinner once a
            // value exists.
            progress.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            if (areCreditRelatedRows) {
                angleIcon.setVisibility(View.VISIBLE);
                if (creditValue == null) {
                    textViewDescription.setText("");
                } else {
                    progress.setVisibility(View.GONE);
                    // Example: creditValue "12.5" is parsed to 12.5f and formatted with two
                    // decimals in currencyCode. A non-numeric value throws NumberFormatException
                    // from here.
                    textViewDescription.setText(TextUtils.formatCurrency(Float.parseFloat(creditValue), currencyCode, 2, true));
                    textViewDescription.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }

            if (item.startsWith(context.getString(R.string.remaining_pages))) {
                if (remainingPage != null) {
                    textViewDescription.setText(TextUtils.formatNumber(remainingPage.getRemaining_pages()));
                    textViewDescription.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }

            // The label is compared after it is formatted with the app display name, so the item
            // must equal that formatted string.
            if (item.equals(context.getString(R.string.rate_app, context.getString(R.string.app_display_name)))) {
                if (rated) {
                    textViewDescription.setText(context.getString(R.string.thanks_) + "👍");
                }
                textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                angleIcon.setVisibility(View.GONE);
            }

            // The logout row gets a red title and no arrow.
            if (item.equals(context.getString(R.string.logout))) {
                textViewTitle.setTextColor(context.getResources().getColor(R.color.red_logout_profile));
                angleIcon.setVisibility(View.GONE);
            }
        }

        return itemView;
    }


    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setReloadClickListener(onReloadClickListener listener) {
        this.reloadListener = listener;
    }

    public void setReferralInfo(ReferralInfo referralInfo) {
        this.referralInfo = referralInfo;
    }

    public void setRemainingPage(RemainingPage remainingPage) {
        this.remainingPage = remainingPage;
    }

    /**
     * Needs a signed-in user, because the subject reads the first and last name from getUser().
     * The recipient list holds one empty address. The body is the invite-code message when
     * referral info is set, otherwise the app-and-website text.
     */
    public void shareByEmail() {
        String[] emailsToSend = new String[]{""};

        Intent sendToIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));

        String userFirstName = userProvider.getUser().getName();
        String userLastName = userProvider.getUser().getLastName();

        sendToIntent.putExtra(Intent.EXTRA_EMAIL, emailsToSend);
        sendToIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_message_email_subject, userFirstName + " " + userLastName, context.getString(R.string.app_display_name)));
        String normalShareMsg = context.getString(R.string.share_message_email,
                context.getString(R.string.app_display_name), context.getString(R.string.base_url_www));

        sendToIntent.putExtra(Intent.EXTRA_TEXT, referralInfo != null ? String.format(context.getString(R.string.share_message_generic), referralInfo.invite_code) : normalShareMsg);
        try {
            context.startActivity(Intent.createChooser(sendToIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            // Shows an error banner, which requires the context to be an Activity.
            Crouton.makeText(((Activity) context), "There is no email client installed.", new Style.Builder()
                    .A(R.color.blue_error)
                    .z()).D();
        }
    }

    /**
     * Shares plain text straight to the Facebook app when a matching activity resolves, otherwise
     * opens the web sharer in a browser. Any exception, including no activity for the intent, is
     * swallowed.
     */
    public void shareOnFacebook() {
        try {
            String shareMessage = String.format(context.getString(R.string.share_message_facebook), context.getString(R.string.app_display_name), context.getString(R.string.base_url_www));

            boolean facebookAppFound = false;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // Takes the first resolved activity whose lowercased package starts with
            // com.facebook.katana and pins the intent to that package.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                    intent.setPackage(info.activityInfo.packageName);
                    facebookAppFound = true;
                    break;
                }
            }
            if (!facebookAppFound) {
                // The message is appended to the sharer URL as it is.
                String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + shareMessage;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public void shareBySms() {
        // Invite-code text when referral info is set, otherwise the SMS template filled with the
        // app name and website.
        String shareMessage = referralInfo != null
                ? String.format(context.getString(R.string.share_message_generic), referralInfo.invite_code)
                : String.format(context.getString(R.string.share_message_sms), context.getString(R.string.app_display_name), context.getString(R.string.base_url_www));
        CommonIntents.sendSms(context, shareMessage);
    }

    /**
     * Initializes Fabric with the Twitter kits on each call, then composes a tweet with text, the
     * app URL and a bundled image. Failures are only printed to the stack trace.
     */
    public void shareOnTwitter() {
        try {
            Fabric.with(context, new TwitterCore(null), new TweetComposer());
            TweetComposer.Builder builder = new TweetComposer.Builder(context)
                    .text(String.format(context.getString(R.string.share_message_twitter), context.getString(R.string.app_display_name)))
                    .url(new URL("https://" + context.getString(R.string.base_app_url)))
                    .image(StorageProvider.getDrawableUri(context, R.drawable.fax_plus_vertical));
            builder.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the four share button ids act; any other view id is ignored.
        switch (v.getId()) {
            case R.id.shareWithFacebook:
                shareOnFacebook();
                break;
            case R.id.shareWithEmail:
                shareByEmail();
                break;
            case R.id.shareWithSMS:
                shareBySms();
                break;
            case R.id.shareWithTwitter:
                shareOnTwitter();
                break;
        }
    }

    /**
     * Read on the next getView, so the list must be refreshed to apply it.
     */
    public void setLoadingVisible(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
    }

    /**
     * Unlike the other setters, this redraws the list at once.
     */
    public void setRated(boolean rated) {
        this.rated = rated;
        notifyDataSetChanged();
    }

    /**
     * The type stored by setReloadClickListener declares no methods.
     */
    public interface onReloadClickListener {
    }
}
