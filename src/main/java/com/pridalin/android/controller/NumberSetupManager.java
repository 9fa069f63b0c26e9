package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.model.entity.number.MenuConfig;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.model.entity.number.NumberCapabilities;
import com.pridalin.android.model.entity.number.NumberSetting;
import com.pridalin.android.rest.service.AccountService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;

/**
 * The number being set up on the number set-up screens (MyNumberSetupActivity): the pages copy
 * their extensions and greeting here (NumberSetupMorningFragment.saveSettings), and save() sends
 * them as the number's call flow: a menu with the greeting and the extensions (numbered from 1)
 * that answers the number's calls (its default route; MyNumberSettingManager). Other edits of the
 * number go to the server through numbersApi (the account REST service).
 */
public class NumberSetupManager {

    /** The application type of a number's menu (its greeting and extensions). */
    public static final String APP_TYPE_MENU = "menu";

    private static NumberSetupManager instance;

    public final AccountService numbersApi;
    private final Context context;

    /** The number being set up (E.164). */
    private String number;
    private ArrayList<Extension> extensions = new ArrayList<>();
    /** The greeting on the storage server, and one recorded or imported on the device (not sent yet). */
    private String prompt;
    private String localPrompt;
    private boolean greetingMessageEdited;
    private boolean extensionEditing;

    private NumberSetupManager(Context context) {
        this.context = context.getApplicationContext();
        this.numbersApi = ApplicationClass.Companion.getRestClient().createService(AccountService.class);
    }

    public static synchronized NumberSetupManager getInstance(Context context) {
        if (instance == null) {
            instance = new NumberSetupManager(context);
        }
        return instance;
    }

    /** Starts the set-up of a number: nothing of an earlier set-up is kept. */
    public void start(String number) {
        this.number = number;
        extensions = new ArrayList<>();
        prompt = null;
        localPrompt = null;
        greetingMessageEdited = false;
        extensionEditing = false;
    }

    public String getNumber() {
        return number;
    }

    /** The stored number being set up (null when the account's numbers don't hold it yet). */
    public Number getStoredNumber() {
        for (Number stored : NumberSettingProvider.getInstance(context).getNumbers(true, false)) {
            if (stored.number != null && stored.number.equals(number)) {
                return stored;
            }
        }
        return null;
    }

    /** What the number supports (fax, call forwarding, announcement, voicemail); null: unknown, all offered. */
    public NumberCapabilities getNumberCapabilities() {
        Number stored = getStoredNumber();
        return stored == null ? null : stored.capabilities;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void setExtensions(ArrayList<Extension> extensions) {
        this.extensions = extensions == null ? new ArrayList<>() : extensions;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setLocalPrompt(String localPrompt) {
        this.localPrompt = localPrompt;
    }

    public boolean isGreetingMessageEdited() {
        return greetingMessageEdited;
    }

    public void setGreetingMessageEdited(boolean greetingMessageEdited) {
        this.greetingMessageEdited = greetingMessageEdited;
    }

    /** Whether the extension list is being edited (its changes not confirmed yet). */
    public boolean isExtensionEditing() {
        return extensionEditing;
    }

    public void setExtensionEditing(boolean extensionEditing) {
        this.extensionEditing = extensionEditing;
    }

    /**
     * Sends the number's call flow: the greeting (uploaded first when recorded on the device) and
     * the extensions as the number's day and night menu, which becomes the number's default route.
     */
    public Observable<NumberSetting> save() {
        Number stored = getStoredNumber();
        Number target = stored != null ? stored : new Number();
        target.number = number;
        if (target.routingTable == null) {
            target.routingTable = new Number.RoutingTable();
        }
        if (target.routingTable.routes == null) {
            target.routingTable.routes = new ArrayList<>();
        }

        Menu menu = new Menu();
        menu.type = APP_TYPE_MENU;
        menu.config = new MenuConfig();
        menu.config.prompt = prompt;
        menu.config.localPrompt = localPrompt;
        menu.config.extensions = new LinkedHashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            menu.config.extensions.put(String.valueOf(i + 1), extensions.get(i));
        }

        NumberSetting setting = new NumberSetting();
        setting.number = target;
        setting.day = menu;
        setting.night = menu;

        // One flow for the whole day: it is sent once (as the night menu) and becomes the default
        // route; the day's timed routes stay as they are.
        MyNumberSettingManager.NumberSettingChanges changes = new MyNumberSettingManager.NumberSettingChanges();
        changes.numberChanged = true;
        changes.nightChange.changed = true;
        changes.defaultRoute.changed = true;
        return new MyNumberSettingManager(context).saveNumberSetting(setting, changes);
    }
}
