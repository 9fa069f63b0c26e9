/*
 * Rx mapping step used at two stages of saving a menu's settings, chosen by variant. Variant 0
 * uploads a changed local prompt file and maps the upload result through MenuResultMapper. The
 * default variant, when changes are flagged, clears each extension's config and sends the menu to
 * createApplicationMenu. When nothing changed, both variants emit the stored menu unchanged.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.controller.MyNumberSettingManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.Menu;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class MenuSettingsLoader implements Func1 {
  public final Menu menu;

  public final MyNumberSettingManager.NumberSettingChanges.MenuChanges changes;

  public final MyNumberSettingManager manager;

  public final int variant;

  public MenuSettingsLoader(MyNumberSettingManager manager,
      MyNumberSettingManager.NumberSettingChanges.MenuChanges changes, Menu menu, int variant) {
    this.variant = variant;
    this.manager = manager;
    this.changes = changes;
    this.menu = menu;
  }

  @Override
  public Object call(Object input) {
    switch (variant) {
      case  0: {
        List meta = (List) input;
        // The input list is not used. The upload runs only when changes are flagged and the local
        // prompt path is neither null nor empty; otherwise the menu is emitted as it is.
        if (changes.changed) {
          String uri = menu.config.localPrompt;
          if (uri != null && !uri.equals("")) {
            // The prompt path is parsed as a Uri and uploaded under the field name shown, with
            // null as the last argument. MenuResultMapper with variant 28 turns the result into
            // the next Observable.
            return manager.uploader.uploadFile("profile_image", Uri.parse(menu.config.localPrompt), null).flatMap(new MenuResultMapper(menu, 28));
          }
        }

        return ScalarSynchronousObservable.create(menu);
      }
      default: {
        Menu loadedMenu = (Menu) input;
        Observable<Menu> result;
        if (changes.changed) {
          // Setting config to null changes the entries of the stored menu's own extensions map
          // before the API call. A null map or a null entry throws NullPointerException.
          HashMap<String, Extension> extensions = menu.config.extensions;
          Iterator keys = extensions.keySet().iterator();

          while (keys.hasNext()) {
            extensions.get((String) keys.next()).config = null;
          }

          result = NumberSettingProvider.api.createApplicationMenu(menu);
        } else {
          result = ScalarSynchronousObservable.create(menu);
        }

        return result;
      }
    }
  }
}
