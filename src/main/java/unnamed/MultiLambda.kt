package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$SoftKeyboardListener$1$1$listener$1`
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$SoftKeyboardListener$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.viewbinding.ViewBinding

import com.pridalin.android.appcheck.IntegrityRemediation
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.view.activity.MainActivity
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.ArchiveItemBottomSheetFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.viewmodel.AddressResult
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import com.pridalin.android.view.viewmodel.FaxSettingsViewModel
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.play.core.integrity.StandardIntegrityManager

import io.intercom.android.sdk.activities.ConversationReactionListener
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.conversation.ReactionInputView
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.upload.data.MediaData
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.post.IntercomPostActivity

import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.internal.cache.DiskLruCache

import plus.fax.android.R

/**
 * Single-argument function shared by many callbacks; [caseIndex] selects the behaviour
 * and the two captured values are interpreted per case.
 */
class MultiLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * Maps to case 1. The manager is not captured.
     */
    constructor(
        resultHandler: FriendlyNameResultHandler?,
        manager: AddressSearchManager?,
        prediction: AddressResult?,
    ) : this(1, resultHandler, prediction)

    /**
     * Maps to case 19 with the action and keyboard controller as its two captures.
     */
    constructor(
        flag: Boolean,
        text: String?,
        secondText: String?,
        thirdText: String?,
        action: VoidAction?,
        keyboardController: SoftwareKeyboardController?,
    ) : this(19, action, keyboardController)

    /**
     * Each case casts its captures and argument to fixed types, so a mismatch throws
     * ClassCastException. Any index outside 0..28 falls through to the post reaction view.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = when(caseIndex){
            0 -> {
                val interactionSource = firstCapture as MutableInteractionSource
                val cancel = secondCapture as PressInteraction.Cancel
                val cause = p1 as Throwable?

                interactionSource.tryEmit(cancel)
                Unit

            }
            1 -> {
                val resultHandler = firstCapture as FriendlyNameResultHandler
                val prediction = secondCapture as AddressResult
                val response = p1 as FetchPlaceResponse

                val place = response.place
                val addressComponents = place.addressComponents
                // Null address components become an empty list, so every lookup below returns null
                // instead of failing.
                val components = addressComponents?.asList() ?: emptyList()

                // With no locality, the first-level administrative area stands in, so city and
                // state can hold the same value.
                val city = AddressSearchManager.findComponentName("locality", components)
                    ?: AddressSearchManager.findComponentName("administrative_area_level_1", components)
                val postalCode = AddressSearchManager.findComponentName("postal_code", components)
                val country = AddressSearchManager.findComponentName("country", components)
                val state = AddressSearchManager.findComponentName("administrative_area_level_1", components)
                // The street is "number route", for example "12" and "Main St" giving "12 Main
                // St". A number without a route stays bare, and with no number the route alone is
                // used.
                var streetAddress = AddressSearchManager.findComponentName("street_number", components)
                if (streetAddress != null) {
                    val route = AddressSearchManager.findComponentName("route", components)
                    if (route != null) {
                        streetAddress = StringUtils.concatThree(streetAddress, " ", route)
                    }
                } else {
                    streetAddress = AddressSearchManager.findComponentName("route", components)
                }
                val apt = AddressSearchManager.findComponentName("subpremise", components)
                // Place fields win and the prediction fills any gaps. Primary and secondary text
                // always come from the prediction.
                val placeId = place.id ?: prediction.placeId
                val name = place.displayName ?: prediction.primaryText
                val formattedAddress = place.formattedAddress ?: prediction.formattedAddress
                resultHandler.invoke(
                    AddressResult(
                        placeId = placeId,
                        name = name,
                        formattedAddress = formattedAddress,
                        primaryText = prediction.primaryText,
                        secondaryText = prediction.secondaryText,
                        city = city,
                        postalCode = postalCode,
                        country = country,
                        state = state,
                        streetAddress = streetAddress,
                        apt = apt
                    )
                )
                Unit

            }
            2 -> {
                val fragment = firstCapture as Fragment?
                val inflate = secondCapture as (LayoutInflater, FrameLayout, Boolean) -> ViewBinding
                val context = p1 as Context

                // Without a fragment the inflater comes straight from the context.
                val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The throwaway FrameLayout only supplies layout params during inflation. With
                // attachToRoot false the view is not added to it.
                val binding = inflate(inflater, FrameLayout(context), false)
                binding.root.apply {
                    // Keeps the binding reachable from its root view through this tag.
                    setTag(R.id.binding_reference, binding)
                }

            }
            3 -> {
                val archiveHelper = firstCapture as ArchiveHelper
                val activity = secondCapture as MainActivity
                val item = p1 as ArchiveItem

                archiveHelper.handleLoadedItem(item)
                // The progress indicator is hidden only after the item has been handled.
                activity.showLoadingProgress(false)
                Unit

            }
            4 -> {
                val fragment = firstCapture as ArchiveItemBottomSheetFragment
                val rootView = secondCapture as View
                val actions = p1 as List<*>

                val candidates = ArchiveItemMenuAction.entries.mapNotNull { action ->
                    ArchiveItemBottomSheetFragment.findActionItem(rootView, action)
                }
                // Every known action item is hidden first, so only the listed actions end up
                // visible.
                candidates.forEach { item ->
                    item.visibility = View.GONE
                }
                actions.forEachIndexed { index, element ->
                    val action = element as ArchiveItemMenuAction
                    val actionItem = ArchiveItemBottomSheetFragment.findActionItem(rootView, action)
                    if (actionItem != null) {
                        // Only the first listed action gets false here. Actions whose item is
                        // missing from the layout are skipped.
                        fragment.configureActionItem(actionItem, action, index > 0)
                        actionItem.visibility = View.VISIBLE
                    }
                }
                Unit

            }
            5 -> {
                val node = firstCapture as AwaitFirstLayoutModifier.Node
                val modifier = secondCapture as AwaitFirstLayoutModifier
                val bounds = p1 as RelativeLayoutBounds

                val ret = Unit

                // Both references are cleared after use, so a repeated bounds callback finds
                // nothing left to resume or complete.
                node.r?.b()
                node.r = null
                modifier.b?.complete(ret)
                modifier.b = null
                ret

            }
            6 -> {
                val current = firstCapture as TextFieldValue
                val onValueChange = secondCapture as (TextFieldValue) -> Unit
                val newValue = p1 as TextFieldValue

                BasicTextFieldKt.a
                // Unchanged values are not forwarded, so the callback fires only on a real edit.
                if (current != newValue) {
                    onValueChange(newValue)
                }
                Unit

            }
            7 -> {
                val path = firstCapture as AndroidPath
                val brush = secondCapture as Brush
                val scope = p1 as ContentDrawScope

                // Content is drawn first so the path lands on top of it.
                scope.drawContent()
                scope.drawPath(path, brush)
                Unit

            }
            8 -> {
                val outline = firstCapture as Outline.Generic
                val brush = secondCapture as Brush
                val scope = p1 as ContentDrawScope

                // Content is drawn first so the outline lands on top of it.
                scope.drawContent()
                scope.drawPath(outline.path, brush)
                Unit

            }
            9 -> {
                val queue = firstCapture as BringIntoViewRequestPriorityQueue
                val request = secondCapture as ContentInViewNode.Request
                val cause = p1 as Throwable?

                queue.a.j(request)
                Unit

            }
            10 -> {
                val change = firstCapture as IndirectPointerInputChange
                val consumed = secondCapture as Ref.BooleanRef
                val connection = p1 as GestureConnection

                val handled = connection.m0(change)
                // The flag is sticky: once any connection has handled this change it stays true
                // for all later connections.
                consumed.element = consumed.element || handled
                // The result stays true only while no connection so far has handled the change.
                !consumed.element

            }
            11 -> {
                val change = firstCapture as PointerInputChange
                val consumed = secondCapture as Ref.BooleanRef
                val connection = p1 as GestureConnection

                val handled = connection.G(change)
                // Same accumulation as the indirect case: a handled change keeps the flag true for
                // the rest of the pass.
                consumed.element = consumed.element || handled
                !consumed.element


            }
            12 -> {
                val bottomBarState = firstCapture as BottomBarUiState
                val reactionListener = secondCapture as ConversationReactionListener
                val context = p1 as Context

                ReactionInputView(context).apply {
                    // Precondition: the bottom bar's composer state must be Reactions, or this
                    // cast throws.
                    d((bottomBarState.a as ComposerState.Reactions).a, reactionListener)
                }
            }
            13 -> {
                val navController = firstCapture as NavHostController
                val viewModel = secondCapture as ConversationViewModel
                val ticketType = p1 as TicketType

                // The ticket type route opens with the current conversation state's value and the
                // "from_conversation" source.
                IntercomRouterKt.b(navController, ticketType, (viewModel.G.value as ConversationClientState).c, "from_conversation")
                Unit

            }
            14 -> {
                val launcher = firstCapture as ManagedActivityResultLauncher<IntercomPreviewArgs, *>
                val selectedGif = secondCapture as MutableState<MediaData.Gif?>
                val block = p1 as Block

                // The chosen GIF is remembered before the preview opens, because the result
                // callback needs it to send.
                selectedGif.value = MediaData.Gif(block.url, block.width, block.height, block.attribution)
                launcher.launch(
                    IntercomPreviewArgs(
                        listOf(IntercomPreviewFile.Companion.b(block.url, "image/gif")),
                        showSendButton = true
                    ),
                    null
                )
                Unit

            }
            15 -> {
                val viewModel = secondCapture.let { firstCapture as ConversationViewModel }
                val selectedGif = secondCapture as MutableState<MediaData.Gif?>
                val uris = p1 as List<*>

                val output = uris.firstOrNull() as Uri?
                if (output != null && selectedGif.value != null) {
                    val gif = selectedGif.value!!
                    viewModel.n(gif)
                    selectedGif.value = null
                }
                Unit

            }
            16 -> {
                val textFieldState = firstCapture as LegacyTextFieldState
                val brush = secondCapture as Brush
                val scope = p1 as ContentDrawScope

                scope.drawContent()
                // The brush overlay is drawn only while either state flag is true. Content is
                // always drawn.
                if (textFieldState.s.value || textFieldState.t.value) {
                    DrawScope.U(scope, brush, 0L, 0L, 0.0f, null, 0, 126)
                }
                Unit

            }
            17 -> {
                val cache = firstCapture as DiskLruCache
                val editor = secondCapture as DiskLruCache.Editor
                val exception = p1 as IOException

                // The editor call runs under the cache's own lock.
                synchronized(cache) {
                    editor.c()
                }
                Unit

            }
            18 -> {
                val dragScope = firstCapture as DragScope
                val node = secondCapture as DraggableNode
                val event = p1 as DragEvent.DragDelta

                // A set node.Z negates the delta before the axis is chosen, so drag direction is
                // reversed.
                val scaled = Offset.i(if (node.Z) -1.0f else 1.0f, event.a)
                // Vertical drags read the y half of the packed offset and every other orientation
                // reads the x half, so a single float reaches dragBy.
                val orientation = node.V
                DraggableKt.a
                // The packed offset holds x in the high and y in the low 32 bits.
                dragScope.dragBy(
                    Float.fromBits(
                        (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                    )
                )
                Unit

            }
            19 -> {
                val action = firstCapture as VoidAction
                val keyboardController = secondCapture as SoftwareKeyboardController?
                val receiver = p1 as SemanticsPropertyReceiver

                SemanticsPropertiesKt.i(receiver, 6)
                SemanticsPropertiesKt.c(receiver, DispatchedAction(action, keyboardController))
                Unit

            }
            20 -> {
                val view = firstCapture as View
                val onChange = secondCapture as () -> Unit
                val scope = p1 as DisposableEffectScope

                // The listener and its dispose handle are built here. The handle is returned as
                // the effect's result.
                val keyboardListener = `ExposedDropdownMenu_androidKt$SoftKeyboardListener$1$1$listener$1`(view, onChange)
                `ExposedDropdownMenu_androidKt$SoftKeyboardListener$lambda$5$lambda$4$$inlined$onDispose$1`(keyboardListener)

            }
            21 -> {
                val viewModel = firstCapture as FaxSettingsViewModel
                val reducer = secondCapture as (FaxSettingsLoadState, GraphQLCustomerBridge.FeatureAvailability) -> FaxSettingsLoadState
                val availability = p1 as GraphQLCustomerBridge.FeatureAvailability

                val loadState = viewModel.loadState
                // A null load state is replaced by a default one before the reducer runs, so the
                // reducer never sees null.
                val previous = loadState.value ?: FaxSettingsLoadState()
                loadState.value = reducer(previous, availability)
                Unit

            }
            22 -> {
                val interactionSource = firstCapture as MutableInteractionSource
                val interaction = secondCapture as Interaction
                val cause = p1 as Throwable?

                interactionSource.tryEmit(interaction)
                Unit

            }
            23 -> {
                val handlerContext = firstCapture as HandlerContext
                val runnable = secondCapture as DispatchRunnable3
                val cause = p1 as Throwable?

                handlerContext.c.removeCallbacks(runnable)
                Unit

            }
            24 -> {
                val start = firstCapture as Ref.IntRef
                val end = secondCapture as Ref.IntRef
                val match = p1 as MatchResult

                // The -1 sentinel means only the first match sets start, while end tracks the last
                // match, exclusive. Matches at 3..5 then 10..12 leave start 3 and end 13.
                if (start.element == -1) start.element = match.range.first
                end.element = match.range.last + 1
                ""


            }
            25 -> {
                val stateFlow = firstCapture as MutableStateFlow<String>
                val state = secondCapture as MutableState<String>
                val text = p1 as String

                // The compose state and the flow both receive the same text, compose state first.
                state.value = text
                stateFlow.value = text
                Unit

            }
            26 -> {
                val path = firstCapture as AndroidPath
                val indicatorNode = secondCapture as IndicatorLineNode
                val scope = p1 as ContentDrawScope

                // Content is drawn first so the indicator path lands on top. Its color is read on
                // every draw.
                scope.drawContent()
                val color = indicatorNode.J.d() as Color
                scope.drawPath(path, SolidColor(color))
                Unit

            }
            27 -> {
                val transition = firstCapture as InfiniteTransition
                val animationState = secondCapture as InfiniteTransition.TransitionAnimationState
                val scope = p1 as DisposableEffectScope

                // The returned handle is the effect's dispose result, built after the animation is
                // registered.
                transition.a.b(animationState)
                transition.b.value = true
                `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(transition, animationState)


            }
            28 -> {
                val activity = firstCapture as Activity
                val integrityManager = secondCapture as StandardIntegrityManager
                val token = p1 as StandardIntegrityManager.StandardIntegrityToken

                // The token is wrapped as a token response before the remediation dialog is shown.
                IntegrityRemediation.showRemediationDialog(
                    activity,
                    integrityManager,
                    StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.TokenResponse(token)
                )
                Unit
            }
            else -> {
                val part = firstCapture as Part
                val activity = secondCapture as io.intercom.android.sdk.post.IntercomPostActivity
                val context = p1 as Context

                ReactionInputView(context, null).apply {
                    // The reaction row spans the parent's width and wraps its height.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val location = MetricTracker.ReactionLocation.IN_APP
                    val partId = part.id
                    IntercomPostActivity.e
                    // The listener is built from the part id and the activity's values at creation
                    // time.
                    val reactionListener = ConversationReactionListener(
                        location,
                        partId,
                        activity.t(),
                        activity.u().j.b(),
                        activity.u().g()
                    )
                    d(part.reactionReply, reactionListener)
                }
            }
        }

        return result
    }
}
