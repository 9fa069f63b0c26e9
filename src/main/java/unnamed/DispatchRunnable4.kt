package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecKt
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.android.DbxOfficialAppConnector
import com.dropbox.core.android.internal.AuthSessionViewModel
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.model.NeedToLogOutException
import com.pridalin.android.model.TokenProvider
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.util.UIUtils
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.api.ErrorObject
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.Scope
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.cache.PersistingScopeObserver
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import plus.fax.android.R
import rx.functions.Actions
import rx.internal.util.ActionSubscriber
import rx.internal.util.InternalObservableUtils
import timber.log.Timber

/**
 * Runs one of thirteen actions chosen by caseIndex. Each case casts target, arg1 and arg2 to fixed
 * types, so passing the wrong types only fails when run() is called, with a ClassCastException.
 */
class DispatchRunnable4(val target: Any?, val caseIndex: Int, val arg1: Any?, val arg2: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (caseIndex){
            0 -> {
                val (query, state, onStartPlacesSearch) = Triple(
                    target as CharSequence,
                    arg1 as AddressSearchManager,
                    arg2 as () -> Unit,
                )

                val emptyList = emptyList<AutocompletePrediction>()

                val trimmed = query.toString().trim()
                val context = state.context

                // Validation: minimum characters
                val minChars = context.resources.getInteger(R.integer.address_search_min_chars)
                // This check comes before the per-session limit, so short queries clear the
                // results without using up the request budget.
                if (trimmed.length < minChars) {
                    state.placeResults.postValue(emptyList)
                    return
                }

                // Validation: per-session request limit
                val maxRequestsPerSession =
                    context.resources.getInteger(R.integer.address_search_max_requests_per_session)
                if (state.dropdownState >= maxRequestsPerSession) {
                    Timber.a("Google Places: per-session request limit ($maxRequestsPerSession) reached, skipping search")
                    return
                }

                // The counter goes up only after both checks pass and before the request is sent,
                // so failed or empty responses still use up the budget. For example, with a limit
                // of 5, counts 0 to 4 send requests and the sixth search is skipped.
                state.dropdownState++

                onStartPlacesSearch.invoke()

                val countryCodes = state.countryCode

                val placesClient = Places.createClient(context)

                // An empty code sends an empty list rather than a list holding an empty string.
                val countries = if(countryCodes.isNotEmpty()) {
                    listOf(countryCodes)
                } else {
                    emptyList()
                }

                val request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(trimmed)
                    .setRegionCode(LocaleController.getLocale().country)
                    .setCountries(countries)
                    .setTypesFilter(
                        listOf(
                            "street_address",
                            "route",
                            "premise",
                            "subpremise"
                        )
                    )
                    .build()

                Timber.a("Google Places: Triggering request with query: $trimmed")

                // A failure posts an empty list, so earlier results do not stay visible.
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        state.placeResults.postValue(response.autocompletePredictions)
                    }
                    .addOnFailureListener { _ ->
                        state.placeResults.postValue(emptyList)
                    }

            }

            1 -> {
                (target as IntercomStatusCallback).a(
                    IntercomError(
                        1001,
                        "ERROR - [HTTP " + (arg1 as ErrorObject).c + "] - ${arg2 as String?}"
                    )
                )
            }

            2 -> (target as AudioRendererEventListener.EventDispatcher).b.o(arg1 as Format, arg2 as DecoderReuseEvaluation?)
            3 -> {
                val activity = target as AuthActivity
                val intent = arg1 as Intent
                val sessionId = arg2 as String
                Log.d("com.dropbox.core.android.AuthActivity", "running startActivity in handler")
                try {
                    // The intent is started only if a handler resolves; otherwise b(sessionId) is
                    // used. The session id is stored in both paths, but not when
                    // ActivityNotFoundException is thrown.
                    if (DbxOfficialAppConnector.Companion.a(activity.applicationContext, intent) != null) {
                        activity.startActivity(intent)
                    } else {
                        activity.b(sessionId)
                    }
                    AuthSessionViewModel.a.c = sessionId
                } catch (e: ActivityNotFoundException) {
                    SentryLogcatAdapter.c(
                        "com.dropbox.core.android.AuthActivity",
                        "Could not launch intent. User may have restricted profile",
                        e
                    )
                    // A failed launch ends the activity instead of leaving it waiting.
                    activity.finish()
                }
            }

            4 -> 
             ConfigGetParameterHandler.a(target as BiConsumer<String, ConfigContainer>, arg1 as String, arg2 as ConfigContainer)
            
            5 -> CrashlyticsCore.i(target as CrashlyticsCore, arg1 as Throwable, arg2 as Map<String, String>)
            6 -> EnhancedIntentService.a(target as EnhancedIntentService, arg1 as Intent, arg2 as TaskCompletionSource<Void>)

            7 -> {
                val presenter = target as OverlayPresenter
                val activity = arg1 as Activity
                // Nothing is attached when the activity is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val appConfig = presenter.d.get() as AppConfig
                    presenter.a.a(arg2 as ViewGroup, appConfig)
                }
            }

            8 -> {
                val processor = target as Processor
                val future = arg1 as ListenableFuture<*>
                val workerWrapper = arg2 as WorkerWrapper
                // reschedule stays true when the result cannot be read
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (exception: InterruptedException) {
                } catch (exception: ExecutionException) {
                }
                // Removal, logging and listener notification all run under processor.k, so other
                // operations that hold that lock see them as one step.
                synchronized(processor.k) {
                    val workGenerationalId = WorkSpecKt.a(workerWrapper.d)
                    val workSpecId = workGenerationalId.a
                    // The entry is removed only if it still maps to this wrapper. A different
                    // wrapper registered under the same id stays in place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId)
                    }
                    Logger.d().a(
                        Processor.l,
                        processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    val it = processor.j.iterator()
                    while (it.hasNext()) {
                        // Each listener in processor.j gets the generational id and the reschedule
                        // flag, even when the future failed.
                        it.next().c(workGenerationalId, reschedule)
                    }
                    return
                }
            }

            9 -> {
                // The list is read from the ref when this runs, not when the runnable is created.
                val tokenListenerArray = (target as Ref.ObjectRef<*>).element
                val statusCodeNullable = arg1 as Int?
                val errorMessage = arg2 as String?

                @Suppress("UNCHECKED_CAST")
                val tokenListenerArrayTyped = tokenListenerArray as List<TokenProvider.TokenCallback>
                for (listener in tokenListenerArrayTyped) {
                    // A non-null status code takes precedence, and errorMessage is delivered only
                    // when the code is null. NeedToLogOutException is caught per listener, so the
                    // loop continues and each listener that throws can start another logout. Other
                    // exceptions stop the loop.
                    if (statusCodeNullable != null) {
                        try {
                            listener.onStatusCode(statusCodeNullable)
                        } catch (e: NeedToLogOutException) {
                            // forced logout
                            ApplicationClass.instance?.let {
                                it.logout("Invalid session", true)
                                    .l(
                                        ActionSubscriber(
                                            Actions.a,
                                            InternalObservableUtils.a
                                        )
                                    )
                            }
                        }
                    } else {
                        listener.onError(errorMessage)
                    }
                }
            }

            10 -> {
                val context = target as Context
                val countryCode = arg1 as String?
                val callback = arg2 as UIUtils.DrawableConsumer
                var drawable: Drawable? = null
                
                // A null or empty code skips the asset lookup, and the callback gets null. "US"
                // tries Flags/us.png first, then Flags/US.png.
                if (countryCode != null && !countryCode.isEmpty()) {
                    try {
                        // Try to load the flag from assets
                        val inputStream =
                            context.assets.open("Flags/${countryCode.lowercase(Locale.getDefault())}.png")
                        drawable = Drawable.createFromStream(inputStream, null)
                    } catch (e: Exception) {
                        // If not found, try with uppercase country code
                        try {
                            val inputStream =
                                context.assets.open("Flags/${countryCode.uppercase(Locale.getDefault())}.png")
                            drawable = Drawable.createFromStream(inputStream, null)
                        } catch (e2: Exception) {
                            // If still not found, leave the drawable null (no flag)
                            drawable = null
                        }
                    }
                }

                // The callback always runs on the main handler, including when no flag was found.
                UIUtils.mainHandler.post { callback.accept(drawable) }
            }
            11 -> {
                val (listener, format, decoderReuseEvaluation) = Triple(
                    target as VideoRendererEventListener.EventDispatcher,
                    arg1 as Format,
                    arg2 as DecoderReuseEvaluation?
                )
                listener.b.w(format, decoderReuseEvaluation)
            }

            12 -> {
                val (runnable, options, name) = Triple(
                    target as Runnable,
                    arg1 as SentryOptions,
                    arg2 as String
                )
                // Any Throwable is logged with the task name instead of reaching the thread that
                // runs this.
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.getLogger().b(SentryLevel.ERROR, "Failed to execute task $name", e)
                }

            }
            else -> {
                val (s, current, isTrim) = Triple(
                    target as PersistingScopeObserver,
                    arg1 as SpanContext?,
                    arg2 as Scope,
                )
                // A null context is replaced by one built from isTrim.r, so f always receives a
                // non-null context for trace.json.
                if (null == current) {
                    s.f(
                        SpanContext(
                            isTrim.r.a,
                            isTrim.r.b,
                            "default",
                            null
                        ).apply { origin = "auto" },
                        "trace.json",
                    )
                } else {
                    s.f(current, "trace.json")
                }
            }


        }
    }

}
