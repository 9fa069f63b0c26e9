/*
 * Bundles many unrelated two-argument functions into one class: comparators, a string fold, empty
 * Compose content, context merges and state transforms. caseIndex is fixed at construction and
 * picks the branch each time invoke runs. Each branch casts its arguments to the types it expects,
 * so a mismatched argument makes the cast fail. The marker byte is not used.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.rest.model.entity.OutboxSettings
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

class DispatchingFunction2(val caseIndex: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val archiveItem1 = first as ArchiveItem
                val archiveItem2 = second as ArchiveItem
                val lhsDate = archiveItem1.date
                val rhsDate = archiveItem2.date
                // Compares the second item's date with the first, so sorting runs newest first. If
                // either date is null, the pair counts as equal.
                return lhsDate?.let { rhsDate?.compareTo(it) } ?: 0
            }

            1 -> {
                val prefix = first as String
                val element = second as CoroutineContext.Element
                // Works as a fold step that joins context elements into one string. With an empty
                // accumulator no separator is added, so "" plus A gives "A", then "A" plus B gives
                // "A, B".
                return if (prefix.isEmpty()) element.toString() else "$prefix, $element"
            }

            2, 3, 4, 5, 6, 7 -> {
                // Empty composable content: only skips when nothing changed
                val composer = first as Composer
                val changed = second as Int
                // changed = 2 passes false to shouldExecute, which lets the composer skip the
                // group. The values 0, 1 and 3 pass true.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Returns the first argument unchanged and ignores the second.
            9 -> return first as Boolean

            // Cases 10 and 11 do the same thing: they add the element to the context.
            // CoroutineContext.plus replaces any element that has the same key.
            10 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            11 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            // Reads the drawer's current value and ignores the first argument.
            13 -> return (second as DrawerState).currentValue

            15 -> {
                val language = first as OutboxSettings.TelFaxLanguage
                val language1 = second as OutboxSettings.TelFaxLanguage
                val name = language.native_name
                val otherName = language1.native_name
                // Orders languages by native name. A null name on either side makes the pair
                // compare as equal.
                return if (name != null && otherName != null) name.compareTo(otherName) else 0
            }

            16 -> {
                val state = first as FaxSettingsLoadState
                val availability = second as GraphQLCustomerBridge.FeatureAvailability
                // Cases 16 to 19 each write the availability into a different constructor position
                // of the state: 16 into the first and 19 into the fourth. The earlier components
                // are passed back unchanged, and copy keeps the rest.
                return state.copy(availability)
            }

            17 -> {
                val state = first as FaxSettingsLoadState
                val availability = second as GraphQLCustomerBridge.FeatureAvailability
                return state.copy(state.component1(), availability)
            }

            18 -> {
                val state = first as FaxSettingsLoadState
                val availability = second as GraphQLCustomerBridge.FeatureAvailability
                return state.copy(state.component1(), state.component2(), availability)
            }

            19 -> {
                val state = first as FaxSettingsLoadState
                val availability = second as GraphQLCustomerBridge.FeatureAvailability
                return state.copy(state.component1(), state.component2(), state.component3(), availability)
            }

            20 -> return first == second
            // Every item spans exactly one cell of its line.
            23 -> return GridItemSpan(1)

            24 -> {
                val state = second as LazyGridState
                // Captures the scroll position as [index, offset], for example [12, 40]; case 25
                // does the same for a list.
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            25 -> {
                val state = second as LazyListState
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            else -> return (second as ModalBottomSheetState).currentValue
        }
    }
}
