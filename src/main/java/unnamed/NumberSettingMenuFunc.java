/*
 * Maps a Map.Entry whose value is an Extension to an Observable, using a Menu and
 * MyNumberSettingManager captured at construction. Variant 0 uploads a local prompt file for
 * announcement extensions and otherwise passes the entry through unchanged. The other variant
 * submits the menu's extension for the entry's key to the number setting API. Both paths pair
 * ExtensionPromptCallback with the same menu and entry.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.controller.MyNumberSettingManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.AppTypeContract;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.Menu;

import java.util.Map;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class NumberSettingMenuFunc implements Func1 {
   // 0 = upload a local announcement prompt first, otherwise save the extension
   public final int variant;
   public final MyNumberSettingManager manager;
   public final Menu menu;

   public NumberSettingMenuFunc(MyNumberSettingManager manager, Menu menu, int variant) {
      this.variant = variant;
      this.manager = manager;
      this.menu = menu;
   }

   @Override
   public final Object call(Object arg) {
      int variant = this.variant;
      Menu menu = this.menu;
      MyNumberSettingManager manager = this.manager;
      Map.Entry entry = (Map.Entry)arg;
      switch (variant) {
         case 0:
            // Both conditions must hold. For example, a non-announcement extension that has a
            // localPrompt still takes the pass-through path.
            if (AppTypeContract.APP_TYPE_ANNOUNCEMENT.equals(((Extension)entry.getValue()).type) && ((Extension)entry.getValue()).config.localPrompt != null) {
               // The prompt string is parsed as a Uri and uploaded under the fixed name
               // profile_image. The callback runs on each upload result before
               // MenuResultMapper(entry, 29) maps it.
               return manager.fileProvider.uploadFile("profile_image", Uri.parse(((Extension)entry.getValue()).config.localPrompt), (String)null).doOnNext(new ExtensionPromptCallback(menu, entry)).flatMap(new MenuResultMapper(entry, 29));
            }

            // Emits the entry as a one-item Observable, so both paths return the same type.
            return ScalarSynchronousObservable.create(entry);
         default:
            NumberSettingProvider provider = manager.numberSettingProvider;
            Extension extension = menu.config.extensions.get(entry.getKey());
            // provider is only null-checked; the request goes through the static
            // NumberSettingProvider.api.
            provider.getClass();
            return NumberSettingProvider.api.createExtensionApplication(extension, extension.type).flatMap(new ExtensionPromptCallback(menu, entry).asFunc1());
      }
   }
}
