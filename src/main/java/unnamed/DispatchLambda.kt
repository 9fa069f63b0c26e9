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
import androidx.compose.foundation.FocusableNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorState

import coil.decode.DecodeUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.SourceImageSource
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
import io.intercom.android.sdk.m5.conversation.data.`NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1`
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickReply
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData.DeepLinkPushData
import io.intercom.android.sdk.m5.push.NotificationPermissionCheckerKt
import io.intercom.android.sdk.m5.push.ui.DeepLinkStylePushUIKt
import io.intercom.android.sdk.m5.upload.data.MediaData
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.post.IntercomPostActivity
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.coil.PdfDecoderKt
import io.intercom.android.sdk.utilities.ColorExtensionsKt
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
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

import okio.RealBufferedSource

import plus.fax.android.R

/**
 * Single closure type whose behaviour is picked by kind; first and second are the captured values
 * and each branch casts them to its own types, so a mismatched pair throws ClassCastException when
 * invoked.
 */
@OptIn(InternalSerializationApi::class)
class DispatchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    () -> Any? {

    /**
     * Always builds the back-stack trimming branch (kind 18); flag is not used.
     */
    constructor(state: NavController.NavControllerNavigatorState, entry: NavBackStackEntry, flag: Boolean) :
        this(18, state, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val window = first as Window
                val view = second as View
                WindowInsetsControllerCompat(view, window).f(false)
                Unit
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    CompositionLocalConsumerModifierNodeKt.a(second as FocusableNode, PinnableContainerKt.a)
                Unit
            }
            2 -> {
                val callback = first as (Any?, Any?) -> Any?
                val media = second as MediaData.Media.Other
                val uri: String = media.d.toString()
                callback.invoke(uri, media.a)
                Unit
            }
            3 -> {
                val url: String = (second as Block).url
                (first as (Any?) -> Any?).invoke(url)
                Unit
            }
            4 -> {
                val navController: NavController = first as NavHostController
                val onExit = second as () -> Any?
                // Leave the screen when there is nothing to pop, otherwise go back one entry
                if (navController.b() == null) {
                    onExit.invoke()
                } else {
                    navController.d()
                }
                Unit
            }
            5 -> {
                val message = first as MutableStateFlow<String>
                (second as MutableState<String>).value = ""
                message.value = ""
                Unit
            }
            6 -> {
                (first as HelpCenterViewModel)
                    .b(
                        second as String,
                    )
                Unit
            }
            7 -> {
                (first as HelpCenterViewModel).c(
                    second as Set<Nothing>,
                )
                Unit
            }

            8 -> {
                val window = first as Window
                val state = second as State<*>
                val windowInsetsController = WindowInsetsControllerCompat(
                    window.decorView,
                    window,
                )

                var lightAppearance = true
                when (val value = state.value as HomeUiState) {
                    is HomeUiState.Content -> lightAppearance =
                        ColorExtensionsKt.e(ColorExtensionsKt.f(value.f.e.f, 1.0f))
                    is HomeUiState.Error -> lightAppearance =
                        ColorExtensionsKt.e(ColorExtensionsKt.f(value.b.b, 1.0f))
                    else -> {}
                }
                windowInsetsController.f(lightAppearance)
                Unit
            }
            9 -> {
                Injector.a().g().clickedPoweredBy("home")
                LinkOpener.a(
                    (first as PoweredBy).linkUrl,
                    second as Context,
                    Injector.a().j.b(),
                    false,
                )
                Unit
            }
            10 -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                // A listener failure is logged and the stream is reset with PROTOCOL_ERROR; an
                // IOException from that reset is swallowed so this task always completes.
                try {
                    connection.a.b(stream)
                } catch (e: IOException) {
                    Platform.a.h(
                        "Http2Connection.Listener failure for " + connection.c,
                        4,
                        e,
                    )
                    try {
                        stream.d(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            11 -> {
                val readerRunnable = first as Http2Connection.ReaderRunnable
                val remoteSettings = second as Settings
                val mergedRef = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.`this$0`
                var streams: Array<Http2Stream>? = null
                var delta = 0L
                // Lock order is connection.H, then connection. Any code needing both must take
                // them in this order. The outer lock stays held across the settings swap and the
                // call on connection.H below.
                synchronized(connection.H) {
                    synchronized(connection) {
                        val oldSettings = connection.y
                        val mergedSettings = Settings()
                        // Start from the current settings, then overlay every value the peer sent
                        for (i in 0..9) {
                            if ((1 shl i) and oldSettings.a != 0) {
                                mergedSettings.b(i, oldSettings.b[i])
                            }
                        }
                        for (i in 0..9) {
                            if ((1 shl i) and remoteSettings.a != 0) {
                                mergedSettings.b(i, remoteSettings.b[i])
                            }
                        }
                        mergedRef.element = mergedSettings
                        // For example, if a() goes from 100 to 250, delta is 150 and each open
                        // stream's e grows by 150. A negative delta shrinks it.
                        delta = mergedSettings.a().toLong() - oldSettings.a()
                        // Streams are copied into an array only when something changes. The loop
                        // below then runs without the connection lock and never walks the live
                        // map.
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streams = connection.b.values.toTypedArray()
                        }
                        connection.y = mergedRef.element
                        // The listener callback is queued as kind 12 instead of running under
                        // these locks. It reads mergedRef, which already holds the merged
                        // settings.
                        TaskQueue.b(
                            connection.k,
                            connection.c + " onSettings",
                            0L,
                            DispatchLambda(12, connection, mergedRef),
                            6,
                        )
                    }
                    // A failure here closes the whole connection, with PROTOCOL_ERROR as both
                    // error codes.
                    try {
                        connection.H.n(mergedRef.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.n(code, code, e)
                    }
                }
                val affectedStreams = streams
                if (affectedStreams != null) {
                    for (stream in affectedStreams) {
                        // Each stream's own monitor guards e. Waiters are woken only when the
                        // value grows.
                        synchronized(stream) {
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                val connection = first as Http2Connection
                connection.a.a(
                    connection,
                    (second as Ref.ObjectRef<Settings>).element,
                )
                Unit
            }
            13 -> {
                val decoder = first as ImageDecoderDecoder
                val isSampled = second as Ref.BooleanRef
                val imageDecoderRef = Ref.ObjectRef<ImageDecoder?>()
                var source: ImageSource = decoder.a
                // GIF data is wrapped in a FrameDelayRewritingSource, and the rest of the decode
                // reads from this new source.
                if (GifDecodeUtils.a(source.H())) {
                    val rewritingSource = FrameDelayRewritingSource(source.H())
                    val bufferedSource = RealBufferedSource(rewritingSource)
                    val context = decoder.b.a
                    source = SourceImageSource(bufferedSource, ContextSupplier(context, 8), null)
                }

                try {
                    ImageDecoder.decodeDrawable(
                        decoder.b(source),
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(imageDecoderRef, decoder, isSampled),
                    )
                } finally {
                    // Runs even when decoding throws. The ref stays null if the decode callback
                    // never stored a decoder.
                    imageDecoderRef.element?.close()
                    source.close()
                }
            }
            14 -> {
                val context = first as Context
                val pushData = second as DeepLinkPushData
                val deepLinkStylePushUI: Notification = DeepLinkStylePushUIKt.a(
                    context,
                    pushData,
                    null,
                    false,
                )

                // Equal pushData.e values produce the same id.
                val id = pushData.e.hashCode()

                val twig: Twig = IntercomNotificationHandler.c

                NotificationPermissionCheckerKt.a(
                    context,
                    mapOf(id to deepLinkStylePushUI),
                    twig,
                )
                Unit
            }

            15 -> getSerialNameIndexImpl(first as SerialDescriptor, second as Json)

            16 -> {
                val f = first as () -> Any?
                val launcher = second as ManagedActivityResultLauncher<String, Any?>
                f.invoke()
                launcher.a("*/*", null)
                Unit
            }

            17 -> {
                (first as (Any?) -> Any?).invoke(
                    MetricData.ComposerInputClicked(),
                )
                (second as () -> Any?).invoke()
                Unit
            }
            18 -> {
                val state: NavigatorState = first as NavController.NavControllerNavigatorState
                val entry = second as NavBackStackEntry
                // Keep only the entries below the given one
                synchronized(state.a) {
                    val backStack = state.b
                    val remaining = ArrayList<NavBackStackEntry>()
                    // Copies entries in order up to the first one equal to entry. That entry and
                    // everything after it are dropped. If entry is absent, the whole stack is
                    // kept.
                    for (item in backStack.value) {
                        if (item == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.value = remaining
                }
                Unit
            }

            19 -> {
                // The close action runs only when the counter reads zero.
                if ((first as NextFrameEndCallbackQueue).a.get() == 0) {
                    (second as RecomposerCloseAction).invoke()
                }
                Unit
            }

            20 -> {
                (first as NexusClient).j(second as `NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1`)
                Unit
            }

            21 -> {
                buildSerialDescriptor(
                    first as String,
                    StructureKind.OBJECT,
                    builder = UnaryDispatchLambda(second as ObjectSerializer<*>, 22),
                )
            }
            22 -> {
                val fragment = first as PdfContactActionsBottomSheetFragment
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                // The result is set under the request key before dismissing, so a listener
                // registered for that key receives the action string.
                fragmentManager.j0(
                    Bundle().apply {
                        putString("pdf_contact_actions_bottom_sheet_action", second as String)
                    },
                    "pdf_contact_actions_bottom_sheet_request_key",
                )
                fragment.dismiss()
                Unit
            }
            23 -> {
                val decoder = first as PdfDecoder
                val options: Options = decoder.b
                val isSampled = second as Ref.BooleanRef

                var fd: ParcelFileDescriptor? = null

                // The outer try closes the descriptor on every path, including the early return. A
                // SecurityException falls through to the placeholder; other exceptions propagate.
                try {
                    try {
                        val file = decoder.a.n().toFile()
                        val openedFd = ParcelFileDescriptor.open(
                            file,
                            ParcelFileDescriptor.MODE_READ_ONLY,
                        )
                        fd = openedFd
                        val page = PdfRenderer(openedFd).openPage(0)

                        var width = page.width
                        var height = page.height
                        // If the requested size is the original one, keep the page's dimensions;
                        // otherwise scale the page to fit the requested bounds.
                        val scale: Scale = options.e
                        val dstWidth = if (options.d == Size.c) {
                            width
                        } else {
                            PdfDecoderKt.a(options.d.a, scale)
                        }
                        val dstHeight = if (options.d == Size.c) {
                            height
                        } else {
                            PdfDecoderKt.a(options.d.b, scale)
                        }

                        // Scaling is skipped for a zero-sized page or when the sizes already
                        // match. A multiplier below 1 marks the result as sampled. Enlarging is
                        // applied only when options.f is false. For example, a multiplier of 0.5
                        // turns a 612x792 page into 306x396.
                        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
                            val multiplier = DecodeUtils.a(width, height, dstWidth, dstHeight, scale)
                            val sampled = multiplier < 1.0
                            isSampled.element = sampled
                            if (sampled || !options.f) {
                                width = (width * multiplier).roundToInt()
                                height = (multiplier * height).roundToInt()
                            }
                        }

                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        // The bitmap is filled white before rendering, so unpainted page areas
                        // come out white instead of transparent.
                        Canvas(bitmap).drawColor(android.graphics.Color.WHITE)
                        page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
                        )
                        val resources: Resources = options.a.resources
                        return BitmapDrawable(resources, bitmap)
                    } catch (e: SecurityException) {
                    }

                    // We don't know the document's dimensions. Default to a known size.
                    val scale: Scale = options.e
                    // When options.d equals Size.c, the placeholder is 512x512.
                    val width = if (options.d == Size.c) {
                        512
                    } else {
                        PdfDecoderKt.a(options.d.a, scale)
                    }
                    val height = if (options.d == Size.c) {
                        512
                    } else {
                        PdfDecoderKt.a(options.d.b, options.e)
                    }

                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                    Canvas(bitmap).apply {
                        drawColor(android.graphics.Color.WHITE)
                        val drawable: Drawable? = options.a.getDrawable(R.drawable.intercom_ic_document)
                        if (drawable != null) {
                            // Draw the icon in the middle of the canvas on a white background.
                            val iconSize = min(width, height) / 2
                            val left = (width - iconSize) / 2
                            val top = (height - iconSize) / 2
                            drawable.setBounds(left, top, left + iconSize, iconSize + top)
                            drawable.draw(this)
                        }
                    }
                    val resources: Resources = options.a.resources
                    BitmapDrawable(resources, bitmap)
                } finally {
                    // fd is still null if opening the file failed.
                    fd?.close()
                }
            }
            24 -> {
                val activity = first as PlanDetailActivity
                val plan = second as Plan
                val userPlansManager: UserPlansManager = activity.userPlansManager
                userPlansManager.processPlan(activity, plan, DispatchCallback(9, activity, plan))
                Unit
            }

            25 -> {
                val context = first as Context
                val part = second as Part
                context.startActivity(
                    IntercomPostActivity.Companion.a(
                        context,
                        part,
                        part.parentConversation.id,
                        part.parentConversation.lastParticipatingAdmin(),
                        part.parentConversation.composerState.isVisible,
                        false,
                    ),
                )
                Unit
            }
            // For example, a delegate whose a is "settings" gives
            // filesDir/datastore/settings.preferences_pb.
            26 -> File(
                (first as Context).applicationContext.filesDir,
                "datastore/" +
                    (second as PreferenceDataStoreSingletonDelegate).a + ".preferences_pb",
            )
            27 -> {
                (first as ProfileFragment).handleSelection(second as String)
                Unit
            }
            28 -> {
                (first as (Any?) -> Any?).invoke(second as QuickReply)
                Unit
            }
            else -> {
                (first as (Any?) -> Any?).invoke(
                    (second as Ticket).id,
                )
                Unit
            }
        }
    }

    /**
     * Maps every alternative name from each element's first JsonNames annotation to that element's
     * index. A name used twice throws JsonException, even when both uses are on the same element.
     * With no names, the result is an empty map.
     */
    private fun getSerialNameIndexImpl(serialDescriptor: SerialDescriptor, json: Json): Map<String, Int> {
        val indices = LinkedHashMap<String, Int>()
        JsonNamesMapKt.c(serialDescriptor, json)

        for (i in 0 until serialDescriptor.elementsCount) {
            val names = ArrayList<JsonNames>()
            for (annotation in serialDescriptor.getElementAnnotations(i)) {
                if (annotation is JsonNames) {
                    names.add(annotation)
                }
            }

            names.firstOrNull()?.names?.forEach { name ->
                fun buildExceptionMessage(): String {
                    val hashName: String
                    when (serialDescriptor.kind) {
                        SerialKind.ENUM -> {
                            hashName = "enum value"
                        }

                        else -> {
                            hashName = "property"
                        }
                    }

                    return "The suggested name '$name' for $hashName ${serialDescriptor.getElementName(i)} " +
                        "is already one of the names for $hashName " +
                        "${serialDescriptor.getElementName(indices.getValue(name))} in $serialDescriptor"
                }

                if (indices.containsKey(name)) {
                    throw JsonException(buildExceptionMessage())
                }

                indices[name] = i
            }
        }
        return if (indices.isEmpty()) emptyMap() else indices
    }
}
