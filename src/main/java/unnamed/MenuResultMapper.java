package unnamed;

import com.pridalin.android.model.entity.number.Menu;
import com.pridalin.android.rest.model.entity.StorageResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rx steps of a menu's saving (MyNumberSettingManager), by kind. 28: the menu's greeting was
 * uploaded; the stored path becomes its prompt, the device file is no longer pending, and the menu
 * goes on. 29: an extension's prompt was uploaded; its map entry (target) goes on.
 */
public final class MenuResultMapper implements Func1 {
    public final Object target;
    public final int kind;

    public MenuResultMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call(Object value) {
        switch (kind) {
            case 28: {
                Menu menu = (Menu) target;
                StorageResponse response = (StorageResponse) value;
                menu.config.prompt = response.mPath;
                menu.config.localPrompt = "";
                return Observable.just(menu);
            }
            default:
                return Observable.just(target);
        }
    }
}
