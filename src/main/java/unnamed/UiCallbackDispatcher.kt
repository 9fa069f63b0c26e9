package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.`WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.DpOffset
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.controller.NetworkErrorCallback
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.helper.PaymentErrorHelper
import com.pridalin.android.view.viewmodel.AddCardResultState
import com.pridalin.android.view.viewmodel.ProcessCartResultState
import com.pridalin.android.view.viewmodel.UpgradeAddCardViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import plus.fax.android.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * A single function object whose behaviour depends on variant. first and second are the values
 * captured for that branch and are cast back on every call, so a mismatched variant and argument
 * pair only fails, with ClassCastException, when invoked.
 */
@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
class UiCallbackDispatcher(val variant: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes variant 15 and swaps the order: offsetState becomes first and floatState second, which
     * is the order the else branch casts them in.
     */
    constructor(
        floatState: MutableFloatState,
        offsetState: MutableState<*>,
    ) : this(15, offsetState, floatState) {
    }

    /**
     * p1 is ignored by variants 0, 3, 4, 5, 6, 8, 13 and 14. Branches run only for their side
     * effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when(variant) {
            14 -> {
                val insetsHolder = first as WindowInsetsHolder
                val view = second as View
                insetsHolder.a(view)
                // The returned object is built from the same holder and view, for the dispose
                // step.
                return `WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`(insetsHolder, view)
            }
            13 -> {
                val userPlansManager = first as UserPlansManager
                val guid = second as String
                // The guid captured at construction decides which status is checked; p1 plays no
                // part.
                return userPlansManager.checkStatus(guid)
            }
            12 -> {
                val userPlansManager = first as UserPlansManager
                val plan = second as Plan
                val e = p1 as Throwable
                // Any Throwable from the first attempt is logged at info level and replaced by
                // patchPlan for the same plan, so the caller gets the fallback's result instead of
                // the error.
                Timber.w(e, "GraphQL resume failed, falling back to legacy patchPlan")
                return userPlansManager.patchPlan(plan)
            }
            11 -> {
                val onAnswerClick = first as Function1<AnswerClickData, Unit>
                val question = second as SurveyData.Step.Question.UploadFileQuestionModel
                val mediaItem = p1 as Answer.MediaAnswer.MediaItem
                // The question id goes with the media item so the click handler can tell which
                // upload question it came from.
                onAnswerClick.invoke(AnswerClickData(mediaItem, question.id))
                return Unit
            }
            10 -> {
                val context = first as Context
                val upgradePlanViewModel = second as UpgradePlanViewModel
                val networkErrorCallback = p1 as NetworkErrorCallback
                // Title and message are derived from the whole error list.
                val error = PaymentErrorHelper.getErrorWithTitle(networkErrorCallback.errors)
                upgradePlanViewModel.processCartResult.postValue(
                    ProcessCartResultState.Failure(context.getString(error.title), context.getString(error.message))
                )
                val params = Bundle()
                // error_type comes from the first error only. An empty list logs a null
                // error_type.
                val type = networkErrorCallback.errors.firstOrNull()?.a
                params.putString("error_type", type)
                // The logged message is the localized string, so it differs with the device
                // language.
                params.putString("message", context.getString(error.message))
                AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PURCHASE_FAILED, params)
                return Unit
            }
            9 -> {
                val errorResult = (first as UpgradeAddCardViewModel).addCardResult
                val context = second as Context
                val networkErrorCallback = p1 as NetworkErrorCallback

                // A payment error anywhere in the list gets its own message
                networkErrorCallback.errors.forEach {
                    // Exact, case-sensitive match. The first matching error wins and the default
                    // path below is skipped.
                    if (it.a == "PAYMENT_ERROR") {
                        errorResult.postValue(
                            AddCardResultState.Failure(
                                context.getString(R.string.upgrade_errorAddingPaymentMethod),
                                context.getString(R.string.upgrade_errorAlohiPaymentErrorPaymentMethodAdd)
                            )
                        )
                        // forEach is inline, so this returns from invoke itself, not just from the
                        // lambda.
                        return Unit
                    }
                }
                // otherwise use default error
                val errorTitle = PaymentErrorHelper.getErrorWithTitle(networkErrorCallback.errors)
                errorResult.postValue(
                    AddCardResultState.Failure(
                        context.getString(errorTitle.title),
                        context.getString(errorTitle.message)
                    )
                )
                return Unit
            }
            8 -> {
                val updatableAnimationState = first as UpdatableAnimationState
                val block = second as Function1<Float, Unit>
                // Hand over the pending value and reset it
                val delta = updatableAnimationState.e
                // Resetting before the block runs keeps any value added during the block for the
                // next call instead of overwriting it.
                updatableAnimationState.e = 0f
                block.invoke(delta)
                return Unit
            }
            7 -> {
                val typefaceRequestCache = first as TypefaceRequestCache
                val typefaceRequest = second as TypefaceRequest
                val asyncTypefaceCache = p1 as TypefaceResult
                // Both the store and the removal happen under the same lock, so results for one
                // request cannot interleave.
                synchronized(typefaceRequestCache.a) {
                    // When b() is false the entry is dropped rather than stored, so a later lookup
                    // for this request misses.
                    if (asyncTypefaceCache.b()) {
                        typefaceRequestCache.b.put(typefaceRequest, asyncTypefaceCache)
                    } else {
                        typefaceRequestCache.b.remove(typefaceRequest)
                    }
                }
                return Unit
            }
            6 -> {
                val parentTransition = first as Transition<Any?>
                val transition = second as Transition<Any?>.TransitionAnimationState<*, *>
                // Registration happens at once. Variant 5 registers nothing before returning its
                // handle.
                parentTransition.i.add(transition)
                return `TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`(
                    parentTransition,
                    transition
                )
            }
            5 -> {
                val parentTransition = first as Transition<Any?>
                val deferredAnim = second as Transition<Any?>.DeferredAnimation<*, *>
                return `TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`(
                    parentTransition,
                    deferredAnim
                )
            }
            4 -> {
                val parentTransition = first as Transition<Any?>
                val transition = second as Transition<Any?>
                parentTransition.j.add(transition)
                return `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(
                    parentTransition,
                    transition
                )
            }
            3 -> {
                val transition = first as TransitionState<*>
                val coroutineScope = second as CoroutineScope
                // The thread captured is the one running this call, not the one that built the
                // dispatcher.
                val objects =
                    SnapshotStateObserver(androidx.compose.animation.core.b(Thread.currentThread(), coroutineScope))
                (transition as SeekableTransitionState<*>).r(objects)
                return `TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`(
                    transition
                )
            }
            2 -> {
                val pickerState = first as AnalogTimePickerState
                val colors = second as TimePickerColors
                val draw = p1 as LayoutNodeDrawScope
                val journeyPathStart = DpOffset.a(TimePickerKt.q(pickerState))

                val labelPathStart = draw.y0(journeyPathStart)
                val labelPathEnd = draw.y0(DpOffset.b(TimePickerKt.q(pickerState)))
                // Center of the selector
                val center = Offset(labelPathStart, labelPathEnd)
                // Half of y0(TimePickerTokens.g), e.g. 48 gives 24.
                val clockLabelRadius = draw.y0(TimePickerTokens.g) / 2f
                val canvasDrawScope = draw.a
                // The label radius is scaled by the ratio of the two V results, e.g. 24 with 80
                // and 40 gives 48. A zero denominator yields an infinite float.
                val calculatedOffsets =
                    clockLabelRadius * canvasDrawScope.V(pickerState.i()) /
                            canvasDrawScope.V(TimePickerTokens.b)

                DrawScope.N(draw, Color.b, calculatedOffsets, center, null, 0, 56)
                draw.a()
                val clockDialColor = colors.b
                DrawScope.N(
                    draw,
                    clockDialColor,
                    calculatedOffsets,
                    center,
                    null,
                    11,
                    56
                )
                val innerRadius = draw.y0(TimePickerTokens.h)
                // The angle goes straight into cos and sin, so it is in radians. An angle of 0
                // gives (calculatedOffsets, 0), π/2 gives (0, calculatedOffsets).
                val xDot =
                    cos(pickerState.f.d().toDouble()).toFloat() * calculatedOffsets
                val yDot =
                    sin(pickerState.f.d().toDouble()).toFloat() * calculatedOffsets
                val selectorStart = Offset(xDot, yDot)
                val selectorEnd = Offset.g(center, selectorStart)
                DrawScope.P0(
                    draw,
                    clockDialColor,
                    SizeKt.b(canvasDrawScope.i()),
                    selectorEnd,
                    innerRadius,
                    0,
                    240
                )
                val clockDialSelectorRadius = draw.y0(TimePickerTokens.e) / 2f
                DrawScope.N(
                    draw,
                    clockDialColor,
                    clockDialSelectorRadius,
                    SizeKt.b(canvasDrawScope.i()),
                    null,
                    0,
                    120
                )
                DrawScope.N(
                    draw,
                    colors.e,
                    calculatedOffsets,
                    center,
                    null,
                    4,
                    56
                )
                return Unit
            }
            1 -> {
                val scope = first as TextLinkScope
                val linkRange = second as AnnotatedString.Range<*>
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val layoutResultState = scope.a
                // A path is built only while the last layout belongs to the scope's text
                val textPath =
                    if (scope.b == layoutResultState.value?.a?.a) {
                        layoutResultState.value?.let { textLayoutResult ->
                            TextLinkScope
                                .c(linkRange, textLayoutResult)
                                ?.let { pathRange ->
                                    textLayoutResult.j(
                                        pathRange.b,
                                        pathRange.c
                                    ).apply {
                                        val firstCharacterSelection =
                                            textLayoutResult.b(pathRange.b)
                                        // The range end is treated as exclusive, so the last
                                        // character is at c - 1.
                                        val lastCharSelection =
                                            textLayoutResult.b(pathRange.c - 1)
                                        var xStart = 0f
                                        // Starting x is adjusted only when the range stays on one line
                                        if (textLayoutResult.b.d(
                                                pathRange.b
                                            ) == textLayoutResult.b.d(
                                                pathRange.c - 1
                                            )
                                        ) {
                                            xStart = minOf(lastCharSelection.a, firstCharacterSelection.a)
                                        }
                                        val firstCharSelectionCenterY =
                                            firstCharacterSelection.b
                                        j(-Offset(xStart, firstCharSelectionCenterY))
                                    }
                                }
                        }
                    } else {
                        null
                    }
                // With a stale layout or no path range, the layer is left unchanged.
                textPath?.let {
                    val layerScope = graphicsLayerScope as ReusableGraphicsLayerScope
                    layerScope.j(`TextLinkScope$shapeForRange$1$1`(it))
                    layerScope.e(true)
                }
                return Unit
            }
            0 -> {
                val pressedInteraction = first as MutableState<*>
                val interactionSource = second as MutableInteractionSource
                return `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`(
                    pressedInteraction,
                    interactionSource
                )
            }
            else -> {
                // Reached for variant 15 and any other unlisted value. The casts follow the
                // secondary constructor's order.
                val floatStateImpl = second as SnapshotMutableFloatStateImpl
                val offsetState = first as State<Offset>
                val layerScope = p1 as GraphicsLayerScope as ReusableGraphicsLayerScope
                // State values are read on every call, so each invocation uses the current ones.
                layerScope.f(floatStateImpl.k())
                layerScope.g(floatStateImpl.k())
                layerScope.o(offsetState.value.x)
                layerScope.q(offsetState.value.y)
                return Unit
            }
        }
    }
}
