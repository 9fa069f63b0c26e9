/*
 * Lets one Function2 object stand in for thirty composable calls or callbacks, picked by the
 * integer kind given at construction. Each constructor stores three captured values, and invoke
 * casts them to the types its branch needs, so a value of the wrong type only fails when invoke
 * runs. Most branches forward the captured values and the composer from p1 to one composable
 * function. Branches 1, 2 and 23 build a layout node inline and branch 10 provides a composition
 * local, and these four read changed flags from p2. Branch 28 is a scroll callback that takes a
 * Float and updates a shared Ref.FloatRef.
 */
package unnamed

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BadgeKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavBackStackEntryProviderKt

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt
import io.intercom.android.sdk.m5.components.FooterNoticeKt
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.m5.preview.ui.PreviewBottomBarKt
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.FileType
import io.intercom.android.sdk.tickets.FIleAttachmentListKt
import io.intercom.android.sdk.tickets.TicketDetailState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda; [kind] selects which captured call runs on [invoke].
 */
class ComposeLambdaSwitch : Function2<Any?, Any?, Any?> {
  /**
   * Selects the branch in invoke. Values 0 to 28 have their own branches, and every other value,
   * negatives included, falls to the SnackbarHostKt.b call.
   */
  @JvmField val kind: Int
  /**
   * What first, second and third hold depends on kind. They are cast only inside invoke, so a
   * mismatched value raises ClassCastException on the first call, not when the object is built.
   */
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?

  constructor(first: Any?, third: Any?, second: Any?, flags: Int, kind: Int, marker: Boolean) {
    // The parameters arrive as first, third, second, but they are stored by name. A caller must
    // therefore pass the third-slot value in the second position.
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }
  /**
   * Here kind comes before the three captured values, which are taken in field order.
   */
  constructor(flags: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }
  /**
   * Here kind sits between first and the other two values.
   */
  constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Fixes kind to 19 and takes its values in the same third, second, first order that
   * HelpCenterSearchTopBarKt.a receives them in branch 19.
   */
  constructor(third: Function0<*>, second: Function1<*, *>, first: Function1<*, *>, flags: Int) {
    this.kind = 19
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * p1 is the composer in every branch except 28, where it is a Float. p2 is read only by branches
   * 1, 2, 10 and 23. Inline branches return Unit, and forwarding branches return whatever the
   * called function returns.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Both values are computed on every call but used only by branches 1 and 23, to build their
    // column measure policy.
    val startAlignment = Alignment.Companion.m
    val topArrangement = Arrangement.c
    return when (kind) {
      // Forwarding branches ignore p2. Each one passes the result of updateChangedFlags on its own
      // constant as the last argument.
      0 -> AccessibilityServiceStateProvider_androidKt.a(first as LifecycleOwner, second as Function1<*, *>, third as Function0<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      1 -> {
        val title = first as Function2<*, *, *>?
        val text = second as Function2<*, *, *>?
        val buttons = third as ComposableLambdaImpl
        val changed = p2 as Int
        val dialogModifier = AlertDialogKt.a
        val composer = p1 as GapComposer
        // The two arguments come from the low bits of changed. For example, changed = 2 gives 0
        // and false, and changed = 3 gives 1 and true. When the call returns false, only
        // composer.V() runs and nothing below is emitted.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          // Built before the node so it can be written into the node right after creation.
          val policy: ColumnMeasurePolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
          val keyHash = ComposablesKt.a(composer)
          val localMap: PersistentCompositionLocalMap = composer.m()
          val materialized = ComposedModifierKt.c(composer, Modifier.Companion.a)
          val factory = ComposeUiNode.Companion.b
          // When the composer's S flag is set, the node is created from factory. Otherwise p0 is
          // called instead.
          composer.f0()
          if (composer.S) {
            composer.l(factory)
          } else {
            composer.p0()
          }
          // Policy, local map, key hash and modifier are written in this order before any child
          // content runs.
          Updater.c(composer, policy, ComposeUiNode.Companion.f)
          Updater.c(composer, localMap, ComposeUiNode.Companion.e)
          val setKeyHash = ComposeUiNode.Companion.g
          // The key hash is written only when the S flag is set or when the value P returns
          // differs from keyHash.
          if (composer.S || composer.P() != keyHash) {
            ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          Updater.c(composer, materialized, ComposeUiNode.Companion.d)
          var textSlot: ComposableLambdaImpl? = null
          val titleSlot: ComposableLambdaImpl?
          if (title == null) {
            composer.b0(-97968969)
            composer.q(false)
            titleSlot = null
          } else {
            composer.b0(-97968968)
            // title and text share the SlotLambda class, and its second argument selects the role:
            // 0 for the title and 1 for the text.
            titleSlot = ComposableLambdaKt.c(1737550099, composer, SlotLambda(title, 0, 0.toByte()))
            composer.q(false)
          }
          if (text == null) {
            composer.b0(-97547524)
            composer.q(false)
          } else {
            composer.b0(-97547523)
            textSlot = ComposableLambdaKt.c(1265552690, composer, SlotLambda(text, 1, 0.toByte()))
            composer.q(false)
          }
          // Either slot may be null here when its lambda was not captured.
          AlertDialogKt.a(titleSlot, textSlot, composer, 6)
          // buttons is run only after the title and text call.
          ComposeContentUtils.invokeAndEnd(0, buttons, composer, true)
        } else
          composer.V()
        Unit
      }
      2 -> {
        val modifier = first as Modifier
        val sizeState = second as MutableState<*>
        val content = third as ComposableLambdaImpl
        val changed = p2 as Int
        val composer = p1 as GapComposer
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          // A lambda stored earlier is reused. Only when P returns Composer.Companion.a (compared
          // by identity) is a new PositionLambda built over sizeState and handed to composer.m0.
          var onPositioned = composer.P()
          if (onPositioned === Composer.Companion.a) {
            onPositioned = PositionLambda(sizeState, 0)
            composer.m0(onPositioned)
          }
          val positioned = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<*, *>)
          val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, true)
          // Unlike branches 1 and 23, the hash comes from composer.T, not from ComposablesKt.a.
          val keyHash = composer.T.hashCode()
          val localMap: PersistentCompositionLocalMap = composer.m()
          val materialized = ComposedModifierKt.c(composer, positioned)
          val factory = ComposeUiNode.Companion.b
          composer.f0()
          if (composer.S) {
            composer.l(factory)
          } else {
            composer.p0()
          }
          Updater.c(composer, policy, ComposeUiNode.Companion.f)
          Updater.c(composer, localMap, ComposeUiNode.Companion.e)
          // Unlike branches 1 and 23, the key hash is written every time, and Updater.b runs with
          // Companion.h before the modifier is set.
          Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
          Updater.b(composer, ComposeUiNode.Companion.h)
          Updater.c(composer, materialized, ComposeUiNode.Companion.d)
          // content runs inside the box only after the node's properties are written.
          ComposeContentUtils.invokeAndEnd(0, content, composer, true)
        } else
          composer.V()
        Unit
      }
      // The call takes its arguments as first, third, second, not in field order.
      3 -> AndroidViewBindingKt.a(first as Function3<*, *, *, *>, third as Modifier, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      4 -> ArticleResultRowComponentKt.a(first as ArticleSearchResultRow.ArticleResultRow, second as Function1<*, *>, third as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      // first, third, second order again: the row comes from third and the callback from second.
      5 -> ArticleRowComponentKt.a(first as Modifier, third as CollectionDetailsRow.ArticleRow, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      6 -> AvatarTriangleGroupKt.a(first as List<*>, second as Modifier, third as Shape, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(3073))
      7 -> BadgeKt.a(first as ComposableLambdaImpl, second as Modifier, third as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(391))
      // Here too third is passed before second.
      8 -> BigTicketCardKt.a(first as TicketDetailState.TicketDetailContentState, third as Function0<*>, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
      9 -> BubbleMessageRowKt.e(first as Modifier, second as String, third as String, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(3073))
      10 -> {
        // The state is read here, so the provided value tracks its current Color on each run of
        // this branch.
        val colorState: State<*> = first as MutableState<*>
        val padding = second as PaddingValues
        val content = third as Function3<*, *, *, *>
        val changed = p2 as Int
        val composer = p1 as GapComposer
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          // The color's a field goes through Color.d and ContentAlphaKt.a.b to become the provided
          // value. content and padding are wrapped in a ProvideContentLambda registered under a
          // fixed key.
          CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d((colorState.value as Color).a)),
            ComposableLambdaKt.c(-869936862, composer, ProvideContentLambda(padding, content, 0)), composer, 56)
        } else
          composer.V()
        Unit
      }
      11 -> ChatFullNotificationKt.b(first as Conversation, second as AppConfig, third as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      12 -> CollectionRowComponentKt.a(first as CollectionRowData, second as Function1<*, *>, third as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      13 -> ConversationEndedCardKt.a(first as Modifier, third as Function0<*>, second as ComposerState.ConversationEnded, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      // third is passed before second, as in branches 8, 13 and 22.
      14 -> ConversationErrorScreenKt.a(first as ConversationUiState.Error, third as Function0<*>, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      15 -> CoreTextFieldKt.b(first as Modifier, second as TextFieldSelectionManager, third as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
      16 -> EventRowKt.a(first as Modifier, second as List<*>, third as AvatarWrapper, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      17 -> FIleAttachmentListKt.a(first as Modifier, second as String, third as FileType, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      18 -> FooterNoticeKt.c(first as String, second as List<*>, third as Function0<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      19 -> HelpCenterSearchTopBarKt.a(third as Function0<*>, second as Function1<*, *>, first as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
      20 -> HomeHeaderKt.b(first as Modifier, second as HomeUiState.Error.ErrorHeader, third as Function0<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      21 -> InlineSourcesSheetContentKt.a(first as List<*>, second as List<*>, third as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
      // The state is followed by third and then second.
      22 -> IntercomArticleSearchScreenKt.a(first as ArticleSearchState, third as Function0<*>, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(49))
      23 -> {
        val modifier = first as Modifier
        val scrollState = second as ScrollState
        val content = third as ComposableLambdaImpl
        val changed = p2 as Int
        val composer = p1 as GapComposer
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          // The padding call receives 0 and 8 with a trailing 1, and the result is wrapped by
          // IntrinsicKt.b before the scroll modifier.
          val padded = PaddingKt.i(modifier, 0.0f, 8.0f, 1)
          val size = IntrinsicSize.Min
          // The scroll modifier binds scrollState, so the caller keeps control of the scroll
          // position.
          val scrollable = ScrollKt.b(IntrinsicKt.b(padded), scrollState, true, true)
          val policy: ColumnMeasurePolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
          val keyHash = ComposablesKt.a(composer)
          val localMap: PersistentCompositionLocalMap = composer.m()
          val materialized = ComposedModifierKt.c(composer, scrollable)
          val factory = ComposeUiNode.Companion.b
          composer.f0()
          if (composer.S) {
            composer.l(factory)
          } else {
            composer.p0()
          }
          Updater.c(composer, policy, ComposeUiNode.Companion.f)
          Updater.c(composer, localMap, ComposeUiNode.Companion.e)
          val setKeyHash = ComposeUiNode.Companion.g
          if (composer.S || composer.P() != keyHash) {
            ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          Updater.c(composer, materialized, ComposeUiNode.Companion.d)
          // content receives ColumnScopeInstance.a as its receiver, so it runs in column scope,
          // and a constant 6 is passed as its flags.
          content.invoke(ColumnScopeInstance.a, composer, 6)
          composer.q(true)
        } else
          composer.V()
        Unit
      }
      // Like branches 7, 15, 21 and the snackbar branch, this one passes a composable lambda
      // through uncast beyond ComposableLambdaImpl.
      24 -> NavBackStackEntryProviderKt.a(first as NavBackStackEntry, second as SaveableStateHolder, third as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
      25 -> PreviewBottomBarKt.a(first as PreviewUiState, second as Function1<*, *>, third as Function0<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
      26 -> QuickRepliesKt.c(first as Modifier, third as List<*>, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
      // Unlike branch 26, the flags and composer come first, and third must be an ArrayList. A
      // List of any other class fails here, while branch 26 accepts it.
      27 -> QuickRepliesKt.a(RecomposeScopeImplKt.updateChangedFlags(1), p1 as Composer, first as Modifier, third as ArrayList<*>, second as Function1<*, *>)
      28 -> {
        // Scrolls by the part of the new value not yet consumed and records what was consumed
        val consumed = first as Ref.FloatRef
        // first is shared with whoever built this object, so the running total outlives each call.
        val logic = second as ScrollingLogic
        val scope = third as NestedScrollScope
        val value = p1 as Float
        // Only the part not yet consumed is passed on. For example, with 4 already recorded and p1
        // = 10, the difference 6 goes through logic.d and then logic.h.
        val offset = logic.h(logic.d(value - consumed.element))
        // The cast requires this exact scope class, and any other NestedScrollScope throws
        // ClassCastException.
        val outer = (scope as `ScrollingLogic$nestedScrollScope$1`).a
        val delta = logic.d(logic.g(outer.c(outer.k, offset, 1)))
        // Whatever comes back is added to the total. If 5 is returned, the total becomes 9, and a
        // later call with 12 passes on only 3.
        consumed.element += delta
        Unit
      }
      else -> SnackbarHostKt.b(first as SnackbarHostState, second as Modifier, third as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(385))
    }
  }

}
