/*
 * Acts as the handler behind a dynamic proxy, reacting only to calls named onImageAvailable by
 * posting their second argument, a Bitmap, through the PlayerView's r field.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
   public final PlayerView playerView;

   public PlayerViewImageHandler(PlayerView playerView) {
      this.playerView = playerView;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      int ignored = PlayerView.R;
      // Matching is by method name alone, and every call returns null.
      if (method.getName().equals("onImageAvailable")) {
         Bitmap bitmap = (Bitmap)args[1];
         PlayerView playerView = this.playerView;
         playerView.r.post(new ViewPostRunnable(12, playerView, bitmap));
      }

      return null;
   }
}
