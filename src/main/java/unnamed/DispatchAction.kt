/*
 * Runs one deferred action per instance. Each branch casts first and second to the exact types it
 * expects, so pairing a kind with values of other types fails with a ClassCastException when the
 * action is invoked. ContextMenuResolver relies on kind 1 to carry a producer's result out through
 * a ref.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import com.pridalin.android.model.faxmcp.FaxMcpAssistant
import com.pridalin.android.view.activity.EmailToFaxActivity
import com.pridalin.android.view.fragment.ArchiveItemBottomSheetFragment
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.pridalin.android.view.viewmodel.EmailToFaxUiState
import com.google.gson.Gson
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.identity.AppIdentity
import io.intercom.android.sdk.utilities.LinkOpener
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import plus.alohikitandroid.widget.ActionItemBase
import plus.fax.android.R

/**
 * One function object serves many call sites: kind picks the branch, and first and second hold
 * that branch's two captured values, cast to the types it needs. Any kind without a branch takes
 * the last branch (the Intercom, Compose and serialization kinds, whose members are internal to
 * those libraries, have no branch here).
 */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Side-effect branches return Unit; kinds 3 and 21 return the value they build.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The ActionItemBase itself is passed to onClick, so the listener receives it as
                // the clicked View.
                val listener = first as View.OnClickListener
                val base = second as ActionItemBase
                listener.onClick(base)
                Unit
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?)()
                Unit
            }
            2 -> {
                val channel = first as Channel<Any?>
                // trySend does not suspend; when the channel is full or closed, the value is
                // dropped and the failed result is ignored.
                channel.trySend(second)
                Unit
            }
            3 -> AppIdentity.create(first as String, second as String)
            4 -> {
                val fragment = first as ArchiveItemBottomSheetFragment
                val action = second as ArchiveItemMenuAction
                // The result goes to the parent fragment manager under the request key below. A
                // listener registered there with the same keys receives the action name and the
                // item as Gson JSON. The sheet is dismissed only after the result is set.
                val fm = fragment.getParentFragmentManager()
                val resultBundle = Bundle()
                resultBundle.putString("archive_item_bottom_sheet_action", action.name)
                resultBundle.putString(
                    "archive_item_bottom_sheet_item_json",
                    Gson().toJson(fragment.archiveItem)
                )
                fm.setFragmentResult("archive_item_bottom_sheet_request_key", resultBundle)
                fragment.dismiss()
                Unit
            }
            8 -> {
                val attachment = first as BlockAttachment
                val context = second as Context
                LinkOpener.handleUrl(attachment.url, context, Injector.get().getApi(), false)
                Unit
            }
            9 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Only a change in selection or composition is written back. For example, value
                // text "ab" with the cursor at 2, against state text "a" with the cursor at 2 and
                // equal composition, leaves the state untouched.
                if (value.selection != state.value.selection ||
                    value.composition != state.value.composition
                ) {
                    state.value = value
                }
                Unit
            }
            17 -> {
                val launcher = first as ManagedActivityResultLauncher<String, *>
                val context = second as Context
                // Notification permission is a runtime request from API 33 on. On older releases
                // this opens the app's own details settings page, using a package URI built from
                // this context's package name.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS", null)
                } else {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                }
                Unit
            }
            20 -> {
                val item = first as TextContextMenuItem
                val session = second as TextContextMenuSession
                item.onClick.invoke(session)
                Unit
            }
            21 -> {
                val provider = first as TextContextMenuDataProvider
                val coordinatesProvider = second as () -> Any?
                provider.position(coordinatesProvider() as LayoutCoordinates).round()
            }
            22 -> {
                (first as DialogNavigator).popBackStack(second as NavBackStackEntry, false)
                Unit
            }
            23 -> {
                val context = first as EmailToFaxActivity
                val state = second as EmailToFaxUiState
                // The help link follows the current state: the HIPAA help URL string when advanced
                // security is active, the standard one otherwise.
                val url = if (state.isAdvancedSecurityActive()) {
                    context.getString(R.string.email_to_fax_hipaa_help_url)
                } else {
                    context.getString(R.string.email_to_fax_help_url)
                }
                UIUtils.openUri(context, Uri.parse(url))
                Unit
            }
            else -> {
                // Every kind without its own branch, such as 5 or 24, is treated as this case and
                // opens the given assistant from the fragment.
                val fragment = first as FaxMcpBottomSheetFragment
                val assistant = second as FaxMcpAssistant
                fragment.openAssistant(assistant)
                Unit
            }
        }
    }
}
