/*
 * Bundles three callback roles for one ArchiveFragment: it handles the select-number bottom
 * sheet's fragment result, supplies pager tab titles, and acts as an RxJava Action1 whose branch
 * is chosen by the action code passed in. Every branch reads or drives state held by the fragment,
 * such as its numbers list, providers, plan manager and result launcher. The requireActivity and
 * requireContext calls throw if the fragment is detached when those paths run. For Action1, codes
 * 2 and 3 treat the value as a Throwable, and any other code refreshes the banners.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.event.SelectNumberEvent;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.rest.model.entity.RestError;
import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

import retrofit2.HttpException;

import rx.functions.Action1;

/**
 * action only steers call; onFragmentResult and onConfigureTab ignore it, so one instance can be
 * registered for all three roles.
 */
public final class ArchiveFragmentCallbacks implements TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener, Action1 {
    public final int action;
    public final ArchiveFragment fragment;

    public ArchiveFragmentCallbacks(ArchiveFragment archiveFragment, int action) {
        this.action = action;
        this.fragment = archiveFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // A missing action key gives null, which matches neither branch, so the result is ignored.
        String string = bundle.getString("select_number_bottom_sheet_action");
        boolean equals = "action_select_number".equals(string);
        ArchiveFragment archiveFragment = this.fragment;
        if (equals) {
            // The -1 default makes a missing index fail the range check below. The check also
            // drops results that arrive before numbers is loaded or after it has shrunk; for
            // example, index 3 with a list of 3 numbers returns here.
            int index = bundle.getInt("select_number_bottom_sheet_number_index", -1);
            List list = archiveFragment.numbers;
            if (list == null || index < 0 || index >= list.size()) {
                return;
            }
            com.pridalin.android.model.entity.number.Number number = archiveFragment.numbers.get(index);
            // Steps for a valid pick: reload history, record the number as selected, refresh
            // banners with true, then post SelectNumberEvent on the default EventBus so
            // subscribers elsewhere see the new number.
            archiveFragment.loadArchiveHistory();
            archiveFragment.numberSettingProvider.selectNumber(number);
            archiveFragment.updateBanners(true);
            EventBus.getDefault().post(new SelectNumberEvent(number));
            return;
        }
        if ("action_add_new".equals(string)) {
            // Users without a paid plan go to the upgrade screen tagged with this source, and paid
            // corporate users go to add a number. A paid plan that is not corporate does nothing
            // here.
            if (!archiveFragment.userPlansManager.hasPaidPlan()) {
                Intent intent = new Intent(archiveFragment.requireActivity(), (Class<?>) UpgradePlanActivity.class);
                intent.putExtra("EXTRA_SCREEN_SOURCE", "archive_select_number_add_new");
                archiveFragment.resultLauncher.launch(intent, null);
            } else if (archiveFragment.userPlansManager.isCorporatePlan()) {
                Intent corporateIntent = new Intent(archiveFragment.requireContext(), (Class<?>) AddChangeNumberActivity.class);
                corporateIntent.putExtra("isAddNumberForCorporate", true);
                archiveFragment.startActivity(corporateIntent);
            }
        }
    }

    @Override
    public void call(Object value) {
        int action = this.action;
        ArchiveFragment archiveFragment = this.fragment;
        switch (action) {
            case 2:
                {
                    // Action 2 only hides the progress indicator; the error itself is neither
                    // logged nor shown.
                    Throwable error = (Throwable) value;
                    archiveFragment.showProgress(false);
                    return;
                }
            case 3:
                {
                    Throwable error = (Throwable) value;
                    archiveFragment.showProgress(false);
                    error.printStackTrace();
                    // A 402 whose parsed reason is a failed card charge or insufficient credit
                    // gets a recharge prompt instead of the generic error. Any other HTTP code or
                    // reason, and any non-HTTP error, falls through to showError below.
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        try {
                            // Keeps the IOException handler below valid for the compiler
                            if (false) {
                                throw (IOException) null;
                            }
                            int code = httpException.code();
                            RestError restError = RetrofitUtil.parseError(httpException);
                            if (code == 402
                                    && (ErrorContract.RECHARGE_ERROR_CREDIT_CARD_CHARGE_FAILED.equals(restError.getReason())
                                    || ErrorContract.RECHARGE_ERROR_INSUFFICIENT_CREDIT.equals(restError.getReason()))) {
                                archiveFragment.userProvider.getClass();
                                // Partner accounts recharge through the partner flow built from
                                // the user's sign-up partner details. Other users get the
                                // not-enough-credit dialog, whose OK button delegates to
                                // ArchiveDialogClickListener with action 1 and whose buy-credit
                                // button has no listener.
                                if (UserProvider.isPartnerAccount()) {
                                    UserProvider userProvider = archiveFragment.userProvider;
                                    FragmentActivity activity = archiveFragment.getActivity();
                                    archiveFragment.userProvider.getClass();
                                    userProvider.showPartnerRecharge(activity, UserProvider.getUser().getSignUpInfo().getPartnerDetails());
                                    return;
                                }
                                new MaterialAlertDialogBuilder(archiveFragment.getActivity())
                                        .setTitle(R.string.payments_notEnoughCredit)
                                        .setMessage(R.string.payments_pleaseAddCreditResumeYour)
                                        .setNeutralButton(R.string.payments_buyCredit, null)
                                        .setPositiveButton(R.string.common_ok, new ArchiveDialogClickListener(archiveFragment, 1)).show();
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    archiveFragment.showError(archiveFragment.getErrorMessage(error));
                    return;
                }
            default:
                // Any action other than 2 or 3 ignores the value and refreshes banners with false.
                archiveFragment.updateBanners(false);
                return;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes straight into the adapter's titles array, so the adapter must supply a
        // title for every page or this throws.
        tab.setText(this.fragment.pagerAdapter.getTitles()[position]);
    }
}
