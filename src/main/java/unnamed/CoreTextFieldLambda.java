/*
 * Emits one layout node for a legacy text field and then its selection UI, as the body of a
 * two-argument composable lambda. When S lets the body run, it builds a measure policy from the
 * field state, callback, value, offset mapping, density and changed. It opens a node through the
 * composer and stores the policy, local map, key hash and modifier on it through Updater. It then
 * decides from the handle state and layout coordinates whether the toolbar flag is set and passes
 * that to CoreTextFieldKt.c. Only for a cursor handle on an editable field with handles enabled
 * does it also call CoreTextFieldKt.d.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldLambda implements Function2 {
   public final Function1 onValueChange;
   public final TextFieldValue textValue;
   public final OffsetMapping offsetMapping;
   public final LegacyTextFieldState state;
   public final TextFieldSelectionManager  selectionManager;
   /**
    * Gates both the toolbar flag and the cursor-handle call.
    */
   public final boolean  showHandles;
    /**
     * When true, suppresses the CoreTextFieldKt.d call even when the handle state is Cursor.
     */
    public final boolean  readOnly;
    public final Density density;
    /**
     * Forwarded unchanged into the measure policy constructor.
     */
    public final int changed;

   /**
    * Parameter order differs from field order, so positional callers must follow this signature.
    */
   public CoreTextFieldLambda(TextFieldSelectionManager selectionManager, LegacyTextFieldState state, boolean showHandles, boolean readOnly, Function1 onValueChange, TextFieldValue textValue, OffsetMapping offsetMapping, Density density, int changed) {
      this.onValueChange = onValueChange;
      this.textValue = textValue;
      this.offsetMapping = offsetMapping;
      this.state = state;
      this.selectionManager = selectionManager;
      this.showHandles = showHandles;
       this.readOnly = readOnly;
       this.density = density;
       this.changed = changed;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changedFlags = (Integer) changedArg;
      // For example, changedFlags 2 gives S(0, false), and the else branch calls V.
      if (((GapComposer) composer).S(changedFlags & 1, (changedFlags & 3) != 2)) {
         CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(this.state, this.onValueChange, this.textValue, this.offsetMapping, density,this.changed);
         // Hashes the composer's T value; the result is stored on the node below.
         int keyHash = Long.hashCode(((GapComposer) composer).T);
         PersistentCompositionLocalMap localMap = ((GapComposer) composer).m();
         Modifier modifier = ComposedModifierKt.c((GapComposer) composer, Modifier.Companion.a);
         ComposeUiNode.l.getClass();
         // The factory is handed to l only when the composer's S flag is set; otherwise p0 is
         // called.
         Function0 factory = ComposeUiNode.Companion.b;
         ((GapComposer) composer).f0();
         if (((GapComposer) composer).S) {
            ((GapComposer) composer).l(factory);
         } else {
            ((GapComposer) composer).p0();
         }
         // Stores the measure policy, local map, key hash and modifier in that order, with
         // Updater.b run between the key hash and the modifier.
         Updater.c((GapComposer) composer, measurePolicy, ComposeUiNode.Companion.f);
         Updater.c((GapComposer) composer, localMap, ComposeUiNode.Companion.e);
         Updater.c((GapComposer) composer, keyHash, ComposeUiNode.Companion.g);
         Updater.b((GapComposer) composer, ComposeUiNode.Companion.h);
         Updater.c((GapComposer) composer, modifier, ComposeUiNode.Companion.d);
          ((GapComposer) composer).q(true);

         // Handle state is read here for the toolbar decision and read again below for the cursor
         // check.
         HandleState handleState = this.state.a();

         // Stays false when there is no handle, no coordinates, or coordinates whose h() returns
         // false, even if showHandles is true.
         boolean showToolbar = false;


            // c() is checked for null before it is read into coordinates.
            if (handleState != HandleState.None && this.state.c() != null) {
                LayoutCoordinates coordinates = this.state.c();
                coordinates.getClass();
                if (coordinates.h()) {
                    showToolbar = this.showHandles;
                }
            }


         // Runs every time the body runs, whatever the toolbar flag is.
         CoreTextFieldKt.c(this.selectionManager,showToolbar,(GapComposer) composer,0);
         // Both branches call b0 with a distinct key and end with q(false). Only this branch
         // composes CoreTextFieldKt.d.
         if (this.state.a() == HandleState.Cursor && !this.readOnly && this.showHandles) {
            ((GapComposer) composer).b0(-714666198);
            CoreTextFieldKt.d(this.selectionManager, (GapComposer) composer, 0);
            ((GapComposer) composer).q(false);
         } else {
            ((GapComposer) composer).b0(-714589318);
            ((GapComposer) composer).q(false);
         }

      } else {
         ((GapComposer) composer).V();
      }

      return Unit.INSTANCE;
   }
}
