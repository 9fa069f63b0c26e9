/*
 * Kotlin callback run by the country chooser, with mode selecting the action. Mode 0 hands a
 * loaded country list to the activity for display, and mode 1 returns a country together with a
 * go-premium flag. Any other mode handles a tap on a country row. Results go back through
 * setResult with -1 (RESULT_OK) and an Intent carrying EXTRA_CHOSEN_COUNTRY, after which the
 * activity finishes. Every path returns Unit.INSTANCE because Function1 must return a value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.view.activity.ChooseCountryActivity;
import com.pridalin.android.view.fragment.CountryPremiumPlanBottomSheetFragment;
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.GetFaxNumberCountriesQuery;
import plus.fax.android.type.PlanType;

public final class ChooseCountryCallback implements Function1 {
    public final int mode;
    public final ChooseCountryActivity activity;

    public ChooseCountryCallback(ChooseCountryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ChooseCountryActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                List countries = (List) value;
                // getClass only forces a NullPointerException on a null list before it reaches the
                // activity.
                countries.getClass();
                activity.showCountries(null, countries);
                return Unit.INSTANCE;
            case 1:
                Country country = (Country) value;
                Intent result = new Intent();
                result.putExtra("EXTRA_CHOSEN_COUNTRY", country);
                // Unlike the row-tap path, this result also carries EXTRA_GO_PREMIUM set to true.
                result.putExtra("EXTRA_GO_PREMIUM", true);
                activity.setResult(-1, result);
                activity.finish();
                return Unit.INSTANCE;
            default:
                ChooseCountryViewModel.CountryWithShopItem item = (ChooseCountryViewModel.CountryWithShopItem) value;
                item.getClass();
                Country country2 = item.getCountry();
                // premium-only countries open the upgrade sheet instead of returning the choice
                if (activity.getViewModel().loaded) {
                    GetFaxNumberCountriesQuery.Local local = item.getShopItem().getLocal();
                    // A null at any step (no local data, no requirements or no minimum plan)
                    // counts as not premium, so the tap falls through to the plain result below.
                    GetFaxNumberCountriesQuery.Requirements req = local != null ? local.getRequirements() : null;
                    if ((req != null ? req.getMinimumPlanTypeRequirement() : null) == PlanType.PREMIUM) {
                        Bundle args = new Bundle();
                        args.putString("EXTRA_COUNTRY_NAME", country2.name);
                        args.putString("EXTRA_COUNTRY_ISO", country2.iso2Name);
                        CountryPremiumPlanBottomSheetFragment sheet = new CountryPremiumPlanBottomSheetFragment();
                        sheet.setArguments(args);
                        // The sheet is tagged with its class name; the activity stays open and no
                        // result is set on this path.
                        sheet.show(activity.getSupportFragmentManager(), "CountryPremiumPlanBottomSheetFragment");
                        return Unit.INSTANCE;
                    }
                }
                Intent result2 = new Intent();
                result2.putExtra("EXTRA_CHOSEN_COUNTRY", country2);
                activity.setResult(-1, result2);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
