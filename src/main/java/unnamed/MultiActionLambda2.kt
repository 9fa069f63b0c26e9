/*
 * Holds four unrelated callbacks in one function object and picks one by `action`, casting
 * `target`, `extra` and the call argument to whatever that branch needs. Action 0 turns picked
 * URIs into upload items for a conversation view model, 1 copies a boolean into a selection state
 * for one pager page, 2 prunes a recompose scope's tracked instances, and any other value places a
 * child shifted by a clamped scroll amount. `index` means something different in each branch.
 * Passing the wrong types for the chosen action makes the casts throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem
import io.intercom.android.sdk.m5.conversation.utils.b
import io.intercom.android.sdk.m5.upload.data.MediaData
import java.util.UUID
import kotlinx.coroutines.flow.update

class MultiActionLambda2(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val action: Int,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments so that the pager becomes `target` and the selection state becomes
     * `extra`, and fixes `action` to 1.
     */
    constructor(index: Int, pagerState: PagerState, selectedState: MutableState<*>) :
        this(pagerState, index, 1, selectedState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (action) {
            0 -> {
                val viewModel = target as ConversationViewModel
                val context = extra as Context
                val uris = argument as List<Uri>
                val mediaList = ArrayList<MediaData.Media>()
                for (uri in uris) {
                    // URIs for which b returns null are skipped without any report, so `mediaList`
                    // can be shorter than `uris`.
                    val media = b(context, uri)
                    if (media != null) {
                        mediaList.add(media)
                    }
                }
                val repository = viewModel.q
                val scope = viewModel.viewModelScope
                repository.e = index
                var addedItems: List<MediaUploadItem> = emptyList()
                var overflowCount = 0
                // At most 10 items are queued; whatever does not fit is counted as overflow
                repository.b.update { current ->
                    val freeSlots = 10 - current.size
                    // Worked example: with 8 items queued and 5 new media, freeSlots is 2, so the
                    // first 2 are accepted and overflowCount is 3; with 12 queued, freeSlots is
                    // -2, nothing is accepted and all 5 overflow.
                    val accepted = if (freeSlots <= 0) emptyList() else mediaList.take(freeSlots)
                    // Both captured vars are assigned rather than added to, because update can run
                    // this lambda again when another writer changes the value first, and only the
                    // last run's values should survive.
                    overflowCount = mediaList.size - accepted.size
                    addedItems = accepted.map { media ->
                        MediaUploadItem(
                            UUID.randomUUID().toString(),
                            media,
                            MediaUploadItem.UploadState.Uploading
                        )
                    }
                    current + addedItems
                }
                // Each accepted item goes to repository.b only after the state update, together
                // with the view model's scope and the same index.
                for (item in addedItems) {
                    repository.b(item, scope, index)
                }
                addedItems.size
                // p is called once for any overflow, whatever its size.
                if (overflowCount > 0) {
                    viewModel.p()
                }
                return Unit
            }

            1 -> {
                val pagerState = target as PagerState
                val selectedState = extra as MutableState<Boolean>
                val selected = argument as Boolean
                // Only the pager page whose index equals pagerState.d.a() takes the new value;
                // every other page ignores the call.
                if (index == pagerState.d.a()) {
                    selectedState.value = selected
                }
                return Unit
            }

            2 -> {
                val scope = target as RecomposeScopeImpl
                val instances = extra as MutableObjectIntMap<Any>
                val composition = argument as Composition
                // All three conditions must hold: scope.e equals index, the map equals scope.f,
                // and the composition is a CompositionImpl. Otherwise the map is left untouched.
                if (scope.e == index && instances == scope.f && composition is CompositionImpl) {
                    // Drop every tracked instance whose token no longer matches
                    instances.removeIf { instance, token ->
                        val remove = token != index
                        if (remove) {
                            val observations = composition.g
                            ScopeMap.c(observations, instance, scope)
                            if (instance is DerivedState<*>) {
                                // This step runs only when observations.c reports false for the
                                // instance after the ScopeMap.c call above.
                                if (!observations.c(instance)) {
                                    ScopeMap.d(composition.k, instance)
                                }
                                scope.g?.l(instance)
                            }
                        }
                        // Returning true here makes removeIf delete the entry.
                        remove
                    }
                }
                return Unit
            }

            else -> {
                val node = target as ScrollNode
                val placeable = extra as Placeable
                val placementScope = argument as Placeable.PlacementScope
                var scrollValue = node.r.f()
                // A negative scroll value is clamped to 0, so the child is never shifted in the
                // positive direction.
                if (scrollValue < 0) {
                    scrollValue = 0
                }
                // The offset is minus the smaller of scroll and index. A scroll of 300 with index
                // 200 gives -200, and a scroll of 50 gives -50.
                val offset = -(if (scrollValue <= index) scrollValue else index)
                val vertical = node.t
                // node.t decides which axis gets the offset: y when it is true, x when it is
                // false. The other coordinate is 0.
                val x = if (vertical) 0 else offset
                val y = if (!vertical) 0 else offset
                // Flag a is set to true only for the duration of this one placement call and is
                // reset right after it.
                placementScope.a = true
                Placeable.PlacementScope.k(placementScope, placeable, x, y)
                placementScope.a = false
                return Unit
            }
        }
    }
}
