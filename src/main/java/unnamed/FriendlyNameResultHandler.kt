package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Toast

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$reverseScope$1`
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.`AccessibilityServiceStateProvider_androidKt$ObserveState$lambda$12$lambda$11$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSizeKt
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.datastore.core.SimpleActor
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.`DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`
import androidx.navigation.compose.DialogNavigator
import androidx.viewbinding.ViewBinding

import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.event.CallLogItemChanged
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.view.activity.MainActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.AddressAdapter
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.viewmodel.AddressResult

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.articles.ArticleWebViewClient
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.helpcenter.articles.`IntercomArticleActivity$onCreate$1$1$3$1$1$1$1$1`
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.identity.UserIdentity
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.navigation.`ConversationDestinationKt$getConversationViewModel$lambda$13$lambda$12$$inlined$onDispose$1`
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.utilities.PhoneNumberValidator

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

import org.greenrobot.eventbus.EventBus

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemBase
import plus.fax.android.R

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Shared callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class FriendlyNameResultHandler(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * The secondary constructors only reorder arguments into (first, kind, second, third). Each
     * kind casts fixed slots, so a value passed in the wrong slot throws ClassCastException when
     * the branch is invoked.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: Function1<*, *>,
        kind: Int,
    ) : this(first, kind, second, third)

    constructor(
        third: Function0<*>,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(first, kind, second, third)

    constructor(
        second: Function1<*, *>,
        first: Any?,
        third: Any?,
        kind: Int,
    ) : this(first, kind, second, third)

    /**
     * Fixes kind at 7. Only node, job and scope are kept.
     */
    constructor(
        node: ContentInViewNode,
        animationState: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope,
    ) : this(node, 7, job, scope)

    /**
     * Fixes kind at 10. Only lastValue, reverseScope and velocityLeft are kept.
     */
    constructor(
        lastValue: Ref.FloatRef,
        reverseScope: `ScrollingLogic$doFlingAnimation$2$reverseScope$1`,
        velocityLeft: Ref.FloatRef,
        flingBehavior: DefaultFlingBehavior,
    ) : this(lastValue, 10, reverseScope, velocityLeft)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Any kind not listed here, including negative values and values above 28, falls through
        // to the layout-coordinates branch.
        return when (kind) {
            0 -> {
                val owner = first as LifecycleOwner
                val onEvent = second as Function1<*, *>
                val onDispose = third as Function0<*>
                p0 as DisposableEffectScope
                val observer = FunctionLifecycleObserver(onEvent, 0)
                // The same observer instance goes to owner.lifecycle.a and to the dispose result.
                owner.lifecycle.a(observer)
                `AccessibilityServiceStateProvider_androidKt$ObserveState$lambda$12$lambda$11$$inlined$onDispose$1`(
                    onDispose,
                    owner,
                    observer,
                )
            }
            1 -> {
                val manager = first as AddressSearchManager
                val view = third as AutoCompleteTextView
                val onAddressSelected = second as (Any?) -> Any?
                val result = p0 as AddressResult
                manager.selectedAddress = result
                val address = result.formattedAddress
                // An empty formatted address leaves the field untouched, yet selectedAddress is
                // set and onAddressSelected still runs.
                if (address.length > 0) {
                    manager.isAddressSelected = true
                    // Detach the watcher so setting the text does not start a new search
                    view.removeTextChangedListener(manager.addressTextWatcher)
                    // The false argument to AutoCompleteTextView.setText skips filtering, so the
                    // selected text does not trigger new suggestions.
                    view.setText(address, false)
                    view.post(ViewPostRunnable(manager, view, 0))
                }
                onAddressSelected(result)
                Unit
            }
            2 -> {
                val manager = first as AddressSearchManager
                val view = second as AutoCompleteTextView
                val onResultsShown = third as () -> Any?
                val results = p0 as List<AddressResult>
                // Empty results leave the old adapter in place and skip onResultsShown.
                if (results.isNotEmpty()) {
                    view.setAdapter(AddressAdapter(manager.context, 0, results))
                    val text = view.text
                    // The drop-down opens only for non-empty text and when no address was just
                    // selected, so picking an address does not reopen it.
                    if (text.length > 0 && !manager.isAddressSelected) {
                        view.showDropDown()
                    }
                    onResultsShown()
                }
                Unit
            }
            3 -> {
                val onBind = second as (Any?) -> Any?
                val fragment = first as Fragment?
                val context = third as Context?
                val view = p0 as View
                // The view must carry a ViewBinding under R.id.binding_reference, or the cast
                // throws.
                val binding = view.getTag(R.id.binding_reference) as ViewBinding
                onBind(binding)
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's child manager is preferred, then the activity's support
                    // manager. If neither applies, the manager is null.
                    val childFragmentManager: FragmentManager? = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    AndroidViewBindingKt.c(group, BoundFunction(childFragmentManager, 5))
                }
                Unit
            }
            4 -> {
                val item = first as ArchiveItem
                val activity = second as MainActivity
                val helper = third as ArchiveHelper
                val newComment = p0 as String
                // A missing comment counts as "", so submitting an empty comment for an item with
                // none sends no request.
                val currentComment = item.comment?.text ?: ""
                if (newComment != currentComment) {
                    // Progress is shown before subscribing, and the subscription is registered
                    // with the activity.
                    activity.showLoadingProgress(true)
                    val observable: Observable<*> = helper.updateComment(activity, item, newComment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onUpdated = BoundCallback(3, helper, activity)
                    activity.addRxSubscription(
                        observable.subscribe(FunctionAction(onUpdated, 25), ActivityErrorAction(activity)),
                    )
                }
                Unit
            }
            5 -> {
                val onValueChange = second as (Any?) -> Any?
                val textFieldValueState = first as MutableState<Any?>
                val lastTextValue = third as MutableState<Any?>
                val newValue = p0 as TextFieldValue
                // The field state always takes the new value, including selection-only changes.
                // onValueChange fires only when the text differs from the last reported text.
                // Moving the cursor in "abc" does not fire it.
                textFieldValueState.value = newValue
                val textUnchanged = (lastTextValue.value as String?) == newValue.a.b
                val annotatedString: AnnotatedString = newValue.a
                // lastTextValue is set before the callback, so a re-entrant change compares
                // against the new text.
                lastTextValue.value = annotatedString.b
                if (!textUnchanged) {
                    onValueChange(annotatedString.b)
                }
                Unit
            }
            6 -> {
                val label = first as String?
                val scope = second as CoroutineScope
                val tooltipState = third as TooltipState
                val receiver = p0 as SemanticsPropertyReceiver
                val action = androidx.compose.material3.internal.b(1, scope, tooltipState)
                receiver.a(SemanticsActions.c, AccessibilityAction(label, action))
                Unit
            }
            7 -> {
                val node = first as ContentInViewNode
                val job = second as Job
                val scope = third as NestedScrollScope
                val delta = p0 as Float
                // The delta is flipped to the node's direction before dispatch and the consumed
                // amount is flipped back, so consumed and delta share a sign.
                val direction = if (node.x) 1.0f else -1.0f
                val adjustedDelta = direction * delta
                val scrollingLogic: ScrollingLogic = node.t
                val available = scrollingLogic.e(scrollingLogic.h(adjustedDelta))
                val nestedLogic: ScrollingLogic = (scope as `ScrollingLogic$nestedScrollScope$1`).a
                val consumed =
                    scrollingLogic.g(scrollingLogic.e(nestedLogic.c(nestedLogic.k, available, 1))) * direction
                // Magnitudes are compared so that negative deltas work too. For example, consuming
                // 6 of 10 cancels the job, while consuming all 10 keeps it running.
                if (abs(consumed) < abs(delta)) {
                    job.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" +
                                consumed + " < " + delta + ")",
                            null,
                        ),
                    )
                }
                Unit
            }
            8 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as ConversationViewModel
                val context = third as Context
                p0 as DisposableEffectScope
                val observer = ViewModelLifecycleObserver(1, viewModel, context)
                owner.lifecycle.a(observer)
                `ConversationDestinationKt$getConversationViewModel$lambda$13$lambda$12$$inlined$onDispose$1`(
                    owner,
                    observer,
                )
            }
            9 -> {
                val state = first as LegacyTextFieldState
                val value = second as TextFieldValue
                val offsetMapping = third as OffsetMapping
                val drawScope = p0 as DrawScope
                val layoutResultProxy: TextLayoutResultProxy? = state.d()
                // Nothing is drawn until a layout result exists.
                if (layoutResultProxy != null) {
                    val canvas: Canvas = drawScope.A0().a()
                    val selectionPreview = ((state.A as SnapshotMutableStateImpl<*>).value as TextRange).a
                    val deletionPreview = ((state.B as SnapshotMutableStateImpl<*>).value as TextRange).a
                    val textLayoutResult: TextLayoutResult = layoutResultProxy.a
                    val multiParagraph: MultiParagraph = textLayoutResult.b
                    val layoutInput: TextLayoutInput = textLayoutResult.a
                    val highlightPaint: AndroidPaint = state.y
                    val selectionBackgroundColor = state.z
                    // At most one range is highlighted: selectionPreview first, then
                    // deletionPreview, then the value's own range. A range is skipped when
                    // TextRange.c reports it.
                    if (!TextRange.c(selectionPreview)) {
                        highlightPaint.e(selectionBackgroundColor)
                        TextFieldDelegate.Companion.a(
                            canvas, selectionPreview, offsetMapping, textLayoutResult, highlightPaint,
                        )
                    } else if (!TextRange.c(deletionPreview)) {
                        val textColor = layoutInput.b.c()
                        // 16L is the unspecified color
                        val baseColor = if (textColor != 16L) textColor else Color.b
                        // For a deletion preview the highlight is built from the text colour. When
                        // that colour is unspecified, Color.b is used instead. Color.d of it is
                        // scaled by 0.2.
                        highlightPaint.e(Color.b(Color.d(baseColor) * 0.2f, baseColor))
                        TextFieldDelegate.Companion.a(
                            canvas, deletionPreview, offsetMapping, textLayoutResult, highlightPaint,
                        )
                    } else if (!TextRange.c(value.b)) {
                        highlightPaint.e(selectionBackgroundColor)
                        TextFieldDelegate.Companion.a(
                            canvas, value.b, offsetMapping, textLayoutResult, highlightPaint,
                        )
                    }
                    val clipToBounds = textLayoutResult.d() && layoutInput.f != 3
                    if (clipToBounds) {
                        val layoutSize = textLayoutResult.c
                        // layoutSize packs the integer width in the high 32 bits and the height in
                        // the low 32. Each is converted to float bits and repacked in the same
                        // order. A 200 by 50 layout gives the bits of 200f above the bits of 50f,
                        // with the rect starting at offset 0L.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val bounds: Rect = RectKt.a(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
                        // The save here is paired with canvas.i() in the finally block. Both
                        // depend on clipToBounds, so the canvas is restored even if drawing
                        // throws.
                        canvas.save()
                        Canvas.e(canvas, bounds)
                    }
                    val spanStyle: SpanStyle = layoutInput.b.a
                    val textDecoration: TextDecoration = spanStyle.m ?: TextDecoration.b
                    val foreground: TextForegroundStyle = spanStyle.a
                    val shadow: Shadow = spanStyle.n ?: Shadow.d
                    val drawStyle: DrawStyle = spanStyle.p ?: Fill.a
                    try {
                        val brush: Brush? = foreground.d()
                        val unspecified = TextForegroundStyle.Unspecified.a
                        if (brush != null) {
                            MultiParagraph.j(
                                multiParagraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        } else {
                            MultiParagraph.i(
                                multiParagraph,
                                canvas,
                                if (foreground !== unspecified) foreground.b() else Color.b,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (clipToBounds) {
                            canvas.i()
                        }
                    }
                }
                Unit
            }
            10 -> {
                val lastValue = first as Ref.FloatRef
                val reverseScope = second as `ScrollingLogic$doFlingAnimation$2$reverseScope$1`
                val velocityLeft = third as Ref.FloatRef
                val animationScope = p0 as AnimationScope
                // The delta is the animated value minus the value seen last frame. For example, a
                // value of 30 after 20 gives 10. If reverseScope.d consumes 9.4, then 0.6 is left
                // over, which exceeds 0.5 and triggers animationScope.a().
                val delta = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() -
                    lastValue.element
                val consumed = reverseScope.d(delta)
                // lastValue is advanced after dispatch, so the next frame's delta covers only new
                // movement whether or not this one was consumed.
                lastValue.element = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                velocityLeft.element = (animationScope.b() as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                Unit
            }
            11 -> {
                val retrofitError = first as Button
                val callback = second as DeleteFaxNumberBottomSheetFragment
                val parsedField = third as String?
                val response = p0 as Response<*>?
                if (response != null && response.a.x) {
                    val fm: FragmentManager = callback.getParentFragmentManager()
                    val args = Bundle()
                    args.putString("bundle_key_e164", parsedField)
                    // The bundle key and request key must match what the listener on the parent
                    // manager reads.
                    fm.j0(args, "request_key_number_options_updated")
                    // If it is being shown, close the NumberOptionsBottomSheetFragment
                    val optionsDialog =
                        callback.getParentFragmentManager().F("NumberOptionsBottomSheetFragment")
                    // A missing tag gives a result that fails the is check, so nothing is
                    // dismissed.
                    if (optionsDialog is DialogFragment) {
                        optionsDialog.dismissAllowingStateLoss()
                    }
                    callback.dismissAllowingStateLoss()
                } else {
                    retrofitError.setEnabled(true)
                    Timber.e(
                        "Deleting fax number failed with code %s",
                        response?.a?.d,
                    )
                }
                Unit
            }
            12 -> {
                val dialogsToDispose = first as SnapshotStateList<NavBackStackEntry>
                val entry = second as NavBackStackEntry
                val navigator = third as DialogNavigator
                p0 as DisposableEffectScope
                // The entry is added when the effect starts, before the dispose result is built
                // with it.
                dialogsToDispose.add(entry)
                `DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`(
                    navigator,
                    entry,
                    dialogsToDispose,
                )
            }
            13 -> {
                val onSubmit = second as (Any?) -> Any?
                val focusManager = first as FocusManager
                val text = third as MutableState<*>
                p0 as KeyboardActionScope
                // Empty text is ignored. Focus is cleared only after submitting.
                if ((text.value as String).length > 0) {
                    onSubmit(text.value as String)
                    FocusManager.a(focusManager)
                }
                Unit
            }
            14 -> {
                // The slot order here is uncommon: messages is third, help is first and tickets is
                // second.
                val onMessages = third as () -> Any?
                val onHelp = first as () -> Any?
                val onTickets = second as () -> Any?
                val type = p0 as SpaceItemType
                when (type) {
                    SpaceItemType.MESSAGES -> onMessages()
                    SpaceItemType.HELP -> onHelp()
                    SpaceItemType.TICKETS -> onTickets()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            15 -> {
                val activity = first as IntercomArticleActivity
                val url = second as String
                val headers = third as Map<String, String>
                val context = p0 as Context
                // If building a WebView with the given context throws, the application context is
                // used instead.
                val webView = try {
                    WebView(context)
                } catch (e: Exception) {
                    WebView(activity.applicationContext)
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = true
                // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
                webView.settings.mixedContentMode = 2
                webView.settings.allowFileAccess = false
                webView.settings.allowContentAccess = false
                webView.settings.setGeolocationEnabled(false)
                webView.webChromeClient = WebChromeClient()
                webView.webViewClient = ArticleWebViewClient(
                    url,
                    `IntercomArticleActivity$onCreate$1$1$3$1$1$1$1$1`(activity, webView),
                )
                val injector = Injector.a()
                val cookieName = "intercom-session-" + injector.j.c().b()
                val userIdentity: UserIdentity = injector.b
                userIdentity.a()
                val sessionToken = userIdentity.g
                // The cookie is set before loadUrl so that the first request can carry it.
                CookieManager.getInstance().setCookie(
                    (injector.x.get() as AppConfig).s,
                    "$cookieName=$sessionToken",
                )
                webView.loadUrl(url, headers)
                webView
            }
            16 -> {
                val owner = first as LifecycleOwner
                val effectScope = third as LifecycleStartStopEffectScope
                val onStart = second as Function1<*, *>
                p0 as DisposableEffectScope
                // The same Ref is shared by the observer and the dispose result.
                val effectResult = Ref.ObjectRef<Any?>()
                val observer = StartStopLifecycleObserver(effectScope, effectResult, onStart, 0)
                owner.lifecycle.a(observer)
                `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(
                    owner,
                    observer,
                    effectResult,
                )
            }
            17 -> {
                val transformOriginState = first as MutableState<*>
                val scaleState = second as MutableState<*>
                val alphaState = third as MutableState<*>
                val layerScope = p0 as ReusableGraphicsLayerScope
                val scale = (scaleState.value as Number).toFloat()
                layerScope.f(scale)
                // Both calls read the same scale state.
                layerScope.g((scaleState.value as Number).toFloat())
                layerScope.b((alphaState.value as Number).toFloat())
                layerScope.l((transformOriginState.value as TransformOrigin).a)
                Unit
            }
            18 -> {
                val answer = first as Answer
                val onAnswer = second as (Any?) -> Any?
                val option = third as String
                p0 as String
                // Toggling removes an option that is already chosen and adds a missing one. p0 is
                // not read. Removing the last option while the other answer is NotSelected resets
                // to NoAnswer. For example, tapping "A" in {"A"} resets.
                if (answer is Answer.MultipleAnswer) {
                    val selected: Set<String> = answer.a
                    val updated = selected.toMutableSet()
                    if (selected.contains(option)) {
                        updated.remove(option)
                    } else {
                        updated.add(option)
                    }
                    onAnswer(
                        if (updated.isEmpty() && answer.b is Answer.MultipleAnswer.OtherAnswer.NotSelected) {
                            Answer.NoAnswer.ResetNoAnswer.a
                        } else {
                            Answer.MultipleAnswer.b(answer, updated, null, 2)
                        },
                    )
                } else {
                    // Any answer that is not already multiple is replaced by a fresh set holding
                    // just this option.
                    onAnswer(
                        Answer.MultipleAnswer(
                            setOf(option),
                            Answer.MultipleAnswer.OtherAnswer.NotSelected.a,
                        ),
                    )
                }
                Unit
            }
            19 -> {
                val numberUpdatedListener: ActionItemBase = first as ActionItem
                val callback = second as NumberOptionsBottomSheetFragment
                val parsedField = third as String?
                val response = p0 as Response<*>?
                if (response != null && response.a.x) {
                    // Broadcast to the numbers bottom sheet
                    callback.parentFragmentManager.j0(
                        Bundle().apply {
                            putString("bundle_key_e164", parsedField)
                        },
                        "request_key_number_options_updated",
                    )
                    callback.dismissAllowingStateLoss()
                } else {
                    numberUpdatedListener.setEnabled(true)
                    Timber.e(
                        "Resuming fax number failed with code %s",
                        response?.a?.d,
                    )
                }
                Unit
            }
            20 -> {
                val fragment = first as NumberOptionsBottomSheetFragment
                val friendlyName = second as String?
                val e164 = third as String?
                p0 as com.pridalin.android.model.entity.number.Number?
                fragment.friendlyName = friendlyName
                val fm: FragmentManager = fragment.parentFragmentManager
                val args = Bundle()
                args.putString("bundle_key_e164", e164)
                args.putString("bundle_key_friendly_name", friendlyName)
                fm.j0(args, "request_key_friendly_name_updated")
                Unit
            }
            21 -> {
                val labelSize = third as Function0<*>
                val padding = first as PaddingValues
                val alignment = second as Alignment.Horizontal
                val drawScope = p0 as ContentDrawScope
                // Size packs the width's float bits high and the height's low. Suppose the label
                // is 40 by 20, labelStart is 80 and gap is 4. Then left = 76 and right = 124,
                // clamped to [0, canvas width], and top/bottom = -10/10, so the cut-out is centred
                // on y = 0.
                val size = ((labelSize as MutablePropertyReference0).get() as Size).a
                val labelWidth = Float.fromBits((size shr 32).toInt())
                // A label of width zero or less draws the content with no cut-out.
                if (labelWidth > 0.0f) {
                    val nodeScope = drawScope as LayoutNodeDrawScope
                    val gap = nodeScope.y0(4.0f)
                    val canvasScope: CanvasDrawScope = nodeScope.a
                    val startPadding = nodeScope.y0(padding.b(nodeScope.layoutDirection))
                    val endPadding = nodeScope.y0(padding.c(nodeScope.layoutDirection))
                    val labelStart = alignment.a(
                        labelWidth.roundToInt(),
                        (Float.fromBits((canvasScope.i() shr 32).toInt()) - startPadding - endPadding).roundToInt(),
                        nodeScope.layoutDirection,
                    ) + startPadding
                    val halfWidth = labelWidth / 2.0f
                    val labelCenter = labelStart + halfWidth
                    val rawLeft = labelCenter - halfWidth - gap
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = labelCenter + halfWidth + gap
                    val canvasWidth = Float.fromBits((canvasScope.i() shr 32).toInt())
                    val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val labelHeight = Float.fromBits((size and 0xffffffffL).toInt())
                    val top = -labelHeight / 2.0f
                    val bottom = labelHeight / 2.0f
                    val drawContext: `CanvasDrawScope$drawContext$1` = canvasScope.b
                    val previousSize = drawContext.b()
                    // The save here is undone in the finally block together with the previous
                    // size, so a throwing content draw still leaves the draw context as it was.
                    drawContext.a().save()
                    try {
                        // Cut the label area out of the drawn content
                        drawContext.a.a(left, top, right, bottom, 0)
                        nodeScope.a()
                    } finally {
                        DrawContextRestorer.restore(drawContext, previousSize)
                    }
                } else {
                    (drawScope as LayoutNodeDrawScope).a()
                }
                Unit
            }
            22 -> {
                val activity = first as PdfViewActivity
                val item = second as ArchiveItem
                val deleteType = third as CallHistoryEvent.DeleteType?
                val remoteId = p0 as String?
                val event = CallLogItemChanged()
                event.remoteID = remoteId
                // Outbox items and permanent deletes are marked deleted. Everything else is
                // trashed with the item attached, including a null deleteType.
                if (item.archiveType != ArchiveType.OUTBOX && deleteType != CallHistoryEvent.DeleteType.PERMANENT) {
                    event.trashed = true
                    event.item = item
                } else {
                    event.deleted = true
                }
                // The event is posted before progress is hidden and onItemDeleted runs.
                EventBus.getDefault().post(event)
                activity.showLoadingProgress(false)
                activity.onItemDeleted()
                Unit
            }
            23 -> {
                val onGranted = third as () -> Any?
                val context = first as Context?
                val message = second as String?
                if (p0 as Boolean) {
                    onGranted()
                } else {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, message, 1).show()
                }
                Unit
            }
            24 -> {
                val observer = first as MouseSelectionObserver
                val adjustment = second as SelectionAdjustment
                val consumed = third as Ref.BooleanRef
                val change = p0 as PointerInputChange
                // The change is consumed and the flag set only when observer.d returns true.
                if (observer.d(change.c, adjustment)) {
                    change.a()
                    consumed.element = true
                }
                Unit
            }
            25 -> {
                val onComplete = first as BoundFunction
                val actor = second as SimpleActor<*>
                val onUndeliveredElement = third as UndeliveredElementHandler
                val cause = p0 as Throwable?
                onComplete.invoke(cause)
                val channel: BufferedChannel<*> = actor.c
                channel.m(false, cause)
                // Hand every message still queued to the undelivered-element handler
                while (true) {
                    // invoke returns from here as soon as the channel yields no element, which
                    // ends the drain.
                    val element = ChannelResult.a(channel.h()) ?: return Unit
                    onUndeliveredElement.invoke(element, cause)
                }
                Unit
            }
            // Rewrites a range only when the range just before it in the iteration equalled target
            // and this one is a SpanStyle with target's exact start and end. previousMatched is
            // updated after every range, so the ranges must be visited once, in order. For
            // example, with [target(0,5), span(0,5)] only the second is replaced. A null
            // replacementStyle becomes an all-default SpanStyle.
            26 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as AnnotatedString.Range<*>
                val replacementStyle = third as SpanStyle?
                val range = p0 as AnnotatedString.Range<*>
                val result: AnnotatedString.Range<*> = if (previousMatched.element) {
                    val item = range.a
                    val end = range.c
                    val start = range.b
                    if (item is SpanStyle && start == target.b && end == target.c) {
                        AnnotatedString.Range(
                            start,
                            end,
                            replacementStyle ?: SpanStyle(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65535,
                            ),
                        )
                    } else {
                        range
                    }
                } else {
                    range
                }
                previousMatched.element = target == range
                result
            }
            27 -> {
                val attribute = first as AttributeData
                val query = p0 as String
                (second as MutableState<Any?>).value = query
                // The query is stored as typed, and only phone attributes get the third state
                // updated. Before the lookup, all whitespace is removed. Then a leading "(" and
                // every ")" and "-" are removed. Then a leading "+", or else the first "00", is
                // removed. For example, "(555) 123-4567" becomes "5551234567".
                if (attribute.a.renderType == "phone") {
                    val formattedNumber: CountryAreaCode = PhoneNumberValidator.b(
                        query.replace(Regex("\\s+"), "")
                            .replace(Regex("^(\\()|(\\))|(-)"), "")
                            .replaceFirst(Regex("^(\\+)|(00)"), ""),
                    )
                    (third as MutableState<Any?>).value = formattedNumber.getEmoji()
                }
                Unit
            }
            28 -> {
                val processor = first as EditProcessor
                val onValueChange = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = p0 as List<EditCommand>
                val session = sessionRef.element as TextInputSession?
                val newValue = processor.a(commands)
                // The value is pushed only to a session that is still the one held by session.a.b.
                // A replaced session is left alone, but onValueChange always runs.
                if (session != null && (session.a.b.get() as TextInputSession?) == session) {
                    session.b.d(null, newValue)
                }
                onValueChange(newValue)
                Unit
            }
            else -> {
                val parentCenterState = first as MutableState<Any?>
                val boundsState = second as MutableState<Any?>
                val centerState = third as MutableState<Any?>
                val coordinates = p0 as LayoutCoordinates
                val parent: LayoutCoordinates? = coordinates.f()
                // Without a parent, 0L is stored.
                val parentCenter = if (parent != null) IntSizeKt.a(parent.c()) else 0L
                parentCenterState.value = IntOffset(parentCenter)
                boundsState.value = LayoutCoordinatesKt.a(coordinates)
                val center = (boundsState.value as Rect).b()
                centerState.value = Offset(center)
                Unit
            }
        }
    }
}
