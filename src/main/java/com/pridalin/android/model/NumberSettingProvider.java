package com.pridalin.android.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.entity.event.SelectNumberEvent;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.rest.service.AccountService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import unnamed.ActionDelegate;

/**
 * The user's fax numbers as last fetched (JSON under "numbers"), the number the archive shows
 * ("selectedNumber") and the default caller id ("defaultCallerId"), kept in one preferences file
 * that also holds each number's settings under the number itself.
 */
public class NumberSettingProvider {

    /** The account REST service that number, extension and menu updates go through. */
    public static AccountService api;
    private static NumberSettingProvider instance;

    public final SharedPreferences preferences;

    private NumberSettingProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("NumberSetting", 0);
        api = ApplicationClass.Companion.getRestClient().createService(AccountService.class);
    }

    public static synchronized NumberSettingProvider getInstance(Context context) {
        if (instance == null) {
            instance = new NumberSettingProvider(context);
        }
        return instance;
    }

    /** Fetches the numbers, stores them sorted and adjusts the selection (ActionDelegate mode 5). */
    public Observable<List<Number>> loadNumbers() {
        ActionDelegate storeNumbers = new ActionDelegate(this, 5);
        return api.getNumbers(false).flatMap(response -> (Observable<List<Number>>) storeNumbers.callReturning(response));
    }

    public Observable<List<Number>> fetchNumbers() {
        return loadNumbers();
    }

    /**
     * The stored numbers, a new list each call (empty when none are stored). Inactive numbers are
     * left out unless includeInactive; with faxOnly, numbers that cannot fax are left out.
     */
    public List<Number> getNumbers(boolean includeInactive, boolean faxOnly) {
        List<Number> result = new ArrayList<>();
        String json = preferences.getString("numbers", null);
        if (json == null) {
            return result;
        }
        List<Number> stored = new Gson().fromJson(json, new TypeToken<List<Number>>() {}.getType());
        for (Number number : stored) {
            if (!includeInactive && Number.numberStatus.inactive.name().equals(number.status)) {
                continue;
            }
            if (faxOnly && number.capabilities != null && !number.capabilities.fax) {
                continue;
            }
            result.add(number);
        }
        return result;
    }

    public Number getFirstNumber() {
        List<Number> numbers = getNumbers(false, true);
        return numbers.isEmpty() ? null : numbers.get(0);
    }

    /** The number strings of all stored numbers, or null when none are stored. */
    public String[] getStoredNumbers() {
        List<Number> numbers = getNumbers(true, false);
        if (numbers.isEmpty()) {
            return null;
        }
        String[] result = new String[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i).number;
        }
        return result;
    }

    /** True when the list holds at least one real number besides the "all" entry. */
    public boolean hasNumbers(List<Number> numbers) {
        if (numbers == null) {
            return false;
        }
        for (Number number : numbers) {
            if (number.numberCategory != Number.NumberCategory.allNumber) {
                return true;
            }
        }
        return false;
    }

    public Number getSelectedNumber() {
        String json = preferences.getString("selectedNumber", null);
        return json == null ? null : new Gson().fromJson(json, Number.class);
    }

    /**
     * Stores the selection; null clears it. A selection of another number (or of none, or of all
     * faxes) is posted as a SelectNumberEvent, so that the archive's pages load its faxes.
     */
    public void setSelectedNumber(Number number) {
        Number previous = getSelectedNumber();
        boolean changed = previous == null || number == null
                ? previous != number
                : !Objects.equals(previous.number, number.number) || previous.numberCategory != number.numberCategory;
        SharedPreferences.Editor editor = preferences.edit();
        if (number == null) {
            editor.remove("selectedNumber");
        } else {
            editor.putString("selectedNumber", new Gson().toJson(number));
        }
        editor.apply();
        if (changed) {
            EventBus.getDefault().post(new SelectNumberEvent(number));
        }
    }

    public void selectNumber(Number number) {
        setSelectedNumber(number);
    }

    /** The selected number's digits, or null when nothing is selected. */
    public String getCurrentNumber() {
        Number number = getSelectedNumber();
        return number == null ? null : number.number;
    }

    /** The team member whose number is selected, or null when no member's number is selected. */
    public String getMemberId() {
        Number number = getSelectedNumber();
        if (number == null || number.numberCategory != Number.NumberCategory.corpMemNumber || number.corporateUserInfo == null) {
            return null;
        }
        return number.corporateUserInfo.uid;
    }

    /** The signed-in user's access token, sent with storage requests. */
    public String getToken() {
        return TokenProvider.getAccessToken();
    }

    public String getDefaultCallerId() {
        return preferences.getString("defaultCallerId", null);
    }

    public void setDefaultCallerId(String number) {
        preferences.edit().putString("defaultCallerId", number).apply();
    }
}
