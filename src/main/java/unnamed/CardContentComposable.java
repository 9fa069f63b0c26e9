/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The constructor fixes which call runs. The String and card style form
 * sets type 0 and ends in LegacyMessengerAppCardKt.a. The BlockRenderData and Modifier form sets
 * type 1 and ends in StreamingMessageContentKt.b. Because content and extra hold different types
 * in each form, invoke casts them according to type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContentKt;
import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentComposable implements Function2 {
    /**
     * Only the constructors set this, so it always agrees with the types that content and extra
     * hold.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ Object content;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ boolean flag;

    public /* synthetic */ CardContentComposable(String str, IntercomCardStyle.Style style, boolean z, int i) {
        this.type = 0;
        this.content = str;
        this.extra = style;
        this.flag = z;
    }

    public CardContentComposable(BlockRenderData blockRenderData, boolean z, Modifier modifier, int i) {
        this.type = 1;
        this.content = blockRenderData;
        this.flag = z;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Object second = this.extra;
        Object first = this.content;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // The second argument is only cast to Integer and null-checked in each branch, and its
            // value is never passed on.
            case 0:
                String str = (String) first;
                IntercomCardStyle.Style style = (IntercomCardStyle.Style) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LegacyMessengerAppCardKt.a(str, style, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            // The constructors set only 0 or 1, so this branch serves the BlockRenderData form,
            // where extra holds a Modifier rather than a style.
            default:
                BlockRenderData blockRenderData = (BlockRenderData) first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                StreamingMessageContentKt.b(blockRenderData, this.flag, (Modifier) second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
