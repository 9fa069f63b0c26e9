package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.datastore.core.Message
import com.apollographql.apollo.api.CombinedExecutionContext
import com.apollographql.apollo.api.EmptyExecutionContext
import com.apollographql.apollo.api.ExecutionContext
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.rest.model.entity.OutboxSettings
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt
import io.intercom.android.sdk.models.Source
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/**
 * Each caseIndex is a separate two-argument function; arguments are cast per case, so a wrong type
 * throws ClassCastException. The marker is never read.
 */
class DispatchingFunction2(val caseIndex: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    // The argument is ignored; this constructor always selects case 21.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(21, 0)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val archiveItem1 = first as ArchiveItem
                val archiveItem2 = second as ArchiveItem
                val lhsDate = archiveItem1.date
                val rhsDate = archiveItem2.date
                // Sorts newest first by comparing the second date to the first. If either date is
                // null the items count as equal.
                return lhsDate?.let { rhsDate?.compareTo(it) } ?: 0
            }

            1 -> {
                val prefix = first as String
                val element = second as CoroutineContext.Element
                // Folds elements into a comma list: "" and A give "A", then "A" and B give "A, B".
                return if (prefix.isEmpty()) element.toString() else "$prefix, $element"
            }

            2, 3, 4, 5, 6, 7 -> {
                // Empty composable content: only skips when nothing changed
                val composer = first as Composer
                val changed = second as Int
                // The group is skipped only when the composer reports nothing to execute for these
                // change bits.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Adds element, replacing any entry with the same key, and keeps a
                // ContinuationInterceptor outermost, as CoroutineContext.plus does.
                var result: CoroutineContext = element
                val left = context.minusKey(element.key)
                // If nothing else remains, the result is the element alone.
                if (left !== EmptyCoroutineContext) {
                    val continuationInterceptorKey = ContinuationInterceptor.Key
                    val interceptor = left[continuationInterceptorKey]
                    result = if (interceptor == null) {
                        CombinedContext(left, element)
                    } else {
                        val e = left.minusKey(continuationInterceptorKey)
                        if (e === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(e, element), interceptor)
                        }
                    }
                }
                return result
            }

            9 -> return first as Boolean

            10 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            11 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            // The waiting update is always completed: with the given cause, or with a cancellation
            // when the cause is null.
            12 -> {
                val update = first as Message.Update<*>
                val cause = second as Throwable?
                update.ack.completeExceptionally(
                    cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                return Unit
            }

            13 -> return (second as DrawerState).currentValue

            14 -> {
                val context = first as ExecutionContext
                val element = second as ExecutionContext.Element
                val left = context.minusKey(element.key)
                // Same-key replacement as for coroutine contexts, without interceptor ordering.
                return if (left !== EmptyExecutionContext) CombinedExecutionContext(left, element) else element
            }

            15 -> {
                val language = first as OutboxSettings.TelFaxLanguage
                val language1 = second as OutboxSettings.TelFaxLanguage
                val name = language.native_name
                val otherName = language1.native_name
                // A null native name compares equal to anything, so null entries keep no defined
                // order.
                return if (name != null && otherName != null) name.compareTo(otherName) else 0
            }

            // Cases 16 to 19 replace the availability at copy position 1 to 4 and keep the earlier
            // fields.
            16 -> {
                val state = first as FaxSettingsLoadState
                val availability = second as GraphQLCustomerBridge.FeatureAvailability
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
            21 -> {
                InboxScreenKt.c(first as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            22 -> {
                val index = first as Int
                val source = second as Source
                val id = source.id
                // A missing id becomes a key from index and URL hash, e.g. "source_3_" plus the
                // hash.
                return if (id.isEmpty()) "source_" + index + "_" + source.url.hashCode() else id
            }

            // Every grid item spans one column.
            23 -> return GridItemSpan(1)

            24 -> {
                val state = second as LazyGridState
                // Saves the scroll position as [index, offset], e.g. [5, 120].
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            25 -> {
                val state = second as LazyListState
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            26 -> {
                val position = (second as LazyStaggeredGridState).scrollPosition
                return listOf(position.indices, position.scrollOffsets)
            }

            27 -> {
                // The cast only checks the type; the value is unused.
                first as Int
                return (second as MediaUploadItem).a
            }

            else -> return (second as ModalBottomSheetState).currentValue
        }
    }
}
