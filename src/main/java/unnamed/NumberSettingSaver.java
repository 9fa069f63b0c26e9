/*
 * RxJava function used in two stages of saving a number setting. Kind 0 receives the requested
 * changes and updates day and night routing through the manager. It merges both results, passes
 * the collected list to a CompositeCallback, and chains a kind 1 instance. Kind 1 receives the
 * resulting number, assigns it to the setting, stores the setting as JSON in shared preferences
 * under that number's string, and emits the setting. Both stages close over the same manager and
 * setting, so kind 1 mutates the object kind 0 started from.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pridalin.android.controller.MyNumberSettingManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.NumberSetting;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFromArray;
import rx.internal.operators.OperatorMerge;
import rx.internal.operators.OperatorToObservableList;
import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.util.UtilityFunctions;

public final class NumberSettingSaver implements Func1 {
    public final int kind;
    public final MyNumberSettingManager manager;
    public final NumberSetting setting;

    public NumberSettingSaver(MyNumberSettingManager myNumberSettingManager, NumberSetting numberSetting, int i) {
        this.kind = i;
        this.manager = myNumberSettingManager;
        this.setting = numberSetting;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        int i = this.kind;
        NumberSetting numberSetting = this.setting;
        MyNumberSettingManager myNumberSettingManager = this.manager;
        switch (i) {
            case 0:
                MyNumberSettingManager.NumberSettingChanges numberSettingChanges = (MyNumberSettingManager.NumberSettingChanges) obj;
                myNumberSettingManager.getClass();
                // Each routing update is followed by its own RoutingDefaultsUpdater: index 0 goes
                // with the day change and index 1 with the night change.
                Observable merged = Observable.from(new Observable[]{myNumberSettingManager.updateRouting(numberSetting.day, numberSettingChanges.dayChange).flatMap(new RoutingDefaultsUpdater(numberSettingChanges, numberSetting, 0)), myNumberSettingManager.updateRouting(numberSetting.night, numberSettingChanges.nightChange).flatMap(new RoutingDefaultsUpdater(numberSettingChanges, numberSetting, 1))});
                // merge the day and night updates
                var observable = Observable.merge(merged).toList().flatMap(new CompositeCallback(myNumberSettingManager, 9, numberSettingChanges, numberSetting)::call_2).flatMap(new NumberSettingSaver(myNumberSettingManager, numberSetting, 1));
                return observable;
            default:
                com.pridalin.android.model.entity.number.Number number = (com.pridalin.android.model.entity.number.Number) obj;
                myNumberSettingManager.getClass();
                // The shared setting is mutated before it is saved, so the preference key below
                // comes from the new number.
                numberSetting.number = number;
                NumberSettingProvider numberSettingProvider = myNumberSettingManager.numberSettingProvider;
                try {
                    SharedPreferences.Editor editor = numberSettingProvider.preferences.edit();
                    Gson gson = new Gson();
                    // The key is the number string, so saving another setting with the same number
                    // overwrites the earlier entry. apply writes asynchronously, so the write may
                    // not be on disk yet when the setting is emitted.
                    editor.putString(numberSetting.number.number, gson.toJson(numberSetting));
                    editor.apply();
                } catch (Exception unused) {
                    // a failed save is ignored
                }
                // Emits the setting as a single-item observable whether or not the save above
                // succeeded.
                Observable observable2 = ScalarSynchronousObservable.create(numberSetting);
                return observable2;
        }
    }
}
