/*
 * Acts as one shared two-argument function object. Each instance captures two objects and an
 * integer kind, and invoke casts those objects and its two call arguments to the types that kind
 * expects, then forwards them to one library call. Most kinds are composable bodies that take a
 * Composer as the first call argument. A few do plain work instead: updating drag and scroll
 * floats, sending a message, handling removed slot values, posting a notification or computing
 * staggered grid columns. No cast is checked, so the kind and the captured pair must match or
 * invoke throws ClassCastException.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells.Fixed
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.`AnchoredDraggableState$anchoredDragScope$1`
import androidx.compose.material.FabPlacement
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.`ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextKt
import androidx.compose.material.Typography
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData.DeepLinkPushData
import io.intercom.android.sdk.m5.push.NotificationPermissionCheckerKt
import io.intercom.android.sdk.m5.push.ui.DeepLinkStylePushUIKt
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.block.AttachmentBlockKt
import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt
import io.intercom.android.sdk.tickets.FIleAttachmentListKt

import kotlin.Pair
import kotlin.jvm.internal.Ref.FloatRef

// Shared two-argument lambda body; `kind` selects which captured call runs.
class ComposeLambdaDispatcher(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured objects and the kind in a different order. The Int in second position is
     * dropped and never stored.
     */
    constructor(first: Any, ignored: Int, kind: Int, second: Any) : this(kind, first, second)
    /**
     * The function argument becomes first and the other object becomes second, so branches that
     * cast first to a function type read it from here.
     */
    constructor(second: Any, function: Function2<*, *, *>, kind: Int) : this(kind, function, second)
    /**
     * The Fixed argument is kept in `columns`, which gives branch 21 its column count.
     */
    constructor(paddingValues: PaddingValuesImpl, fixed: Fixed, horizontal: Arrangement.Horizontal) : this(21, paddingValues, horizontal) { columns = fixed }
    /**
     * Stays null unless the Fixed constructor sets it. Branch 21 reads it with !!, so reaching
     * branch 21 through either other constructor throws NullPointerException.
     */
    private var columns: Fixed? = null

    /**
     * p1 and p2 mean different things per kind: a Composer and an Int of change bits for
     * composable kinds, two Floats for kind 1, a String and a List for kind 7, and so on. The
     * result is Unit except for kinds 20 and 21, which return the value they compute.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 each have their own branch, and any other value falls through to else.
        return when (kind) {
            // Composable kinds like this one read only the Composer from p1 and ignore p2. They
            // pass a fixed value from RecomposeScopeImplKt.a instead of the incoming change bits.
            0 -> {
                val f1 = first as Function2<*, *, *>
                val f2 = second as Function2<*, *, *>
                val composer = p1 as Composer
                AlertDialogKt.a(f1, f2, composer, RecomposeScopeImplKt.a(7))
                Unit
            }
            // Drag step: p1 and p2 are written into two float states of the captured scope's
            // draggable state, and p1 is also kept in the FloatRef.
            1 -> {
                val scope = first as AnchoredDragScope
                val ref = second as FloatRef
                val v1 = p1 as Float
                val v2 = p2 as Float
                val draggableState = (scope as `AnchoredDraggableState$anchoredDragScope$1`).a
                val anchoredDraggableState = draggableState.j as SnapshotMutableFloatStateImpl
                anchoredDraggableState.l(v1)
                val offsetState = draggableState.k as SnapshotMutableFloatStateImpl
                offsetState.l(v2)
                // The FloatRef is captured rather than created here, so anything holding the same
                // reference sees the last p1 after this returns.
                ref.element = v1
                Unit
            }
            2 -> {
                val modifier = first as Modifier
                val part = second as Part
                val composer = p1 as Composer
                AskedAboutRowKt.a(modifier, part, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            3 -> {
                val modifier = first as Modifier
                val attachment = second as BlockAttachment
                val composer = p1 as Composer
                AttachmentBlockKt.c(modifier, attachment, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            4 -> {
                val content = first as CollectionDetailsUiState.Content
                val modifier = second as Modifier
                val composer = p1 as Composer
                CollectionSummaryComponentKt.a(content, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            5 -> {
                val appConfig = first as AppConfig
                val composable = second as ComposableLambdaImpl
                val composer = p1 as Composer
                // Unlike the neighbouring composable branches, this one passes a different fixed
                // value from RecomposeScopeImplKt.a along with the captured lambda.
                ConfigurableIntercomThemeKt.a(appConfig, composable, composer, RecomposeScopeImplKt.a(49))
                Unit
            }
            6 -> {
                val scope = first as ContextMenuScope
                val colors = second as ContextMenuColors
                val composer = p1 as Composer
                scope.a(colors, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            // Not composable: p1 is an id string and p2 a list, and both go to the view model
            // together with a permission flag.
            7 -> {
                val viewModel = first as ConversationViewModel
                val context = second as Context
                val id = p1 as String
                val attachments = p2 as List<*>
                // The flag is true below API 33, where POST_NOTIFICATIONS is not a runtime
                // permission, or when checkSelfPermission returns 0 (PERMISSION_GRANTED). On API
                // 34 with the permission denied, the check returns -1 and the flag is false.
                val shouldAsk = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                viewModel.o(id, attachments, shouldAsk)
                Unit
            }
            8 -> {
                val override = first as DefaultBasicAlertDialogOverride
                val scope = second as BasicAlertDialogOverrideScope
                val composer = p1 as Composer
                override.a(scope, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            9 -> {
                val override = first as DefaultSingleRowTopAppBarOverride
                val scope = second as SingleRowTopAppBarOverrideScope
                val composer = p1 as Composer
                override.a(scope, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            10 -> {
                val session = first as TextContextMenuSession
                val data = second as TextContextMenuData
                val composer = p1 as Composer
                DefaultTextContextMenuDropdownProvider_androidKt.a(session, data, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            11 -> {
                val key1 = first as List<*>
                val key2 = second as Collection<*>
                val composer = p1 as Composer
                DialogHostKt.b(key1, key2, composer, RecomposeScopeImplKt.a(1))
                // Both captured collections are forwarded unchanged; neither is read or copied
                // here.
                Unit
            }
            12 -> {
                val block = first as Block
                val function = second as Function0<*>
                val composer = p1 as Composer
                EnhancedCodeBlockKt.d(block, function, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            13 -> {
                val error = first as SurveyState.Error
                val modifier = second as Modifier
                val composer = p1 as Composer
                ErrorComponentKt.a(error, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            14 -> {
                val modifier = first as Modifier
                val attachments = second as List<*>
                val composer = p1 as Composer
                FIleAttachmentListKt.c(modifier, attachments, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            15 -> {
                val attachments = first as ArrayList<*>
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                // The captured list must be an ArrayList, not just any List, or this cast throws.
                FileAttachmentListKt.a(attachments, function, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            // Handles one value taken from the slot table, where p1 is its index and p2 is the
            // value. The action depends on the value's runtime type, and a value of any other type
            // is ignored.
            16 -> {
                val remembered = first as RememberManager
                val insertTable = second as SlotWriter
                val index = p1 as Int
                val value = p2
                // The type tests run in order and only the first match acts. A value matching
                // several of these types is handled by the earliest test, so the reusable holder
                // test must stay ahead of the plain holder test.
                if (value is ComposeNodeLifecycleCallback) {
                    // remembered must be a RememberEventDispatcher here and in the holder case
                    // below. Any other RememberManager implementation throws ClassCastException.
                    val dispatcher = remembered as RememberEventDispatcher
                    dispatcher.f.b(value)
                } else if (value is ReusableRememberObserverHolder) {
                    // reusable holders are left untouched
                } else if (value is RememberObserverHolder) {
                    // GapComposerKt.d receives the writer and index before the dispatcher sees the
                    // holder. Recompose scopes below keep the same order, calling d before their
                    // own e.
                    GapComposerKt.d(insertTable, index, value)
                    val dispatcher = remembered as RememberEventDispatcher
                    dispatcher.e(value)
                } else if (value is RecomposeScopeImpl) {
                    GapComposerKt.d(insertTable, index, value)
                    value.e()
                }
                Unit
            }
            17 -> {
                val modifier = first as Modifier
                val content = second as HomeUiState.Content.ContentHeader
                val composer = p1 as Composer
                HomeHeaderKt.a(modifier, content, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            18 -> {
                val conversation = first as Conversation
                val modifier = second as Modifier
                val composer = p1 as Composer
                InAppNotificationCardKt.a(conversation, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            // Runs only when p1 holds a bitmap; with a null p1 nothing is built or posted.
            19 -> {
                val context = first as Context
                val pushData = second as DeepLinkPushData
                val icon = p1 as Bitmap?
                val largeIcon = p2 as Bitmap?
                if (icon != null) {
                    val notification: Notification = DeepLinkStylePushUIKt.a(context, pushData, icon, true)
                    // The id is the hashCode of pushData.e, so two pushes with equal e values get
                    // the same id. The map passed on holds just that one entry.
                    val notificationId = pushData.e.hashCode()
                    val log = IntercomNotificationHandler.c
                    NotificationPermissionCheckerKt.a(context, mapOf(Pair(notificationId, notification)), log)
                }
                Unit
            }
            // Measure step for a lazy layout: the item content factory and the subcompose scope
            // from p1 are wrapped in a LazyLayoutMeasureScopeImpl, and the policy runs with the
            // packed constraints value from p2.
            20 -> {
                val provider = first as LazyLayoutItemContentFactory
                val policy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The policy's result is returned as it is, not replaced by Unit.
                policy.a(LazyLayoutMeasureScopeImpl(provider, scope), constraints.a)
            }
            // Builds the slots of a fixed-column staggered grid from the captured padding and
            // arrangement, the density in p1 and the constraints in p2.
            21 -> {
                val paddingValues = first as PaddingValuesImpl
                val horizontal = second as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // The guard and the width arithmetic below use the same Constraints.h value. When
                // it equals Integer.MAX_VALUE, InlineClassHelperKt.a is called with the message
                // before anything else.
                if (Constraints.h(constraints.a) == Integer.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Equal columns, as many as the Fixed count; leftover pixels go to the first columns.
                val layoutDirection = LayoutDirection.Ltr
                // Padding is always resolved as left to right here. Only the sum of start and end
                // is used, and that sum is the same for either direction.
                val startPadding = PaddingKt.e(paddingValues, layoutDirection)
                val endPadding = PaddingKt.d(paddingValues, layoutDirection)
                val totalHorizontalPadding = startPadding + endPadding
                // Start and end are added before V is applied, so the density call runs once on
                // the total.
                val horizontalPadding = density.V(totalHorizontalPadding)
                // Example: if Constraints.h gives 1000 and the padding converts to 32,
                // availableSpace is 968.
                val availableSpace = Constraints.h(constraints.a) - horizontalPadding
                // The arrangement's spacing goes through the same density call as the padding, so
                // both are in the same unit as availableSpace.
                val spacing = density.V(horizontal.a())
                // With Fixed(3), availableSpace 968 and spacing 8, the cells share 968 - 2*8 = 952
                // pixels. That is 317 each with 1 left over, giving [318, 317, 317].
                val itemSizes = with(columns!!) { density.calculateCrossAxisCellSizes(availableSpace, spacing) }
                // One position per column, all zero until the arrangement call below fills them.
                val positions = IntArray(itemSizes.size)
                val layoutDirectionLtr = LayoutDirection.Ltr
                // availableSpace still includes the inter-item spacing, so the arrangement places
                // the sizes and the gaps inside it. The positions are written into the array
                // passed in.
                horizontal.c(density, availableSpace, itemSizes, layoutDirectionLtr, positions)
                // This branch returns the slots object built from both arrays, so positions and
                // itemSizes line up column by column.
                LazyStaggeredGridSlots(positions, itemSizes)
            }
            22 -> {
                val state = first as SurveyState.Loading
                val modifier = second as Modifier
                val composer = p1 as Composer
                LoadingComponentKt.a(state, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            23 -> {
                val function = first as Function2<*, *, *>
                val typography = second as Typography
                val composer = p1 as Composer
                val changed = p2 as Int
                val gapComposer = composer as GapComposer
                // S gets bit 0 of p2 and whether the low two bits of p2 differ from 2; p2 = 2
                // gives (0, false) and p2 = 3 gives (1, true). When S returns true the text
                // content runs; otherwise V is called and the body is skipped.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    // The captured function is wrapped in a ComposableContentWrapper, then in a
                    // composable lambda keyed by the fixed integer. It is passed with typography.i
                    // as the first argument.
                    TextKt.a(
                        typography.i,
                        ComposableLambdaKt.c(905505767, gapComposer, ComposableContentWrapper(function, 5, 0.toByte())),
                        gapComposer,
                        48
                    )
                } else {
                    gapComposer.V()
                }
                Unit
            }
            24 -> {
                val holder = first as SaveableStateHolder
                val composable = second as ComposableLambdaImpl
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.b(holder, composable, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            25 -> {
                val data = first as OpenMessengerResponse.NewConversationData.HomeCard
                val onClick = second as Function0<*>
                val composer = p1 as Composer
                NewConversationCardKt.c(data, onClick, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            // Scroll step for a pager: p1 is a target value, and the FloatRef holds how far
            // scrolling has got so far across calls.
            26 -> {
                val state = first as FloatRef
                val scope = second as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val value = p1 as Float
                // Only the part not yet reached is requested: with element 10 and p1 25, the
                // request is 15.
                val scrollOffset = value - state.element
                val consumedScroll = scope.a.d(scrollOffset)
                // The ref advances by what d reports as consumed, not by the request. If d returns
                // 12, element becomes 22, and a later call with p1 25 asks for only 3.
                state.element = state.element + consumedScroll
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val padding = second as `ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
                val composer = p1 as Composer
                val paddingVal = p2 as Int
                val gapComposer = composer as GapComposer
                // The same change-bit test as kind 23 decides between running the captured
                // function and calling V.
                if (gapComposer.S(paddingVal and 1, (paddingVal and 3) != 2)) {
                    function.invoke(padding, gapComposer, 6)
                } else {
                    gapComposer.V()
                }
                Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val scaffoldState = second as ScaffoldState
                val composer = p1 as Composer
                val stateValue = p2 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.S(stateValue and 1, (stateValue and 3) != 2)) {
                    // The function gets scaffoldState.a rather than the state object itself, under
                    // the same change-bit test as above.
                    function.invoke(scaffoldState.a, gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 28 ends here. An instance built with an unknown kind is
                // treated as this one, casting first to a function and second to FabPlacement.
                val composable = first as Function2<*, *, *>
                val fabPlacement = second as FabPlacement
                val composer = p1 as Composer
                val fabPlacementValue = p2 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.S(fabPlacementValue and 1, (fabPlacementValue and 3) != 2)) {
                    // The FabPlacement goes through ScaffoldKt.a.b, and that result and the
                    // captured content go together to CompositionLocalKt.a.
                    CompositionLocalKt.a(ScaffoldKt.a.b(fabPlacement), composable, gapComposer, 8)
                } else {
                    gapComposer.V()
                }
                Unit
            }
        }
    }
}
