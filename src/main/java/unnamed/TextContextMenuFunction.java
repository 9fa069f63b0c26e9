/*
 * Supplies text context menu callbacks. Kinds 0 and 1 are the same restartable composable body: it
 * checks which of session, provider and callback changed, then shows the default dropdown or
 * skips. The default kind launches an external activity on the selected text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuFunction implements Function5 {
   public final int kind;

   public TextContextMenuFunction(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      int i = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(i) {
      case 0: {
         TextContextMenuSession session = (TextContextMenuSession)first;
         TextContextMenuDataProvider provider = (TextContextMenuDataProvider)second;
         Function0 function0 = (Function0)third;
         Composer composer = (Composer)fourth;
         int changed = (Integer)fifth;
         // collect which parameters changed since the last composition
         int dirty;
         // Each parameter owns a bit pair (session 2/4, provider 16/32, callback 128/256); if the
         // caller set neither bit, the composer compares it, adding the higher bit if changed and
         // the lower if not, with bits 8 and 64 choosing g or i.
         if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? ((GapComposer)composer).g(session)
                  : ((GapComposer)composer).i(session)) ? 4 : 2);
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? ((GapComposer)composer).g(provider)
                  : ((GapComposer)composer).i(provider)) ? 32 : 16;
         }
         // The callback is always compared with i; no bit selects g for it.
         if ((changed & 0x180) == 0) {
            dirty |= ((GapComposer)composer).i(function0) ? 256 : 128;
         }
         // 0x493 keeps bits 0, 1, 4, 7 and 10; skipping needs 1170, meaning all three unchanged,
         // bit 10 set and bit 0 clear. Example: changed 1024 with nothing changed gives 1170 and
         // skips; changed 0 gives 146 and runs.
         boolean shouldRun = (dirty & 0x493) != 1170;
         GapComposer gapComposer = (GapComposer)composer;
         if (gapComposer.S(dirty & 1, shouldRun)) {
            // dirty & 0x3fe keeps bits 1 to 9, dropping bit 0 and the caller's bit 10 before the
            // mask is passed on.
            DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function0, gapComposer, dirty & 0x3fe);
         } else {
            gapComposer.V();
         }
         return unit;
      }
      // Identical to kind 0 in every step.
      case 1: {
         TextContextMenuSession session = (TextContextMenuSession)first;
         TextContextMenuDataProvider provider = (TextContextMenuDataProvider)second;
         Function0 function0 = (Function0)third;
         Composer composer = (Composer)fourth;
         int changed = (Integer)fifth;
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? ((GapComposer)composer).g(session)
                  : ((GapComposer)composer).i(session)) ? 4 : 2);
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? ((GapComposer)composer).g(provider)
                  : ((GapComposer)composer).i(provider)) ? 32 : 16;
         }
         if ((changed & 0x180) == 0) {
            dirty |= ((GapComposer)composer).i(function0) ? 256 : 128;
         }
         boolean shouldRun = (dirty & 0x493) != 1170;
         GapComposer gapComposer = (GapComposer)composer;
         if (gapComposer.S(dirty & 1, shouldRun)) {
            DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function0, gapComposer, dirty & 0x3fe);
         } else {
            gapComposer.V();
         }
         return unit;
      }
      default: {
         Context context = (Context)first;
         ResolveInfo resolveInfo = (ResolveInfo)second;
         boolean readOnly = (Boolean)third;
         CharSequence text = (CharSequence)fourth;
         long rangeVal = ((TextRange)fifth).a;
         // The text between the range's two packed offsets is copied out; offsets outside the text
         // make subSequence throw IndexOutOfBoundsException.
         String selectedText = text.subSequence(TextRange.f(rangeVal), TextRange.e(rangeVal)).toString();
         Intent processIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
         ActivityInfo activityInfo = resolveInfo.activityInfo;
         // setClassName sends the intent only to the activity named in resolveInfo, and the
         // read-only extra tells it whether it may return replacement text.
         Intent targetIntent = processIntent.setClassName(activityInfo.packageName, activityInfo.name);
         targetIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
         context.startActivity(targetIntent);
         return unit;
      }
      }
   }
}
