package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.model.entity.number.NumberSetting;

import rx.Observable;

import unnamed.ExtensionPromptCallback;
import unnamed.MenuSettingsLoader;
import unnamed.NumberSettingMenuFunc;
import unnamed.NumberSettingSaver;

/**
 * Saves the settings of one fax number (its number, day and night menus) as the number settings
 * screen edits them; the stored settings and the numbers API come from numberSettingProvider.
 * A changed menu is sent as applications: each extension (an announcement's recorded prompt
 * uploaded first), then the menu with its greeting, which names the extensions by their ids
 * (NumberSettingMenuFunc, ExtensionPromptCallback, MenuSettingsLoader); the day menu's id becomes
 * the destination of the timed routes, the night menu's the default route (RoutingDefaultsUpdater),
 * and a changed number is sent and stored with its setting (NumberSettingSaver).
 */
public class MyNumberSettingManager {

    public final NumberSettingProvider numberSettingProvider;

    /** Uploads a menu's recorded greeting, and an announcement extension's prompt, to the storage server. */
    public final MediaManager uploader;
    public final MediaManager fileProvider;

    public MyNumberSettingManager(Context context) {
        this.numberSettingProvider = NumberSettingProvider.getInstance(context);
        this.uploader = MediaManager.getInstance(context);
        this.fileProvider = uploader;
    }

    /** What the user changed on the settings screen; only the changed parts are sent. */
    public static class NumberSettingChanges {

        /** The number itself (its fields) was edited, so it is sent to the server. */
        public boolean numberChanged;

        /** The timed routes, and the default route, now lead to the saved day / night menu. */
        public final Change routes = new Change();
        public final Change defaultRoute = new Change();

        public final MenuChanges dayChange = new MenuChanges();
        public final MenuChanges nightChange = new MenuChanges();

        public static class Change {
            public boolean changed;
        }

        /** A menu (its greeting or extensions) was edited, so it is sent again. */
        public static class MenuChanges extends Change {
        }
    }

    /**
     * Saves the setting: the changed menus, then the routes to them, then the number; emits the
     * stored setting.
     */
    @SuppressWarnings("unchecked")
    public Observable<NumberSetting> saveNumberSetting(NumberSetting setting, NumberSettingChanges changes) {
        return (Observable<NumberSetting>) new NumberSettingSaver(this, setting, 0).call(changes);
    }

    /**
     * Sends a changed menu: its extensions, then the menu; emits the menu as the server keeps it
     * (with its id). An unchanged menu is emitted as it is.
     */
    @SuppressWarnings("unchecked")
    public Observable<Menu> updateRouting(Menu menu, NumberSettingChanges.MenuChanges change) {
        if (menu == null || !change.changed) {
            return Observable.just(menu);
        }
        return Observable.from(menu.config.extensions.entrySet())
                .concatMap(entry -> (Observable<Object>) new NumberSettingMenuFunc(this, menu, 0).call(entry))
                .concatMap(entry -> (Observable<Object>) new NumberSettingMenuFunc(this, menu, 1).call(entry))
                .toList()
                .flatMap(list -> (Observable<Object>) new MenuSettingsLoader(this, change, menu, 0).call(list))
                .flatMap(loaded -> (Observable<Menu>) new MenuSettingsLoader(this, change, menu, 1).call(loaded));
    }
}
