/*
 * Runs one of several unrelated background tasks, chosen by caseIndex, with target, arg1 and arg2
 * cast to whatever that case expects. One case throttles and sends a Google Places autocomplete
 * request, posting the predictions or an empty list to the search manager. Others report an
 * Intercom HTTP error, fan a token result out to listeners with forced logout, load a flag image
 * from assets and deliver it on the main handler, or run a task and log any throwable to the
 * Sentry logger.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.model.NeedToLogOutException
import com.pridalin.android.model.TokenProvider
import com.pridalin.android.view.component.AddressSearchManager
import com.pridalin.android.view.util.UIUtils
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.api.ErrorObject
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.Locale
import kotlin.jvm.internal.Ref
import plus.fax.android.R
import timber.log.Timber

/**
 * The three payload fields are untyped; a payload that does not match its caseIndex fails with
 * ClassCastException inside run.
 */
class DispatchRunnable4(val target: Any?, val caseIndex: Int, val arg1: Any?, val arg2: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // caseIndex values without a branch here do nothing.
        when (caseIndex){
            0 -> {
                val (query, state, onStartPlacesSearch) = Triple(
                    target as CharSequence,
                    arg1 as AddressSearchManager,
                    arg2 as () -> Unit,
                )

                // The same empty list is posted both for too-short queries and for failed
                // requests.
                val emptyList = emptyList<AutocompletePrediction>()

                val trimmed = query.toString().trim()
                val context = state.context

                // Validation: minimum characters
                val minChars = context.resources.getInteger(R.integer.address_search_min_chars)
                // If the resource were 3, the query " ab " trims to "ab" (2 chars): empty results
                // are posted and the session counter is left unchanged.
                if (trimmed.length < minChars) {
                    state.placeResults.postValue(emptyList)
                    return
                }

                // Validation: per-session request limit
                val maxRequestsPerSession =
                    context.resources.getInteger(R.integer.address_search_max_requests_per_session)
                // Past the cap nothing is posted, so the previous results stay visible. With a cap
                // of 5, the sixth qualifying search is skipped.
                if (state.dropdownState >= maxRequestsPerSession) {
                    Timber.d("Google Places: per-session request limit ($maxRequestsPerSession) reached, skipping search")
                    return
                }

                // The counter is raised before the request is sent, so requests that later fail
                // still count toward the cap.
                state.dropdownState++

                onStartPlacesSearch.invoke()

                val countryCodes = state.countryCode

                // A new Places client is created for every search that passes the checks.
                val placesClient = Places.createClient(context)

                // A null or empty country code leaves the results unrestricted; otherwise they are
                // limited to that single country.
                val countries = if(!countryCodes.isNullOrEmpty()) {
                    listOf(countryCodes)
                } else {
                    emptyList()
                }

                // The region code comes from the app locale's country, and the types filter limits
                // predictions to street-level address results.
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

                Timber.d("Google Places: Triggering request with query: $trimmed")

                // Both outcomes go through postValue; a failure's exception is discarded and only
                // clears the results.
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        state.placeResults.postValue(response.autocompletePredictions)
                    }
                    .addOnFailureListener { _ ->
                        state.placeResults.postValue(emptyList)
                    }

            }

            // Example: status 404 with message "Not found" gives "ERROR - [HTTP 404] - Not found"
            // under code 1001; a null message appears as "null".
            1 -> {
                (target as IntercomStatusCallback).onFailure(
                    IntercomError(
                        1001,
                        "ERROR - [HTTP " + (arg1 as ErrorObject).statusCode + "] - ${arg2 as String?}"
                    )
                )
            }

            9 -> {
                // The listener list is read from the shared reference at run time, not when this
                // task is created.
                val tokenListenerArray = (target as Ref.ObjectRef<*>).element
                val statusCodeNullable = arg1 as Int?
                val errorMessage = arg2 as String?

                @Suppress("UNCHECKED_CAST")
                val tokenListenerArrayTyped = tokenListenerArray as List<TokenProvider.TokenCallback>
                for (listener in tokenListenerArrayTyped) {
                    // A non-null status code sends onError to every listener; null sends onSuccess
                    // with arg2 instead.
                    if (statusCodeNullable != null) {
                        try {
                            // Only NeedToLogOutException is caught, so each listener that throws
                            // it starts its own logout and the loop goes on; any other exception
                            // stops the remaining listeners.
                            listener.onError(statusCodeNullable)
                        } catch (e: NeedToLogOutException) {
                            // forced logout
                            ApplicationClass.instance?.let {
                                // The logout result is subscribed to without handlers, and nothing
                                // happens when the application instance is null.
                                it.logout("Invalid session", true)
                                    .subscribe()
                            }
                        }
                    } else {
                        listener.onSuccess(errorMessage)
                    }
                }
            }

            10 -> {
                val context = target as Context
                val countryCode = arg1 as String?
                val callback = arg2 as UIUtils.DrawableConsumer
                var drawable: Drawable? = null
                
                // A null or empty code skips asset loading, but the callback is still posted with
                // null.
                if (countryCode != null && !countryCode.isEmpty()) {
                    // The lowercase name is tried first, then the uppercase one, for example
                    // "Flags/de.png" and then "Flags/DE.png"; any exception from the first attempt
                    // triggers the second.
                    try {
                        // Try to load the flag from assets
                        val inputStream =
                            context.assets.open("Flags/${countryCode.lowercase(Locale.ROOT)}.png")
                        // use closes the asset stream once the drawable has been decoded.
                        drawable = inputStream.use { Drawable.createFromStream(it, null) }
                    } catch (e: Exception) {
                        // If not found, try with uppercase country code
                        try {
                            val inputStream =
                                context.assets.open("Flags/${countryCode.uppercase(Locale.ROOT)}.png")
                            drawable = inputStream.use { Drawable.createFromStream(it, null) }
                        } catch (e2: Exception) {
                            // If still not found, leave the drawable null (no flag)
                            drawable = null
                        }
                    }
                }

                // The callback runs exactly once, on the main handler, whether or not a flag was
                // found.
                UIUtils.mainHandler.post { callback.accept(drawable) }
            }
            12 -> {
                val (runnable, options, name) = Triple(
                    target as Runnable,
                    arg1 as SentryOptions,
                    arg2 as String
                )
                // Throwable is caught, so errors as well as exceptions are logged with the task
                // name and never reach the caller of run.
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task $name", e)
                }

            }

        }
    }

}
