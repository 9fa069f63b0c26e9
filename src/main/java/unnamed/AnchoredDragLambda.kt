/*
 * Handles one drag step. The drag scope's AnchoredDraggableState, read from field a, passes
 * newOffset to the l of its snapshot float state j and limit to the l of k. newOffset is then
 * copied into the shared FloatRef so the caller sees the latest offset.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.`AnchoredDraggableState$anchoredDragScope$1`
import androidx.compose.runtime.SnapshotMutableFloatStateImpl

import kotlin.jvm.internal.Ref

class AnchoredDragLambda(
    private val dragScope: AnchoredDragScope,
    private val offsetRef: Ref.FloatRef,
    private val caseIndex: Int
) : Function2<Float, Float, Unit> {
    override fun invoke(newOffset: Float, limit: Float) {
        // The cast throws ClassCastException for any AnchoredDragScope other than this concrete
        // scope class.
        val state = dragScope as `AnchoredDraggableState$anchoredDragScope$1`
        val s = state.a
        val anchoredDraggableState: AnchoredDraggableState = s
        (anchoredDraggableState.j as SnapshotMutableFloatStateImpl)
            .l(newOffset)
        (anchoredDraggableState.k as SnapshotMutableFloatStateImpl)
            .l(limit)

        // Keeps the caller's captured offset equal to the last value handed to j.
        offsetRef.element = newOffset
    }
}
