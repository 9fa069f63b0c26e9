package unnamed

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.nfc.tech.IsoDep
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

import com.pridalin.android.databinding.BottomSheetPdfViewerFaxAddNoteBinding
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.rest.model.entity.UpdateFriendlyNameRequest
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment
import com.pridalin.android.view.fragment.PDFViewerFaxAddNoteBottomSheetFragment
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeAddCardFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment
import com.pridalin.android.view.util.UIUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice
import com.yubico.yubikit.android.transport.usb.connection.UsbSmartCardConnection
import com.yubico.yubikit.core.util.Callback
import com.yubico.yubikit.core.util.Result

import io.intercom.android.nexus.NexusConfig
import io.intercom.android.sdk.NexusWrapper

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Shared runnable that dispatches to one of several deferred actions, selected by [action],
 * with [first] and [second] as that action's two arguments.
 */
class DispatchRunnable2(
    val action: Int,
    val first: Any,
    val second: Any
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each action value expects one fixed pair of argument types. A mismatched pair fails with
        // ClassCastException. Any value outside 0..28 falls to the WorkForegroundRunnable branch.
        when (this.action) {
            0 -> {
                val mediaMetricsListener = this.first as MediaMetricsListener
                val playbackMetrics = this.second as PlaybackMetrics
                mediaMetricsListener.d.reportPlaybackMetrics(playbackMetrics)
            }
            1 -> {
                val mediaMetricsListener = this.first as MediaMetricsListener
                val playbackStateEvent = this.second as PlaybackStateEvent
                mediaMetricsListener.d.reportPlaybackStateEvent(playbackStateEvent)
            }
            2 -> (this.first as Consumer<MediaSourceEventListener>).accept(this.second as MediaSourceEventListener)
            3 -> MoreExecutors.c(this.first as BlockingQueue<*>, this.second as ListenableFuture<*>)
            4 -> NexusWrapper.k(this.first as NexusWrapper, this.second as NexusConfig)
            5 -> {
                val nfcYubiKeyDevice = this.first as NfcYubiKeyDevice
                val onRemoved = this.second as Runnable
                // Block until the tag leaves the field, then notify
                try {
                    val dep = IsoDep.get(nfcYubiKeyDevice.c)
                    dep.connect()
                    // Polls every 250 ms and blocks this thread until the tag leaves the field, so
                    // it should not run on a thread that must stay responsive.
                    while (dep.isConnected) {
                        Thread.sleep(250L)
                    }
                } catch (e: SecurityException) {
                } catch (e: InterruptedException) {
                } catch (e: IOException) {
                }
                // Connect and poll failures, including interruption, are swallowed, so onRemoved
                // runs exactly once in every case, even when connect() never succeeded.
                onRemoved.run()
            }
            6 -> {
                val nfcYubiKeyDevice = this.first as NfcYubiKeyDevice
                val callback = this.second as Callback<Result<Closeable, IOException>>
                try {
                    // The connection is closed as soon as the callback returns or throws, so the
                    // callback must finish using it before returning.
                    nfcYubiKeyDevice.a().use { connection ->
                        callback.invoke(Result<Closeable, IOException>(connection, null))
                    }
                } catch (e: IOException) {
                    callback.invoke(Result.a(e))
                } catch (e: Exception) {
                    // Non-IO failures are wrapped so the callback only ever sees an IOException as
                    // the error type.
                    callback.invoke(Result.a(IOException(ComposableRunner.appendMessage(e, StringBuilder("openConnection(NfcSmartCardConnection) exception: ")))))
                }
            }
            7 -> {
                val fragment = this.first as NumberOptionsBottomSheetFragment
                val newFriendlyName = (this.second as String).trim()
                val e164Number = fragment.e164Number
                // Trimmed input is compared with the current name, so whitespace-only edits send
                // no request. A null or blank number also skips the update.
                if (e164Number != null && !e164Number.isBlank() && newFriendlyName != fragment.friendlyName) {
                    val subscription = fragment.pendingSubscription
                    if (subscription != null) {
                        // Drops the earlier in-flight rename so only the latest result reaches the
                        // fragment.
                        subscription.unsubscribe()
                    }
                    // Fails fast when the provider has not been injected yet
                    fragment.numberSettingProvider
                    val request = UpdateFriendlyNameRequest("update_friendly_name", newFriendlyName)
                    val observable = NumberSettingProvider.api.updateNumberFriendlyName(e164Number, request).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onUpdated = LambdaDispatch(fragment, 20, newFriendlyName, e164Number)
                    // Kept on the fragment so the next rename can cancel it.
                    fragment.pendingSubscription = observable.subscribe(ActionDelegate(onUpdated, 3), FaxSupportAdapter(20))
                }
            }
            8 -> {
                val binding = this.first as BottomSheetPdfViewerFaxAddNoteBinding
                val fragment = this.second as PDFViewerFaxAddNoteBottomSheetFragment
                val noteInput = binding.noteInput
                // Focus must be on the field before asking for the keyboard, because the input
                // method attaches to the focused view. The value 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                noteInput.requestFocus()
                val context = fragment.requireContext()
                val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(noteInput, 1)
                }
            }
            9 -> {
                val activity = this.first as PdfViewActivity
                val faxDocument = this.second as ArchiveItem
                // Skipped for a finishing or destroyed activity, and when a sheet with this tag is
                // already present, so repeated posts never stack duplicate sheets.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.T()
                    && activity.supportFragmentManager.findFragmentByTag("PDFViewerFaxBottomSheetFragment") == null
                ) {
                    activity.showBottomSheet(faxDocument, false)
                }
            }
            10 -> {
                val activity: BaseActivity = this.first as PdfViewActivity
                val message = this.second as String
                activity.showAlohiSnackbar(message)
            }
            11 -> {
                val activity = this.first as PickCancellationReasonActivity
                val tv = this.second as TextView
                // Sets the vertical scroll offset to the view's bottom edge in its parent's
                // coordinates; with tv.bottom = 840 the content scrolls to y = 840.
                activity.binding.scrollView.smoothScrollTo(0, tv.bottom)
            }
            12 -> PlayerView.a(this.first as PlayerView, this.second as Bitmap)
            13 -> {
                val processor = this.first as Processor
                val workGenerationalId = this.second as WorkGenerationalId
                // Listeners are called while holding processor.k, so a slow listener delays every
                // other user of that lock.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workGenerationalId, false)
                    }
                }
            }
            14 -> {
                val fragment = this.first as RedeemCodeBottomSheetFragment
                val editText = this.second as TextInputEditText
                // rootView is null before the view exists or after it is gone, so focus and
                // keyboard are skipped then.
                if (fragment.rootView != null) {
                    editText.requestFocus()
                    val systemService = fragment.requireContext().getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(editText, 1)
                }
            }
            15 -> RemovalListeners.b(this.first as RemovalListener<*, *>, this.second as RemovalNotification<*, *>)
            16 -> (this.first as ResourcesCompat.FontCallback).onFontRetrieved(this.second as Typeface)
            17 -> {
                val sphericalGLSurfaceView = this.first as SphericalGLSurfaceView
                val surfaceTexture = this.second as SurfaceTexture
                val oldSurfaceTexture = sphericalGLSurfaceView.g
                val oldSurface = sphericalGLSurfaceView.i
                val surface = Surface(surfaceTexture)
                // The new surface is installed and announced before the old texture and surface
                // are released, so listeners switch away before their previous surface is freed.
                // Both old values are null on the first call.
                sphericalGLSurfaceView.g = surfaceTexture
                sphericalGLSurfaceView.i = surface
                for (listener in sphericalGLSurfaceView.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.l(surface)
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            18 -> {
                val timeLimiter = this.first as TimeLimiter
                val token = this.second as StartStopToken
                timeLimiter.b.a(token, 3)
            }
            19 -> {
                val runnable = this.first as Runnable
                val wrapper = this.second as TransactionExecutor
                try {
                    runnable.run()
                } finally {
                    // Runs whether or not the runnable throws; an exception still propagates after
                    // it.
                    wrapper.a()
                }
            }
            20 -> {
                val consumer = this.first as UIUtils.DrawableConsumer
                val drawable = this.second as Drawable
                consumer.consume(drawable)
            }
            21 -> {
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeAddCardFragment
                val taxId = text.toString().trim()
                // An empty or whitespace-only tax ID, or no chosen country, clears the field state
                // instead of validating. End icon mode 0 is TextInputLayout.END_ICON_NONE.
                if (taxId.length > 0 && fragment.selectedCountry != null) {
                    val addCardViewModel = fragment.addCardViewModel
                    val context = fragment.requireContext()
                    val country = fragment.selectedCountry!!
                    val iso2Name = country.iso2Name
                    addCardViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    fragment.binding.taxIdInputLayout.setEndIconMode(0)
                    fragment.binding.taxIdInputLayout.setError(null)
                }
            }
            22 -> {
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeAddPayPalFragment
                val taxId = text.toString().trim()
                // Same rule as the card form: validation needs both a non-empty trimmed ID and a
                // country.
                if (taxId.length > 0 && fragment.country != null) {
                    val addPayPalViewModel = fragment.addPayPalViewModel
                    val context = fragment.requireContext()
                    val country = fragment.country!!
                    val iso2Name = country.iso2Name
                    addPayPalViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    fragment.binding.taxIdInputLayout.setEndIconMode(0)
                    fragment.binding.taxIdInputLayout.setError(null)
                }
            }
            23 -> {
                val text = this.first as CharSequence
                val fragment = this.second as UpgradeProvideBillingAddressFragment
                val taxId = text.toString().trim()
                // Same rule as the card form: validation needs both a non-empty trimmed ID and a
                // country.
                if (taxId.length > 0 && fragment.selectedCountry != null) {
                    val billingViewModel = fragment.billingViewModel
                    val context = fragment.requireContext()
                    val country = fragment.selectedCountry!!
                    val iso2Name = country.iso2Name
                    billingViewModel.validateTaxId(context, iso2Name, taxId)
                } else {
                    fragment.binding.taxIdInputLayout.setEndIconMode(0)
                    fragment.binding.taxIdInputLayout.setError(null)
                }
            }
            24 -> {
                val usbYubiKeyDevice = this.first as UsbYubiKeyDevice
                val callback = this.second as Callback<Result<Closeable, IOException>>
                try {
                    // Only IOException is reported to the callback here; any other exception
                    // propagates to the caller of run().
                    usbYubiKeyDevice.b.b(UsbSmartCardConnection::class.java).use { connection ->
                        callback.invoke(Result<Closeable, IOException>(connection, null))
                    }
                } catch (e: IOException) {
                    callback.invoke(Result.a(e))
                }
            }
            25 -> UserMetadata.b(this.first as UserMetadata, this.second as List<*>)
            26 -> {
                val eventDispatcher = this.first as VideoRendererEventListener.EventDispatcher
                val videoSize = this.second as VideoSize
                val videoRendererEventListener = eventDispatcher.b
                videoRendererEventListener.onVideoSizeChanged(videoSize)
            }
            27 -> {
                val eventDispatcher = this.first as VideoRendererEventListener.EventDispatcher
                val exception = this.second as Exception
                val videoRendererEventListener = eventDispatcher.b
                videoRendererEventListener.onVideoCodecError(exception)
            }
            28 -> {
                val eventDispatcher = this.first as VideoRendererEventListener.EventDispatcher
                val decoderName = this.second as String
                val videoRendererEventListener = eventDispatcher.b
                videoRendererEventListener.onVideoDecoderReleased(decoderName)
            }
            else -> {
                val workForegroundRunnable = this.first as WorkForegroundRunnable
                val settableFuture = this.second as SettableFuture<Any?>
                // When the work is already cancelled, the result future is cancelled too, so
                // foreground info is never requested for it.
                if (!workForegroundRunnable.a.isCancelled) {
                    settableFuture.setFuture(workForegroundRunnable.d.getForegroundInfoAsync())
                } else {
                    settableFuture.cancel(true)
                }
            }
        }
    }
}
