/*
 * Bundles several unrelated screen actions behind one zero-argument function object: kind picks
 * the branch, and first and second carry that branch's inputs, which it casts to the types it
 * expects. The branches cover status bar styling, link and back navigation, clearing text state,
 * launching a content picker, returning a bottom sheet choice, processing a plan and opening a
 * profile screen. Every handled branch returns Unit. An unknown kind throws
 * IllegalArgumentException, and an argument of the wrong type fails with ClassCastException when
 * the object is invoked.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.Window

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorState

import coil.decode.DecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Scale
import coil.size.Size

import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.activity.PlanDetailActivity
import com.pridalin.android.view.fragment.PdfContactActionsBottomSheetFragment
import com.pridalin.android.view.fragment.ProfileFragment
import com.intercom.twig.Twig

import io.intercom.android.nexus.NexusClient
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.utilities.LinkOpener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform


import plus.fax.android.R

@OptIn(InternalSerializationApi::class)
class DispatchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Handled kinds are 0, 3, 4, 5, 16, 22, 24 and 27; any other value reaches the else
        // branch.
        return when (kind) {
            0 -> {
                val window = first as Window
                val view = second as View
                // Passing false makes the status bar icons light, which suits a dark bar
                // background; the controller is built from this window and view on each call.
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
                Unit
            }
            3 -> {
                // The block's url is handed unchanged to the first-argument callback, so that
                // callback decides how to open it.
                val url: String = (second as Block).url
                (first as (Any?) -> Any?).invoke(url)
                Unit
            }
            4 -> {
                val navController: NavController = first as NavHostController
                val onExit = second as () -> Any?
                // Leave the screen when there is nothing to pop, otherwise go back one entry
                if (navController.previousBackStackEntry == null) {
                    onExit.invoke()
                } else {
                    navController.popBackStack()
                }
                Unit
            }
            5 -> {
                val message = first as MutableStateFlow<String>
                (second as MutableState<String>).value = ""
                message.value = ""
                Unit
            }
            16 -> {
                val f = first as () -> Any?
                val launcher = second as ManagedActivityResultLauncher<String, Any?>
                f.invoke()
                launcher.launch("*/*", null)
                Unit
            }

            22 -> {
                val fragment = first as PdfContactActionsBottomSheetFragment
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                // The result is posted to the parent fragment manager under a fixed request key,
                // with the chosen action string under a fixed bundle key, so a listener registered
                // there for that key receives it.
                fragmentManager.setFragmentResult(
                    "pdf_contact_actions_bottom_sheet_request_key",
                    Bundle().apply {
                        putString("pdf_contact_actions_bottom_sheet_action", second as String)
                    },
                )
                // The sheet is dismissed only after the result has been posted.
                fragment.dismiss()
                Unit
            }
            24 -> {
                val activity = first as PlanDetailActivity
                val plan = second as Plan
                // The double-bang throws NullPointerException if the activity has no manager set.
                val userPlansManager: UserPlansManager = activity.userPlansManager!!
                // The plan is processed with a DispatchCallback of kind 9 that carries the same
                // activity and plan.
                userPlansManager.processPlan(activity, plan, DispatchCallback(9, activity, plan))
                Unit
            }

            27 -> {
                (first as ProfileFragment).openScreen(second as String)
                Unit
            }
            else -> {
                // Reached for any kind not listed above, including the numbers skipped between
                // them.
                throw IllegalArgumentException("Unknown kind: $kind")
            }
        }
    }
}
