package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.braintreepayments.api.core.AnalyticsClient
import com.braintreepayments.api.core.AnalyticsEvent
import com.braintreepayments.api.core.AnalyticsEventBlob
import com.braintreepayments.api.core.Authorization
import com.braintreepayments.api.core.BraintreeClient
import com.braintreepayments.api.core.Configuration
import com.braintreepayments.api.core.ConfigurationCallback
import com.braintreepayments.api.core.DeviceInspector
import com.braintreepayments.api.core.DeviceMetadata
import com.braintreepayments.api.core.IntegrationType
import com.braintreepayments.api.core.MerchantRepository
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.GraphQLPlanBridge
import com.pridalin.android.model.entity.archive.fax.CoverSheet
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import com.pridalin.android.view.activity.CoverSheetActivity
import com.pridalin.android.view.fragment.AuthFragment
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment
import com.pridalin.android.view.helper.ChangePlanHelper
import com.pridalin.android.view.viewmodel.ViewModelCallbackLambda
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import org.json.JSONException
import plus.fax.android.R
import rx.functions.Action1
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable
import rx.Observable
import timber.log.Timber

/**
 * One object serves many callback types. The meaning and required type of target depend on mode,
 * and a mismatched pair fails with ClassCastException only when the callback fires.
 */
@Suppress("unused")
class MultiCallbackAdapter(val target: Any?, val mode: Int) :
    Func1<Any?, Any?>,
    Arrangement.SpacingAlignmentCalculator,
    OnApplyWindowInsetsListener,
    ConfigurationCallback,
    Deferred.DeferredHandler<Any?>,
    SuccessContinuation<Any?, Any?>,
    ThreeDS2WebViewClient.OnHtmlSubmitListener,
    Continuation<Any?, Any?>,
    ObjectConstructor<Any?>,
    AccessibilityViewCommand,
    Action1<Any?>,
    ListenerSet.Event<Any?>,
    OnFailureListener,
    Toolbar.OnMenuItemClickListener,
    ClosingFuture.AsyncClosingFunction<Any?, Any?> {

    /**
     * This returns the offset of a zero-size item within size. Mode 1 uses the horizontal bias and
     * honours layoutDirection. Every other mode uses the vertical bias and ignores the direction.
     */
    override fun a(size: Int, layoutDirection: LayoutDirection): Int {
        return when (mode) {
            1 -> (target as BiasAlignment.Horizontal).align(0, size, layoutDirection)
            else -> (target as BiasAlignment.Vertical).align(0, size)
        }
    }

    /**
     * The exception argument is never read, so a single "crash" event is built and sent whether or
     * not configuration arrived. A JSONException while building the request ends the call with
     * nothing sent.
     */
    override fun d(configuration: Configuration?, exception: Exception?) {
        val braintreeClient = target as BraintreeClient
        val analyticsClient: AnalyticsClient = braintreeClient.d
        val merchantRepository: MerchantRepository = braintreeClient.c
        val context = merchantRepository.a()
        val integrationType: IntegrationType = merchantRepository.b
        val authorization: Authorization = merchantRepository.b()
        val sessionId = analyticsClient.e.a()
        val deviceData: DeviceMetadata =
            DeviceInspector.a(
                context,
                configuration,
                sessionId,
                integrationType,
            )
        val timestamp = System.currentTimeMillis()
        val analyticsEvent =
            AnalyticsEvent(
                "crash",
                timestamp,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
            )
        val event = AnalyticsClient.b(analyticsEvent)
        // The list wraps the one event, with id 0 and an empty string.
        val events = CollectionsKt.F(AnalyticsEventBlob(0L, event, ""))
        try {
            val request =
                analyticsClient.a(authorization, events, deviceData)
            val httpClient = analyticsClient.a
            val requestStr = request.toString()
            httpClient.b(
                PAYPAL_SEND_EVENT_URL,
                requestStr,
                null,
                authorization,
                MapsKt.d(),
                null,
            )
        } catch (exception: JSONException) {
        }
    }

    /**
     * The event time is dropped; only target and mode are kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, target: Any?, mode: Int) :
        this(target, mode)

    /**
     * Only mediaLoadData is kept, always with mode 24; the other arguments are dropped.
     */
    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) :
        this(mediaLoadData, 24)

    /**
     * Only decoderName is kept, always with mode 25.
     */
    constructor(eventTime: AnalyticsListener.EventTime, decoderName: Any?, elapsedMs: Long) :
        this(decoderName, 25)

    override fun then(constructor: Task<Any?>): Any? {
        return when (mode) {
            // Mode 17 expects a Runnable target. Every other mode expects a SuccessContinuation.
            17 -> CrashlyticsWorker.d(target as Runnable, constructor)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, constructor)
        }
    }

    override fun callFunc(input: Any?): Any? {
        return when (mode) {
            // Mode 0 casts the result to Observable, so the lambda must return one.
            0 -> (target as ObservableFactoryLambda).invoke(input) as Observable<*>
            else -> {
                val changePlanHelper: ChangePlanHelper = target as ChangePlanHelper
                val data: List<*> = input as List<*>
                val plansList = GraphQLPlanBridge.mapPlans(data)
                // The mapped plans are cached as JSON under "AvailablePlansInfo". apply() writes
                // in the background, and the same list is emitted at once without waiting for the
                // write.
                val preferences: SharedPreferences =
                    changePlanHelper.context.getSharedPreferences("AvailablePlans", 0)
                preferences.edit().putString("AvailablePlansInfo", Gson().toJson(plansList))
                    .apply()
                return ScalarSynchronousObservable(plansList)
            }
        }
    }

    override fun construct(): Any? =
        when (mode) {
            // Mode 13 builds through a Constructor target. Every other mode expects a Class.
            13 -> ConstructorConstructor.e(target as Constructor<*>)
            else -> ConstructorConstructor.a(target as Class<*>)
        }

    override fun call(througput: Any?) {
        when (mode) {
            8 -> {
                (target as TollFreeAvailabilityLambda).invoke(througput)
            }

            9 -> {
                // We consider any error means the feature is not available
                Timber.d(througput as Throwable, "onError when fetching toll-free fax number availability")
                (target as ChooseAreaCodeActivity).tollFreeAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
                target.updateTollFreeVisibility()
            }

            10 -> {
                (target as ViewModelCallbackLambda).invoke(througput)
            }

            19 -> {
                (target as ResultActionLambda).invoke(througput)
            }

            20 -> {
                // Loading is cleared and the toast is shown while the fragment is still attached,
                // because requireContext throws once it is detached. dismissAllowingStateLoss
                // still closes the sheet after state has been saved.
                val braintreeSetup = target as CreditAmountPickerBottomSheetFragment
                val throwable = througput as Throwable
                braintreeSetup.setLoading(false)
                Toast.makeText(
                    braintreeSetup.requireContext(),
                    throwable.localizedMessage,
                    Toast.LENGTH_SHORT,
                ).show()
                braintreeSetup.dismissAllowingStateLoss()
            }

            else -> {
                (target as EventActionLambda).invoke(througput)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        DefaultTokenRefresher.a(
            target as DefaultTokenRefresher,
            exception,
        )
    }

    override fun handle(container: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy,
            container,
        )
    }

    override fun then(task: Any?): Task<Any?> {
        return when (mode) {
            // Mode 12 expects a FetchResponse target and a ConfigContainer. Every other mode
            // expects an app-check target and token.
            12 -> ConfigFetchHandler.b(
                target as ConfigFetchHandler.FetchResponse,
                task as ConfigContainer,
            )

            else -> DefaultFirebaseAppCheck.c(
                target as DefaultFirebaseAppCheck,
                task as AppCheckToken,
            )
        } as Task<Any?>
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            22 -> {
                val metricsListener = p1 as MediaMetricsListener
                metricsListener.o = target as PlaybackException
            }

            // The counters are added, not assigned, so y and z build up totals across calls.
            23 -> {
                val metricsListener = p1 as MediaMetricsListener
                metricsListener.y += (target as DecoderCounters).g
                metricsListener.z += target.e
            }

            24 -> {
                val metricsListener = p1 as MediaMetricsListener
                metricsListener.w = (target as MediaLoadData).a
            }

            else -> p1 as AnalyticsListener
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val authFragment = target as AuthFragment
        // The insets are applied as padding on the content layout and returned unchanged, so they
        // are not consumed here.
        val systemBars: Insets = windowInsets.e(519)
        authFragment.requireBinding().contentLayout.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return windowInsets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val coverSheetActivity = target as CoverSheetActivity
        // Only the done item is handled. Returning false lets other menu handlers take any other
        // item.
        if (item.itemId == R.id.action_done) {
            val result = Intent()
            // Runs of CR/LF are removed from recipient, sender and subject ("A\r\nB" becomes
            // "AB"). The message keeps its line breaks.
            result.putExtra(
                "COVER_SHEET_EXTRA",
                CoverSheet(
                    coverSheetActivity.recipientInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    coverSheetActivity.senderInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    coverSheetActivity.subjectInput.text.toString().replace(Regex("[\\r\\n]+"), ""),
                    CoverSheet.buildFlagsProperty(
                        coverSheetActivity.urgentCheckBox.isChecked,
                        coverSheetActivity.reviewCheckBox.isChecked,
                        coverSheetActivity.commentCheckBox.isChecked,
                        coverSheetActivity.replyCheckBox.isChecked,
                    ),
                    coverSheetActivity.messageInput.text.toString(),
                ),
            )
            // The result is set before finish() so that the caller receives it.
            coverSheetActivity.setResult(Activity.RESULT_OK, result)
            coverSheetActivity.finish()
            return true
        }

        return false
    }

    override fun onHtmlSubmit(html: String) {
        ChallengeZoneWebView.a(
            target as ChallengeZoneWebView,
            html,
        )
    }

    override fun apply(p1: ClosingFuture.DeferredCloser, p2: Any?): ClosingFuture<Any?> {
        return ClosingFuture.a(
            target as AsyncFunction<Any?, Any?>,
            p1,
            p2,
        )
    }

    override fun perform(p1: View, p2: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(
            target as BottomSheetDragHandleView,
            p1,
        )
    }

    companion object {
        private const val PAYPAL_SEND_EVENT_URL = "https://api-m.paypal.com/v1/tracking/batch/events"
    }
}
