/*
 * An RxJava Func1 step that takes an application and points the number's routing at that
 * application's remote ID, but only if the captured change set marks that part as changed. Kind 0
 * updates every route's destination, and any other kind updates only the default route. The
 * captured setting is changed in place. The same application is then emitted as a one-item
 * observable for the next step of the chain.
 */
package unnamed;

import com.pridalin.android.controller.MyNumberSettingManager;
import com.pridalin.android.model.entity.number.Application;
import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.model.entity.number.NumberSetting;
import com.pridalin.android.model.entity.number.Route;

import java.util.Iterator;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class RoutingDefaultsUpdater implements Func1 {
    public final int kind;
    public final MyNumberSettingManager.NumberSettingChanges changes;
    public final NumberSetting setting;

    public RoutingDefaultsUpdater(MyNumberSettingManager.NumberSettingChanges changes, NumberSetting setting, int kind) {
        this.kind = kind;
        this.changes = changes;
        this.setting = setting;
    }

    @Override
    public final Object call(Object obj) {
        int __kind = this.kind;
        NumberSetting setting = this.setting;
        MyNumberSettingManager.NumberSettingChanges changes = this.changes;
        // The input is cast to Menu and then to Application; an input that is not an Application
        // throws ClassCastException.
        Application app = (Application) ((Menu) obj);
        switch (__kind) {
            case 0:
                // Only runs when routes are marked changed; otherwise the routing table is left
                // untouched and the application still passes through.
                if (changes.routes.changed) {
                    Iterator iterator = setting.number.routingTable.routes.iterator();
                    while (iterator.hasNext()) {
                        ((Route) iterator.next()).destination = app.remoteId;
                    }
                }
                // ScalarSynchronousObservable emits this one application and then completes, so
                // the chain continues with the same object.
                return ScalarSynchronousObservable.create(app);
            default:
                if (changes.defaultRoute.changed) {
                    setting.number.routingTable.defaultRoute = app.remoteId;
                }
                return ScalarSynchronousObservable.create(app);
        }
    }
}
