package unnamed

import android.app.RemoteAction
import android.os.Bundle
import android.view.inputmethod.BaseInputConnection
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.PagingDataPresenter
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import com.pridalin.android.view.activity.OfferingOverridesActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.SelectLanguageActivity
import com.pridalin.android.view.fragment.SelectNumberBottomSheetFragment
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.DisposableHandle
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.internal._UtilCommonKt
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

/**
 * Packs many small actions into one Function0. target picks the branch, and kInheritable is cast
 * to the type that branch expects, so a mismatched pair throws ClassCastException on invoke. Any
 * target not listed, including negatives, falls into the last branch.
 */
class MultiActionFunction(
    val kInheritable: Any?,
    val target: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        var result: Any? = null
        // Side-effect branches return Unit. Branches that find nothing to return yield null
        // through result.
        return when (target) {
            0 -> {
                val drawNode = (kInheritable as LazyLayoutItemAnimator<*>).j
                if (drawNode != null) {
                    DrawModifierNodeKt.a(drawNode)
                }
                Unit
            }
            1 -> {
                val request = kInheritable as LegacyTextInputMethodRequest
                // false opens a connection that is not a full editor.
                BaseInputConnection(request.a, false)
            }
            2 -> (kInheritable as Density).y0(125.0f)
            3 -> {
                (kInheritable as DisposableHandle).dispose()
                Unit
            }
            4 -> (kInheritable as NavBackStackEntry).i.b()
            5 -> {
                (kInheritable as OfferingOverridesActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            6 -> {
                (kInheritable as PagingDataPresenter<*>).l.a(Unit)
                Unit
            }
            7 -> {
                (kInheritable as PdfViewActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            8 -> {
                val serializer = kInheritable as PolymorphicSerializer<*>
                // An empty array means the descriptor declares no element descriptors.
                val descriptors = arrayOf<SerialDescriptor>()
                ContextAwareKt.b(
                    SerialDescriptorsKt.b(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN,
                        descriptors,
                        SerializerBuilderAction(serializer, 25),
                    ),
                    serializer.a,
                )
            }
            9 -> {
                // The file name must end in the extension preferences_pb. For
                // "settings.preferences_pb" the absolute file is returned. Any other name goes to
                // CheckFailures.fail, and the branch returns null.
                val file = (kInheritable as FileProducer).invoke() as File
                val name = file.name
                if (StringsKt.P('.', name, "") == "preferences_pb") {
                    result = file.absoluteFile
                } else {
                    CheckFailures.fail(
                        StringConcat.concat(
                            "File extension for file: ",
                            file,
                            " does not match required extension for Preferences file: preferences_pb",
                        ),
                    )
                }
                result
            }
            10 -> (kInheritable as PreviewUiState).a.size
            11 -> ((kInheritable as QuestionState).d as SnapshotMutableStateImpl<*>).value as Answer
            12 -> {
                _UtilCommonKt.b(kInheritable as WebSocketWriter)
                Unit
            }
            13 -> {
                // Closes whatever the ref holds when invoked. A null element or one that is not
                // Closeable fails the cast.
                _UtilCommonKt.b((kInheritable as Ref.ObjectRef<*>).element as Closeable)
                Unit
            }
            14 -> {
                (kInheritable as RealWebSocket).cancel()
                Unit
            }
            15 -> {
                // Returns null when there is no controller or the saved bundle is empty.
                val controller = (kInheritable as SaveableStateRegistryWrapper).c
                if (controller != null) {
                    val bundle = bundleOf()
                    controller.b(bundle)
                    // An empty bundle means nothing was saved
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            16 -> SavedStateHandleSupport.c(kInheritable as ViewModelStoreOwner)
            17 -> {
                val owner = kInheritable as SavedStateRegistryOwner
                // Registers a Recreator for the owner as an observer of its lifecycle.
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
            18 -> {
                val serializer = kInheritable as SealedClassSerializer<*>
                val descriptors = arrayOf<SerialDescriptor>()
                SerialDescriptorsKt.b(
                    "io.intercom.android.sdk.m5.push.IntercomPushData.ConversationPushData.MessageData",
                    PolymorphicKind.SEALED,
                    descriptors,
                    SealedSerializerBuilderAction(serializer, 0),
                )
            }
            19 -> {
                val state = kInheritable as SeekableTransitionState<*>
                val transition = state.e
                // f falls back to 0 when there is no transition.
                state.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }
            20 -> {
                (kInheritable as SelectLanguageActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            21 -> {
                val fragment = kInheritable as SelectNumberBottomSheetFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val bundle = Bundle()
                // Tells the parent fragment manager to add a new number under the request key,
                // then dismisses. dismissAllowingStateLoss lets this run even after state has been
                // saved.
                bundle.putString("select_number_bottom_sheet_action", "action_add_new")
                parentFragmentManager.j0(bundle, "select_number_bottom_sheet_request_key")
                fragment.dismissAllowingStateLoss()
                Unit
            }
            // Returns the argument unchanged.
            22 -> kInheritable
            23 -> {
                val descriptor = kInheritable as SerialDescriptorImpl
                PluginGeneratedSerialDescriptorKt.a(descriptor, descriptor.k)
            }
            24 -> {
                val span = kInheritable as ShaderBrushSpan
                val sizeState = span.c as SnapshotMutableStateImpl<*>
                // 9205357640488583168 is the packed value of an unspecified size
                if ((sizeState.value as Size).a != 9205357640488583168L && !Size.e((sizeState.value as Size).a)) {
                    // Otherwise returns null.
                    span.a.b((sizeState.value as Size).a)
                } else {
                    result
                }
            }
            25 -> (kInheritable as SheetState).c
            26 -> (kInheritable as SnapshotMutableIntStateImpl).k()
            27 -> {
                val node = kInheritable as TextAnnotatedStringNode
                // Clears O, then invalidates semantics, layout and draw for the node. Always
                // returns true.
                node.O = null
                SemanticsModifierNodeKt.b(node)
                LayoutModifierNodeKt.a(node)
                DrawModifierNodeKt.a(node)
                true
            }
            28 -> {
                TextClassificationHelperApi28.a((kInheritable as RemoteAction).actionIntent)
                Unit
            }
            else -> {
                val node = kInheritable as TextContextMenuToolbarHandlerNode
                // The result depends on node.q.
                if (node.q) TextContextMenuModifierKt.a(node) else TextContextMenuData.b
            }
        }
    }
}
