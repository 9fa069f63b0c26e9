package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.Picture
import android.view.inputmethod.InputMethodManager

import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.material.DrawerState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.FileStorage
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelProvider

import coil.compose.AsyncImagePainter
import coil.decode.DecodeResult
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.drawable.MovieDrawable
import coil.request.ImageRequest
import coil.transform.AnimatedTransformation
import coil.transform.PixelOpacity
import coil.util.animatable2CompatCallbackOf

import com.pridalin.android.view.activity.IntegrationsActivity
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment

import io.intercom.android.sdk.AblyManager
import io.intercom.android.sdk.api.S3HostRedirectInterceptor
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState
import io.intercom.android.sdk.helpcenter.component.a
import io.intercom.android.sdk.m5.conversation.usecase.GetNetworkState
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

import okio.buffer

/**
 * One callable that switches on kind. Target is cast to the type that kind expects, so a
 * mismatched pair fails with ClassCastException only when invoked, not when constructed.
 */
class DispatchedAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * Always pairs the action with kind 18, so invoking runs the action and returns true.
     */
    constructor(
        action: MultiPurposeAction,
        keyboardController: SoftwareKeyboardController,
    ) : this(action, 18)

    /**
     * Every branch yields a value. Branches run only for their side effects return Unit.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val manager = target as AblyManager
                manager.e = null
                manager.f = null
                manager.g = null
                Unit
            }
            1 -> {
                (target as Runnable).run()
                Unit
            }
            2 -> {
                val instance = target as AndroidRippleIndicationInstance
                // Flips the stored Boolean. A value that is not a Boolean throws.
                instance.j.value = instance.j.value as Boolean xor true
                Unit
            }
            3 -> {
                (target as AndroidRippleNode).invalidateDraw()
                Unit
            }
            4 -> (target as TextContextMenuDataProvider).data()
            5 -> {
                val mediaItem = target as Answer.MediaAnswer.MediaItem
                mediaItem.b.value as Answer.MediaAnswer.FileUploadStatus
            }
            6 -> {
                target as Application

                // Each invocation builds a new client carrying an S3HostRedirectInterceptor.
                OkHttpClient.Builder().addInterceptor(S3HostRedirectInterceptor()).build()
            }
            7 -> (target as Array<*>).iterator()
            8 -> {
                val painter = target as AsyncImagePainter
                painter.q.value as ImageRequest
            }
            9 -> target as AnnotatedString
            10 -> target as Rect
            11 -> {
                (target as (Boolean, Boolean) -> Any?)(true, false)
                Unit
            }
            12 -> (target as LegacyTextFieldState).d()
            // A new scroller position always starts at offset 0f.
            13 -> TextFieldScrollerPosition(target as Orientation, 0f)
            14 -> {
                (target as CoroutineLiveData<*>).b = null
                Unit
            }
            15 -> target as OkHttpClient
            16 -> {
                (target as TextContextMenuSession).close()
                Unit
            }
            17 -> (target as DrawerState).a().y0(400f)
            18 -> {
                (target as MultiPurposeAction).invoke()
                true
            }
            19 -> {
                (target as FaxMcpBottomSheetFragment).openAssistant(null)
                Unit
            }
            20 -> {
                val file = target as File
                // The removal holds FileStorage.d's monitor, so it cannot interleave with other
                // code locking the same object.
                synchronized(FileStorage.d) {
                    FileStorage.c.remove(file.absolutePath)
                }
                Unit
            }
            21 -> {
                (target as GetNetworkState).a.b = null
                Unit
            }
            22 -> {
                val decoder = target as GifDecoder

                val source = decoder.a
                val options = decoder.b

                // The buffered source is closed by use even if decoding throws. A null movie, or
                // one with zero width or height, ends in error("Failed to decode GIF.").
                val drawable = FrameDelayRewritingSource(source.H()).buffer().use { source1 ->
                    Movie.decodeStream(source1.inputStream())
                }?.takeIf { movie ->
                    movie.width() > 0 && movie.height() > 0
                }?.let { movie ->
                    val config = when {
                        // An opaque movie uses RGB_565 only when options.g is set. HARDWARE is
                        // never handed to MovieDrawable; it becomes ARGB_8888.
                        movie.isOpaque && options.g -> Bitmap.Config.RGB_565
                        options.b == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                        else -> options.b
                    }

                    val scale = options.e

                    val parameters = options.l
                    val drawable = MovieDrawable(movie, config, scale)

                    // An absent repeat count means -1. Anything below -1 fails require with
                    // IllegalArgumentException.
                    val repeatCount = parameters.a<Int>("coil#repeat_count") ?: -1
                    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                    drawable.x = repeatCount

                    val onStart = parameters.a<() -> Unit>("coil#animation_start_callback")
                    val onEnd = parameters.a<() -> Unit>("coil#animation_end_callback")

                    // A callback is registered only when at least one of start or end is supplied.
                    if (onStart != null || onEnd != null) {
                        drawable.registerAnimationCallback(animatable2CompatCallbackOf(onStart, onEnd))
                    }

                    drawable.apply {
                        val transformation = parameters.a<AnimatedTransformation>("coil#animated_transformation")

                        // Record the transformation once into a picture drawn over each frame
                        if (transformation != null && a.width() > 0 && a.height() > 0) {
                            val picture = Picture()
                            val canvas = picture.beginRecording(a.width(), a.height())

                            (transformation as RoundedCornersAnimatedTransformation).transform(canvas)
                            // With an overlay picture, opacity is reported as TRANSLUCENT; without
                            // one it stays UNCHANGED.
                            D = PixelOpacity.TRANSLUCENT

                            picture.endRecording()

                            y = picture
                            E = true
                        } else {
                            y = null
                            D = PixelOpacity.UNCHANGED
                            E = false
                        }

                        // Invalidates so the next draw uses the new picture state.
                        invalidateSelf()
                    }
                } ?: error("Failed to decode GIF.")

                // false marks the result as not sampled.
                DecodeResult(drawable, false)
            }
            23 -> target as List<*>
            24 -> {
                val model = target as HelpCenterViewModel
                a(null, ArticleViewState.TeamPresenceState.i, model.b, model.d, true)
            }
            25 -> {
                val connection = target as Http2Connection

                // Only IOException is handled: it goes to connection.n with PROTOCOL_ERROR for
                // both codes. Other exceptions propagate.
                try {
                    connection.H.Q(2, 0, false)
                } catch (e: IOException) {
                    connection.n(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                Unit
            }
            26 -> (target as CoroutineScope).coroutineContext.durationScale
            27 -> (target as InputMethodManagerImpl).a
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            28 -> {
                (target as IntegrationsActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            else -> {
                // Any kind outside 0..28 lands here. The model is scoped to the activity, so
                // repeated calls on the same activity return the same instance.
                val activity = target as IntercomPreviewActivity

                ViewModelProvider(
                    activity,
                    PreviewViewModel.factory(activity.r()),
                )[PreviewViewModel::class]
            }
        }
}
