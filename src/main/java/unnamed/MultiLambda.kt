/*
 * Turns one-argument callbacks into objects that choose their behaviour by an integer case and
 * hold up to two captured values. The caller fixes the case and the captures when it constructs
 * the object. Every later call to invoke passes one argument, which the chosen case casts together
 * with the captures. The cases cover several jobs: emitting Compose interactions, building an
 * address from a Places place lookup, updating archive and fax settings screens, drawing a path
 * over content, tracking a regex match span, syncing text state and showing an integrity
 * remediation dialog.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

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



import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.MutableStateFlow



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
     * Selects case 1 and stores the handler first and the prediction second, the order in which
     * case 1 casts them.
     */
    constructor(
        resultHandler: FriendlyNameResultHandler?,
        manager: AddressSearchManager?,
        prediction: AddressResult?,
    ) : this(1, resultHandler, prediction)

    /**
     * Each case casts its captures and argument to fixed types, so a mismatch throws
     * ClassCastException. Any index without a case falls through to the last one (28); the library
     * cases, whose members are internal to their libraries, have none here.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = when(caseIndex){
            // Emits the stored PressInteraction.Cancel whatever the argument is, including null.
            // tryEmit does not suspend, so this can run from a plain completion callback.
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

                // A null component list becomes an empty list, so the lookups below still run.
                val place = response.place
                val addressComponents = place.addressComponents
                val components = addressComponents?.asList() ?: emptyList()

                // When there is no locality, the city falls back to administrative_area_level_1,
                // the same component that also fills state below.
                val city = AddressSearchManager.findComponentName("locality", components)
                    ?: AddressSearchManager.findComponentName("administrative_area_level_1", components)
                val postalCode = AddressSearchManager.findComponentName("postal_code", components)
                val country = AddressSearchManager.findComponentName("country", components)
                val state = AddressSearchManager.findComponentName("administrative_area_level_1", components)
                var streetAddress = AddressSearchManager.findComponentName("street_number", components)
                // The street line takes the number and route, passed to concatThree with a space
                // between. For example, "12" and "Main St" are combined that way. With only a
                // number the line is just the number, with only a route it is the route, and with
                // neither it stays null.
                if (streetAddress != null) {
                    val route = AddressSearchManager.findComponentName("route", components)
                    if (route != null) {
                        streetAddress = GeneralUtils.concatThree(streetAddress, " ", route)
                    }
                } else {
                    streetAddress = AddressSearchManager.findComponentName("route", components)
                }
                val apt = AddressSearchManager.findComponentName("subpremise", components)
                // The place's own id, name and formatted address win. The prediction's values fill
                // in only where the place returns null, while primaryText and secondaryText always
                // come from the prediction.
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
                        address1 = streetAddress,
                        address2 = apt
                    )
                )
                Unit

            }
            3 -> {
                val archiveHelper = firstCapture as ArchiveHelper
                val activity = secondCapture as MainActivity
                val item = p1 as ArchiveItem

                // The loaded item is handed on first, and only then is the progress indicator
                // turned off.
                archiveHelper.handleLoadedItem(item)
                activity.showLoadingProgress(false)
                Unit

            }
            4 -> {
                val fragment = firstCapture as ArchiveItemBottomSheetFragment
                val rootView = secondCapture as View
                val actions = p1 as List<*>

                // Every menu entry that exists in rootView is hidden first. Entries left out of
                // the list therefore stay hidden.
                val candidates = ArchiveItemMenuAction.entries.mapNotNull { action ->
                    fragment.findActionItem(rootView, action)
                }
                candidates.forEach { item ->
                    item.visibility = View.GONE
                }
                // Entries are shown in list order. The last argument is false only for the first
                // element, for example [A, B] configures A with false and B with true. An empty
                // list leaves all entries hidden, and an element that is not an
                // ArchiveItemMenuAction throws.
                actions.forEachIndexed { index, element ->
                    val action = element as ArchiveItemMenuAction
                    val actionItem = fragment.findActionItem(rootView, action)
                    if (actionItem != null) {
                        fragment.configureActionItem(actionItem, action, index > 0)
                        actionItem.visibility = View.VISIBLE
                    }
                }
                Unit

            }
            7 -> {
                val path = firstCapture as AndroidPath
                val brush = secondCapture as Brush
                val scope = p1 as ContentDrawScope

                // Content is drawn before the path, so the brush paints over the children rather
                // than under them.
                scope.drawContent()
                scope.drawPath(path, brush)
                Unit

            }
            8 -> {
                val outline = firstCapture as Outline.Generic
                val brush = secondCapture as Brush
                val scope = p1 as ContentDrawScope

                // Same as case 7, but the path comes from the generic outline.
                scope.drawContent()
                scope.drawPath(outline.path, brush)
                Unit

            }
            21 -> {
                val viewModel = firstCapture as FaxSettingsViewModel
                val reducer = secondCapture as (FaxSettingsLoadState, GraphQLCustomerBridge.FeatureAvailability) -> FaxSettingsLoadState
                val availability = p1 as GraphQLCustomerBridge.FeatureAvailability

                val loadState = viewModel.loadState
                // A null state is replaced by a default FaxSettingsLoadState before the reducer
                // merges in the availability, so the reducer never receives null.
                val previous = loadState.value ?: FaxSettingsLoadState()
                loadState.value = reducer(previous, availability)
                Unit

            }
            22 -> {
                // Like case 0, but it emits whatever Interaction was captured.
                val interactionSource = firstCapture as MutableInteractionSource
                val interaction = secondCapture as Interaction
                val cause = p1 as Throwable?

                interactionSource.tryEmit(interaction)
                Unit

            }
            24 -> {
                val start = firstCapture as Ref.IntRef
                val end = secondCapture as Ref.IntRef
                val match = p1 as MatchResult

                // -1 marks that no match has been seen, so start keeps the first match's start.
                // End moves to the latest match and is exclusive. For example, matches at 2..4 and
                // then 7..9 give start 2 and end 10.
                if (start.element == -1) start.element = match.range.first
                end.element = match.range.last + 1
                ""


            }
            // The Compose state is set before the flow, and both end up with the same text.
            25 -> {
                val stateFlow = firstCapture as MutableStateFlow<String>
                val state = secondCapture as MutableState<String>
                val text = p1 as String

                state.value = text
                stateFlow.value = text
                Unit

            }
            else -> {
                // Any case index without its own branch lands here, so the captures must then be
                // an Activity and a StandardIntegrityManager or the casts throw.
                val activity = firstCapture as Activity
                val integrityManager = secondCapture as StandardIntegrityManager
                val token = p1 as StandardIntegrityManager.StandardIntegrityToken

                // The token is wrapped as a TokenResponse, the response type that the dialog
                // request expects.
                IntegrityRemediation.showRemediationDialog(
                    activity,
                    integrityManager,
                    StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.TokenResponse(token)
                )
                Unit
            }
        }

        // Every branch returns Unit except case 24, which returns an empty string, so callers that
        // use that case as a match transform replace each match with nothing.
        return result
    }
}
