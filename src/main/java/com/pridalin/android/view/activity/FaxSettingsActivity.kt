/*
 * Lets the user edit per-fax send options and hands the result back to the calling screen. The
 * options are retry count and delay, partial-send resume, a scheduled date, time and time zone, a
 * telefax announcement voice, receiver notification and HD transmission. onCreate reads the stored
 * SendFaxSetting from the current user, creating empty defaults when it is missing, and keeps a
 * JSON snapshot of it. It also reads a FaxSettings object from the intent and, on first creation
 * only, asks the view model for feature availabilities and outbox settings. refreshFromSettings
 * and updateRows copy the model into switches and containers and hide rows whose feature is
 * NOT_AVAILABLE. Saving writes the UI flags back into sendFaxSetting, pushes the account only when
 * it differs from the snapshot, and returns the FaxSettings as JSON.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.viewModels

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.AudioRecorder
import com.pridalin.android.controller.FileEncryptionManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.controller.SendFaxManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.model.entity.CustomerInfo
import com.pridalin.android.model.entity.SendFaxSetting
import com.pridalin.android.model.entity.User
import com.pridalin.android.model.entity.UserSettings
import com.pridalin.android.model.entity.archive.fax.FaxAnnouncement
import com.pridalin.android.model.entity.archive.fax.FaxAnnouncementData
import com.pridalin.android.model.entity.archive.fax.FaxOptions
import com.pridalin.android.model.entity.archive.fax.FaxRetry
import com.pridalin.android.rest.model.entity.OutboxSettings
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.ObjectHelper
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.adapter.TelFaxSpinnerAdapter
import com.pridalin.android.view.entity.FaxSettings
import com.pridalin.android.view.fragment.HighDefinitionUpgradeBottomSheetFragment
import com.pridalin.android.view.fragment.ProfessionalAnnouncementsUpgradeBottomSheetFragment
import com.pridalin.android.view.fragment.ScheduledTransmissionBottomSheetFragment
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.ViewAnimationUtils
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState
import com.pridalin.android.view.viewmodel.FaxSettingsViewModel
import com.pridalin.android.view.viewmodel.OutboxSettingsResult
import com.pridalin.android.view.widget.LoadingView
import com.pridalin.android.view.widget.PlayPauseButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.apache.commons.io.FilenameUtils
import org.apache.commons.io.IOUtils

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R

import retrofit2.Response

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.CallbackDispatcher2
import unnamed.DispatchFunction2
import unnamed.FaxSettingsCallback
import unnamed.FaxSettingsClickListener
import unnamed.FaxSettingsDateListener
import unnamed.FaxSettingsTimeListener

/**
 * Activity to set fax send settings
 */
class FaxSettingsActivity() : BaseActivity(), HighDefinitionUpgradeBottomSheetFragment.Listener, ProfessionalAnnouncementsUpgradeBottomSheetFragment.Listener, ScheduledTransmissionBottomSheetFragment.Listener {

    private var contentView: View? = null
    /**
     * Retry switch state. On save it decides whether the spinner count and the delay field are
     * written into sendFaxSetting.retry.
     */
    var retryEnabled: Boolean = false
    /**
     * Holds the retry count and delay inputs and is shown only while retryEnabled is true.
     */
    lateinit var retryDetailsContainer: LinearLayout
    private var retryRow: ActionItem? = null
    /**
     * Choices for the retry-count spinner, filled with 1, 2 and 3 in onCreate. refreshFromSettings
     * looks the stored count up here to get the spinner position.
     */
    private var retryCounts: ArrayList<Int>? = null
    private var retryCountAdapter: ArrayAdapter<*>? = null
    private var delayRetriesEditText: EditText? = null
    var numberOfRetriesSpinner: Spinner? = null
    /**
     * Schedule switch state. It reaches faxSettings.scheduled on save only when the schedule
     * feature is available and the chosen minute is not already past.
     */
    var scheduled: Boolean = false
    private lateinit var mSwitchAutoResumePartialSend: ActionItem
    private var notifyReceiverRow: ActionItem? = null
    /**
     * Written to sendFaxSetting.isPartiallySentRetry on save.
     */
    var partialSendResume: Boolean = false
    /**
     * Written to sendFaxSetting's notify_receiver flag on save.
     */
    var notifyReceiver: Boolean = false
    lateinit var scheduleDetailsContainer: LinearLayout
    private var scheduleRow: ActionItem? = null
    /**
     * Set to the current time in onCreate.
     */
    @JvmField var scheduleCalendar: Calendar? = null
    private var scheduleDateText: TextView? = null
    private var timezoneText: TextView? = null
    /**
     * Stays null until assigned. Every check here compares against NOT_AVAILABLE, so null is
     * treated as available.
     */
    var telFaxFeature: GraphQLCustomerBridge.FeatureAvailability? = null
    /**
     * Starts as NOT_AVAILABLE, so updateRows hides the HD row and forces fine resolution until
     * another availability is assigned.
     */
    var sendHdFeature: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
    private lateinit var mSwitchSendHD: ActionItem
    /**
     * HD switch state. On save, true becomes should_enhance = false with "superfine" resolution,
     * and false becomes should_enhance = true with "fine".
     */
    var enhanceEnabled: Boolean = false
    /**
     * Telefax switch state. When true on save, the edited announcement data is attached to the fax
     * options; otherwise the options are reset to an empty FaxOptions.
     */
    var hasAnnouncement: Boolean = false
    private var telFaxRow: ActionItem? = null
    lateinit var telFaxGenderAdapter: TelFaxSpinnerAdapter
    lateinit var telFaxAnnouncerSpinner: Spinner
    var telFaxLanguageAdapter: ArrayAdapter<*>? = null
    lateinit var telFaxLanguageSpinner: Spinner
    @JvmField var playPauseButton: PlayPauseButton? = null
    /**
     * Parsed from the "FaxSettings.java" intent extra as JSON. The same key carries it back in the
     * result intent.
     */
    lateinit var faxSettings: FaxSettings
    lateinit var telFaxDialogueSpinner: Spinner
    lateinit var telFaxDialogueAdapter: TelFaxSpinnerAdapter
    /**
     * When false, updateRows hides the notify-receiver row instead of binding its switch.
     */
    var showNotifyRow: Boolean = true
    lateinit var telFaxDetailsContainer: LinearLayout
    @JvmField var playerSeekBar: SeekBar? = null
    private var playerTimeText: TextView? = null
    var autoResumeFeature: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE

    private var loadingContainer: View? = null
    /**
     * False until the first refreshFromSettings finishes. It makes the first layout pass set
     * visibilities directly and later changes animate.
     */
    private var bindingDone: Boolean = false

    /**
     * Obtained through viewModels(), so it is kept across activity recreation. It holds the
     * loadStarted flag and the Rx subscriptions for the initial load.
     */
    private val viewModel: FaxSettingsViewModel by viewModels()

    lateinit var userPlansManager: UserPlansManager

    @JvmField var mediaManager: MediaManager? = null
    @JvmField var audioRecorder: AudioRecorder? = null
    private var recordingPath: String? = null
    /**
     * Telefax languages keyed by language key, in insertion order. The language spinner listener
     * reads the selected entry from here.
     */
    var telFaxLanguageMap: LinkedHashMap<String, OutboxSettings.TelFaxLanguage> = LinkedHashMap()
    /**
     * Language keys indexed by spinner position. TelFaxLanguageSpinnerListener maps a position to
     * a key with this list.
     */
    var languageKeys: ArrayList<String> = ArrayList()
    @JvmField var selectedTelFaxLanguage: OutboxSettings.TelFaxLanguage? = null
    /**
     * The repeating task that moves the seek bar. It is kept so it can be removed before a new one
     * starts and in onPause.
     */
    @JvmField var seekBarUpdater: Runnable? = null
    @JvmField var handler: Handler? = null
    lateinit var systemLanguage: String
    private var user: User? = null
    private var customerInfo: CustomerInfo? = null
    lateinit var sendFaxSetting: SendFaxSetting
    private var userProvider: UserProvider? = null
    /**
     * Deep copy of sendFaxSetting taken in onCreate before any edit. Saving compares against it to
     * skip the account update when nothing changed.
     */
    protected var originalSendFaxSetting: SendFaxSetting? = null
    /**
     * Controls whether the save menu item is visible. It is false while loading.
     */
    private var canSave: Boolean = false
    var faxOptions: FaxOptions? = null
    private var faxAnnouncement: FaxAnnouncement? = null
    /**
     * Assigned on every branch of onCreate, either from the stored announcement or as a new empty
     * object.
     */
    lateinit var faxAnnouncementData: FaxAnnouncementData

    // Track feature statuses for validation
    var scheduleFeature: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE

    /**
     * Shows or hides a view, animated only once the initial binding is done.
     */
    private fun setViewVisibility(view: View?, show: Boolean) {
        if (view == null) return
        // Before the first binding, views are set directly so the screen does not animate into its
        // initial state.
        if (bindingDone) {
            ViewAnimationUtils.animateVisibility(view, show)
        } else {
            // Clears any running animation so it cannot override the visibility set on the next
            // line.
            view.clearAnimation()
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setScreenName(this, getString(R.string.google_analytics_screen_name_send_fax))

        enableEdgeToEdge()
        setContentView(R.layout.activity_fax_settings)
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)
        configAppActionBar()
        showAppActionBarBackButton(true)
        // Starts at the current moment.
        scheduleCalendar = Calendar.getInstance()

        userPlansManager = UserPlansManager.getInstance(this)
        userProvider = UserProvider.getInstance(this)
        mediaManager = MediaManager.getInstance(this)
        audioRecorder = AudioRecorder()
        StorageProvider.getInstance(this)
        // Created on the main thread in onCreate, so the seek-bar updates it posts run on the UI
        // thread.
        handler = Handler()
        systemLanguage = LocaleController.getCurrentLocale().language
        user = UserProvider.getInstance(this).user

        // Requires a current user. When the user has no settings, the else branch builds fresh
        // defaults.
        if (user!!.getUserSettings() != null) {
            sendFaxSetting = user!!.getUserSettings()!!.getSend_fax_setting()
            faxOptions = sendFaxSetting!!.getOptions()

            if (faxOptions != null) {
                if (faxOptions!!.getAnnouncement() != null) {
                    faxAnnouncement = faxOptions!!.getAnnouncement()
                    // A stored announcement without data gets an empty FaxAnnouncementData so
                    // later setters have an object to write to.
                    faxAnnouncementData = if (faxAnnouncement!!.getData() != null) {
                        faxAnnouncement!!.getData()
                    } else {
                        FaxAnnouncementData()
                    }
                } else {
                    faxAnnouncement = FaxAnnouncement()
                    faxAnnouncementData = FaxAnnouncementData()
                }
            } else {
                faxOptions = FaxOptions()
                faxAnnouncement = FaxAnnouncement()
                faxAnnouncementData = FaxAnnouncementData()
            }
        } else {
            // Settings are created with an empty FaxRetry because save and refresh read retry with
            // non-null assertions.
            user!!.setUserSettings(UserSettings())
            sendFaxSetting = SendFaxSetting()
            sendFaxSetting!!.setRetry(FaxRetry())
            faxOptions = FaxOptions()
            faxAnnouncement = FaxAnnouncement()
            faxAnnouncementData = FaxAnnouncementData()
        }

        val gson = Gson()
        // Serialising to JSON and parsing back yields a separate object, so edits to
        // sendFaxSetting leave this snapshot untouched.
        originalSendFaxSetting =
            gson.fromJson(gson.toJson(sendFaxSetting), SendFaxSetting::class.java)
        customerInfo = UserProvider.getInstance(this).customerInfo

        // Player progress stays hidden until a voice is loading
        setPlayerLoading(false)


        // Falls back to a default FaxSettings when the caller passed no JSON.
        val faxSettingsJson = intent.getStringExtra("FaxSettings.java")
        faxSettings = if (faxSettingsJson != null) Gson().fromJson(faxSettingsJson, FaxSettings::class.java) else FaxSettings()

        loadingContainer = findViewById(R.id.loadingContainer)
        contentView = findViewById(R.id.content)
        numberOfRetriesSpinner = findViewById(R.id.numberOfRetriesSpinner)
        retryRow = findViewById(R.id.retryRow)
        delayRetriesEditText = findViewById(R.id.delayRetriesEditText)
        retryDetailsContainer = findViewById(R.id.RetryDetailsContainer)
        scheduleRow = findViewById(R.id.scheduleRow)
        scheduleDateText = findViewById(R.id.ScheduleDateTextView)
        val scheduleTimeText = findViewById<TextView>(R.id.ScheduleTimeTextView)
        scheduleDetailsContainer = findViewById(R.id.ScheduleDetailsContainer)
        telFaxRow = findViewById(R.id.telefaxRow)
        telFaxLanguageSpinner = findViewById(R.id.TelefaxAnnouncerLanguageSpinner)
        telFaxAnnouncerSpinner = findViewById(R.id.TelefaxAnnouncerSpinner)
        telFaxDialogueSpinner = findViewById(R.id.TelefaxDialogueSpinner)
        telFaxDetailsContainer = findViewById(R.id.TelefaxDetailsContainer)
        mSwitchSendHD = findViewById(R.id.sendHdRow)
        mSwitchAutoResumePartialSend = findViewById(R.id.autoResumePartialSendRow)
        timezoneText = findViewById(R.id.ScheduleTimezoneTextView)
        playPauseButton = findViewById(R.id.recordPlayButton)
        playerSeekBar = findViewById(R.id.playerSeekBar)
        playerTimeText = findViewById(R.id.textViewPlayerTime)
        notifyReceiverRow = findViewById<ActionItem?>(R.id.notifyReceiverRow)

        // Gone layouts until ViewModel emits data
        retryDetailsContainer?.visibility = View.GONE
        scheduleDetailsContainer?.visibility = View.GONE
        telFaxDetailsContainer?.visibility = View.GONE

        retryCounts = ArrayList<Int>()
        // The 1..<4 range is half-open, giving the counts 1, 2 and 3.
        for (i in 1..<4) {
            retryCounts!!.add(i)
        }
        retryCountAdapter = ArrayAdapter(this, R.layout.layout_spinner_simple, R.id.titleTexView, retryCounts!!)
        numberOfRetriesSpinner!!.adapter = retryCountAdapter
        // While retry is on, the chosen count is written into sendFaxSetting immediately. Save
        // writes it again in any case.
        numberOfRetriesSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (retryEnabled && sendFaxSetting?.retry != null) {
                    sendFaxSetting!!.retry!!.count = numberOfRetriesSpinner!!.selectedItem as Int
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<View>(R.id.ScheduleDateContainer).setOnClickListener(FaxSettingsClickListener(this, 0))
        findViewById<View>(R.id.ScheduleTimeContainer).setOnClickListener(FaxSettingsClickListener(this, 5))
        // Tapping the time zone text and tapping its container both lead to the time zone list.
        // Result code 1 is handled in onActivityResult.
        findViewById<View>(R.id.ScheduleTimezoneTextView).setOnClickListener {
            startActivityForResult(Intent(this, TimeZoneListActivity::class.java), 1)
        }
        findViewById<View>(R.id.ScheduleTimezoneContainer).setOnClickListener(FaxSettingsClickListener(this, 1))
        findViewById<View>(R.id.TelefaxAnnouncerContainer).setOnClickListener(FaxSettingsClickListener(this, 2))
        findViewById<View>(R.id.numberOfRetriesContainer).setOnClickListener(FaxSettingsClickListener(this, 3))
        playPauseButton?.setOnClickListener(FaxSettingsClickListener(this, 4))

        // Subscribe to ViewModel
        viewModel.loadStateView.observe(this) { state -> FaxSettingsCallback(this, FaxSettingsCallback.FAX_SETTINGS_LOAD_STATE)(state) }

        // Feature availability and outbox settings are loaded only once per view model
        if (viewModel.loadStarted) {
            // On recreation the observer above is already registered, so the loads started earlier
            // are not repeated.
            return
        }
        viewModel.loadStarted = true
        // The encryption flag is merged into the existing state, or into a new default state when
        // none exists yet.
        val loadState = viewModel.loadState
        val currentState = loadState.value ?: FaxSettingsLoadState()
        loadState.value = currentState.copy(
            isAdvancedSecurityEnabled = UserProvider.isEncryptionEnabled()
        )
        // Each fetchFeature call receives a lambda that copies the fetched availability into its
        // own field of the load state.
        viewModel.fetchFeature(GraphQLCustomerBridge.getFaxSchedulingAvailability(this), "fax scheduling") { state, availability ->
            state.copy(faxSchedulingAvailability = availability)
        }
        viewModel.fetchFeature(GraphQLCustomerBridge.getSendHdAvailability(this), "send high definition fax") { state, availability ->
            state.copy(sendHighDefinitionFaxAvailability = availability)
        }
        viewModel.fetchFeature(GraphQLCustomerBridge.getTelefaxAvailability(this), "telefax") { state, availability ->
            state.copy(telefaxAvailability = availability)
        }
        viewModel.fetchFeature(GraphQLCustomerBridge.getTelefaxIntroSkipAvailability(this), "telefax intro skip") { state, availability ->
            state.copy(telefaxAnnouncementIntroSkipAvailability = availability)
        }
        // Outbox settings for the current number are requested on the io scheduler and delivered
        // on the main thread. The subscription is held by the view model.
        val sendFaxManager = SendFaxManager(this)
        val number = sendFaxManager.numberSettingProvider.getCurrentNumber()
        viewModel.subscriptions.add(
            sendFaxManager.faxService.getOutboxSettings(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher2(DispatchFunction2(viewModel, 29), 7), CallbackDispatcher2(viewModel, 8) as rx.functions.Action1<Throwable>)
        )
    }

    fun setLoadingState(isLoading: Boolean) {
        // Save is offered only once loading has finished.
        canSave = !isLoading

        loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's layout space while the loader shows.
        contentView?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

        // Makes onPrepareOptionsMenu run again so the save item follows canSave.
        invalidateOptionsMenu()
    }

    private fun setPlayerLoading(isLoading: Boolean) {
        val progressView = findViewById<LoadingView>(R.id.playerProgressView)
        progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE

        playPauseButton?.isEnabled = !isLoading
        // The play button is dimmed to 30% opacity and disabled while a voice loads.
        playPauseButton?.alpha = if (isLoading) 0.3f else 1f
    }

    /**
     * Plays the voice from the cache or downloads it from the given url first.
     */
    private fun downloadAndPlayVoice(url: String?) {
        // A missing URL shows a generic error instead of starting a download.
        if (url.isNullOrEmpty()) {
            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
            return
        }

        val manager = mediaManager!!
        val item = MediaManager.createDownloadItem(url, null, null, null, false, false)
        // The cached copy's location comes from the media manager's cache directory plus the
        // download item's file name.
        val cacheFile = File(manager.encryptionManager.getCacheDirectory(), item.fileName)
        val canStream = cacheFile.exists() || !checkConnection()

        if (!canStream) {
            return
        }

        // Any player that is still active is released before a new voice is loaded, and the button
        // is set back to its paused look.
        val recorder = audioRecorder!!
        recorder.player?.let { player ->
            player.release()
            recorder.player = null
        }
        playPauseButton!!.setPlaying(false)
        setPlayerLoading(true)

        val listener = object : MediaManager.DownloadListener {
            override fun onError(e: Throwable) {
                setPlayerLoading(false)
                when (e) {
                    is IOException -> MaterialAlertDialogBuilder(this@FaxSettingsActivity)
                        .setMessage(R.string.common_cannotCreateFileMemory)
                        .setPositiveButton(R.string.common_ok, null)
                        .show()
                    else -> showAlohiSnackbar(getGeneralErrorMessage(e))
                }
                e.printStackTrace()
            }

            override fun onSuccess(fileUrl: String) {
                try {
                    // The downloaded file is decrypted in memory. A plain copy is then written
                    // under the same file name in the storage directory, and any earlier copy is
                    // deleted first.
                    val fileBytes = FileEncryptionManager.getInstance(this@FaxSettingsActivity)
                        .decryptUri(Uri.parse(fileUrl))
                    val audioFile = File(
                        StorageProvider.getInstance(this@FaxSettingsActivity).getDirectoryPath(),
                        FilenameUtils.getName(fileUrl)
                    )
                    if (audioFile.exists()) {
                        audioFile.delete()
                    }

                    FileOutputStream(audioFile).use {
                        IOUtils.write(fileBytes, it)
                    }
                    // prepareAndPlay reads this path.
                    recordingPath = audioFile.path

                    setPlayerLoading(false)

                    prepareAndPlay()
                } catch (e: GeneralSecurityException) {
                    Timber.e("An error occurs when reading encrypted audio file")
                    showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
                } catch (e: IOException) {
                    Timber.e("An error occurs when reading encrypted audio file")
                    showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
                }
            }
        }

        // A new request carrying the listener is queued only when the item is neither downloaded
        // nor already queued. processQueue then works through the queue.
        val requestItem = MediaManager.createDownloadItem(url, null, null, null, false, false)
        requestItem.listener = listener
        val downloadQueue = manager.downloadQueue
        if (manager.isDownloaded(requestItem) || downloadQueue.contains(requestItem)) {
            return
        }
        downloadQueue.add(requestItem)
        manager.processQueue()
    }

    private fun prepareAndPlay() {
        try {
            val recorder = audioRecorder!!
            // A missing path is raised as an IOException so it falls into the catch below.
            val uri = recordingPath ?: throw IOException("Null uri")

            val player = MediaPlayer()
            // The player is stored on the recorder so that startSeekBarUpdates, onPause and
            // releasePlayer can reach it.
            recorder.player = player
            player.setDataSource(uri)
            player.prepare()
            player.setOnPreparedListener { recorder.player?.start() }
            startSeekBarUpdates()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun startSeekBarUpdates() {
        playPauseButton!!.setPlaying(true)
        val duration = audioRecorder?.player?.duration ?: 0
        playerSeekBar!!.max = duration

        // Removes any earlier updater so only one loop posts to the handler.
        seekBarUpdater?.let { handler?.removeCallbacks(it) }
        seekBarUpdater = object : Runnable {
            override fun run() {
                val recorder = audioRecorder
                if (recorder != null) {
                    val currentPosition = recorder.player?.currentPosition ?: 0
                    Timber.d("player", "max: $duration current: $currentPosition")
                    playerSeekBar!!.progress = currentPosition

                    // Remaining time in whole seconds. For example, a duration of 65000 ms at
                    // position 5000 gives 60001 / 1000 = 60, shown as "01:00".
                    val seconds = ((duration - currentPosition + 1) / 1000)
                    playerTimeText!!.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
                }
                // Reposts itself every 100 ms until removed by onPause or by the next call to this
                // method.
                handler!!.postDelayed(this, 100)
            }
        }
        handler!!.post(seekBarUpdater!!)

        // When playback ends, the completion listener releases the player and resets the loading
        // indicator.
        audioRecorder!!.player!!.setOnCompletionListener(unnamed.PlaybackCompletionListener(this))

        playerSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player. Progress set by the updater loop does
                // not.
                if (fromUser) {
                    audioRecorder?.player?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun refreshFromSettings() {
        if (faxSettings == null) return

        // Retry counts as enabled when either the stored count or the stored delay is positive. A
        // delay is shown in the field only when it is above zero.
        if (sendFaxSetting != null && (sendFaxSetting!!.retry!!.count > 0 || sendFaxSetting!!.retry!!.delay > 0)) {
            retryEnabled = true
            val spinnerIndex = retryCounts!!.indexOf(sendFaxSetting!!.retry!!.count)
            numberOfRetriesSpinner!!.setSelection(spinnerIndex)
            if (sendFaxSetting!!.retry!!.delay > 0) {
                delayRetriesEditText!!.setText(sendFaxSetting!!.retry!!.delay.toString())
            }
        } else {
            retryEnabled = false
        }

        // Partial-send resume is true only when a setting exists and its flag is set.
        partialSendResume = (sendFaxSetting != null && sendFaxSetting!!.isPartiallySentRetry)

        scheduled = faxSettings!!.scheduled

        val now = Calendar.getInstance()
        // Both times are cut to whole minutes before comparing; for example, 125000 ms minus
        // (125000 mod 60000) gives 120000. A date in an earlier minute than now is moved to now.
        if (faxSettings!!.date.time - faxSettings!!.date.time.mod(60 * 1000L) < now.timeInMillis - now.timeInMillis.mod(60 * 1000L)) {
            faxSettings!!.date = now.time
        }


        // Shown as date and time in a single text view. The time zone is displayed separately.
        scheduleDateText!!.text = DateUtils.format(faxSettings!!.date, "yyyy-MM-dd HH:mm", null)
        timezoneText!!.text = faxSettings!!.timezone

        // The telefax switch starts on only when the stored options already contain an
        // announcement and the telefax feature is not NOT_AVAILABLE.
        hasAnnouncement = sendFaxSetting!!.options != null && sendFaxSetting!!.options!!.announcement != null
        if (telFaxFeature == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
            hasAnnouncement = false
        }

        // HD is shown as on only when the feature is available, enhancement is off and the default
        // resolution is "superfine". This mirrors the mapping save writes.
        enhanceEnabled = if (sendHdFeature == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
            false
        } else {
            !sendFaxSetting!!.isShould_enhance && sendFaxSetting!!.getDefaultResolution() == "superfine"
        }

        notifyReceiver = sendFaxSetting!!.isNotify_receiver

        // updateRows may override the flags computed above, for example clearing scheduled when
        // scheduling is unavailable, before the containers below are shown.
        updateRows()

        setViewVisibility(retryDetailsContainer, retryEnabled)
        setViewVisibility(scheduleDetailsContainer, scheduled && scheduleFeature != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE)
        setViewVisibility(telFaxDetailsContainer, hasAnnouncement && telFaxFeature != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE)

        // From here on, visibility changes made through setViewVisibility animate.
        bindingDone = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the time zone list. The chosen zone is stored and the screen re-bound.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            faxSettings!!.timezone = data?.getStringExtra("TIMEZONE")
            refreshFromSettings()
        }

        // Request code 2 closes this screen and opens the plan details.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            finish()
            startActivity(Intent(this@FaxSettingsActivity, PlanDetailActivity::class.java))
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.numberOfRetriesContainer -> numberOfRetriesSpinner!!.callOnClick()
            R.id.ScheduleDateContainer -> {
                // maximum date is 14 days after now
                val minDate = Calendar.getInstance()
                val maxDate = Calendar.getInstance()
                // The date picker allows dates from now up to two weeks ahead. It opens on today.
                maxDate.add(Calendar.WEEK_OF_YEAR, 2)
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    this,
                    FaxSettingsDateListener(this),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.minDate = minDate.time.time
                datePickerDialog.datePicker.maxDate = maxDate.time.time
                datePickerDialog.show()
            }
            R.id.ScheduleTimeContainer -> {
                val calendar = Calendar.getInstance()
                // The time picker opens at the current hour and minute in 24-hour format.
                val timePickerDialog = TimePickerDialog(
                    this,
                    FaxSettingsTimeListener(this),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                )
                timePickerDialog.show()
            }
            R.id.ScheduleTimezoneContainer -> {
                val intent = Intent(this, TimeZoneListActivity::class.java)
                startActivityForResult(intent, 1)
            }
            R.id.TelefaxAnnouncerContainer -> telFaxAnnouncerSpinner!!.callOnClick()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_number_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The save item appears only when canSave is set, which setLoadingState controls.
        val saveItem = menu.findItem(R.id.action_save)
        saveItem?.isVisible = canSave
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (faxSettings != null) {
                if (retryEnabled) {
                    // The count from the spinner is written before validating the delay. It stays
                    // written even if the delay is rejected.
                    sendFaxSetting!!.retry!!.count = numberOfRetriesSpinner!!.selectedItem as Int
                    val delay = delayRetriesEditText!!.text.toString().trim().toIntOrNull()
                    // The delay must parse as an integer from 1 to 720. For example, "0", "721"
                    // and "abc" are rejected, while "30" is accepted.
                    if (delay == null || delay < 1 || delay > 720) {
                        delayRetriesEditText!!.setBackgroundResource(R.drawable.edittext_error_background)
                        showAlohiSnackbar("1 - 720")
                        delayRetriesEditText!!.requestFocus()
                        // On invalid input the field is marked with an error background and
                        // focused, and the screen stays open.
                        return super.onOptionsItemSelected(item)
                    } else {
                        delayRetriesEditText!!.setBackgroundResource(android.R.color.transparent)
                        sendFaxSetting!!.retry!!.delay = delay
                    }
                }
                // Partial-send resume is written whether or not retry is on.
                sendFaxSetting!!.isPartiallySentRetry = partialSendResume

                val scheduleTime = faxSettings!!.date.time
                val currentTimeMillis = System.currentTimeMillis()
                // Scheduling is kept only when the user turned it on, the feature is available,
                // and the chosen minute is not before the current minute. Otherwise the fax is
                // sent now.
                faxSettings!!.scheduled = if (scheduled && scheduleFeature != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
                    // Valid date selection
                    scheduleTime - scheduleTime.mod(60 * 1000L) <
                            currentTimeMillis - currentTimeMillis.mod(60 * 1000L) == false
                } else {
                    // no chosen time -> transmit now
                    false
                }

                // The announcement is saved only when the telefax switch is on and the feature is
                // available. Otherwise options are replaced with an empty FaxOptions, dropping any
                // stored announcement.
                if (hasAnnouncement && telFaxFeature != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
                    faxAnnouncement!!.setData(faxAnnouncementData)
                    faxOptions!!.announcement = faxAnnouncement
                    sendFaxSetting!!.options = faxOptions
                } else {
                    sendFaxSetting!!.options = FaxOptions()
                }

                // The HD switch is turned into the two stored fields here.
                if (enhanceEnabled && sendHdFeature != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
                    sendFaxSetting!!.setShould_enhance(false)
                    sendFaxSetting!!.setDefaultResolution("superfine")

                } else {
                    sendFaxSetting!!.setShould_enhance(true)
                    sendFaxSetting!!.setDefaultResolution("fine")
                }

                sendFaxSetting!!.setNotify_receiver(notifyReceiver)

                // The account is updated only when the edited setting differs from the snapshot
                // taken in onCreate. An unchanged setting returns the result directly below.
                if (!ObjectHelper.isEqual(sendFaxSetting, originalSendFaxSetting)) {
                    showLoadingProgress(true)

                    // subscribeOn applies to the upstream whatever its position in the chain, so
                    // the update runs on the io scheduler and its callbacks arrive on the main
                    // thread.
                    addRxSubscription(
                        AccountManager.getInstance(this)
                            .updateAccount(Account(user!!, customerInfo))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(object : Observer<Account> {
                                override fun onCompleted() {
                                }

                                override fun onError(error: Throwable) {
                                    showLoadingProgress(false)
                                    showAlohiSnackbar(getGeneralErrorMessage(error))
                                }

                                override fun onNext(
                                    account: Account
                                ) {
                                    // The user returned by the server replaces the local reference
                                    // before the screen closes.
                                    user = account.user
                                    showLoadingProgress(false)

                                    val intent = Intent()
                                    // The result extra uses the same key and JSON form as the
                                    // incoming extra read in onCreate.
                                    intent.putExtra("FaxSettings.java", Gson().toJson(faxSettings))
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            })
                    )
                    // Returns while the request is in flight. The screen closes in onNext, or
                    // stays open with an error snackbar in onError.
                    return super.onOptionsItemSelected(item)
                }
                // return to parent activity
                val intent = Intent()
                // No account change is needed, so the current FaxSettings are returned at once.
                intent.putExtra("FaxSettings.java", Gson().toJson(faxSettings))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and the seek-bar loop and resets the progress bar to
        // the start.
        val recorder = audioRecorder!!
        recorder.player?.let { player ->
            player.release()
            recorder.player = null
        }
        seekBarUpdater?.let { handler?.removeCallbacks(it) }
        playerSeekBar!!.progress = 0
    }

    /**
     * Update all row visibility and switch states based on current feature availability
     */
    fun updateRows() {
        // Schedule row - only show if feature is available
        if (scheduleFeature == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
            // With scheduling unavailable, both the local flag and faxSettings.scheduled are
            // cleared, so save cannot submit a schedule.
            scheduleRow?.visibility = View.GONE
            scheduleDetailsContainer?.visibility = View.GONE
            scheduled = false
            faxSettings?.scheduled = false
        } else {
            scheduleRow?.visibility = View.VISIBLE
            // Each configured row gets a switch whose listener hands the new state to a
            // FaxSettingsCallback.
            configureActionItem(scheduleRow, getString(R.string.common_scheduledTransmission), scheduled) { FaxSettingsCallback(this, FaxSettingsCallback.SCHEDULED)(it) }
        }

        // Retry row
        configureActionItem(retryRow, getString(R.string.faxSettings_autoRetryOnFailure), retryEnabled) { FaxSettingsCallback(this, FaxSettingsCallback.RETRY_ENABLED_CHECKED)(it) }

        // Auto-resume row
        configureActionItem(mSwitchAutoResumePartialSend, getString(R.string.faxSettings_autoResumeOnPartialSend), partialSendResume) { FaxSettingsCallback(this, FaxSettingsCallback.PARTIAL_FAX)(it) }

        // TelFax row
        if (telFaxFeature == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
            // With telefax unavailable, the row and its details are hidden and the announcement
            // flag is cleared, so save writes empty options.
            telFaxRow?.visibility = View.GONE
            telFaxDetailsContainer?.visibility = View.GONE
            hasAnnouncement = false
        } else {
            telFaxRow?.visibility = View.VISIBLE
            // This row passes the numeric code 6 to FaxSettingsCallback, while the other rows pass
            // named constants.
            configureActionItem(telFaxRow, getString(R.string.fax_toHumanOperatedTelefax), hasAnnouncement) { FaxSettingsCallback(this, 6)(it) }
        }

        // Notify receiver row
        if (!showNotifyRow) {
            notifyReceiverRow?.visibility = View.GONE
        } else {
            notifyReceiverRow?.visibility = View.VISIBLE
            configureActionItem(notifyReceiverRow, getString(R.string.common_emailRecipientsPdfFax), notifyReceiver) { FaxSettingsCallback(this, FaxSettingsCallback.NOTIFICATION_SWITCH)(it) }
        }

        // Send HD row - update based on feature availability
        if (sendHdFeature == GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
            // With HD unavailable, the stored setting is forced to enhancement on with "fine"
            // resolution, matching what save writes when HD is off.
            mSwitchSendHD.visibility = View.GONE
            enhanceEnabled = false
            sendFaxSetting!!.setShould_enhance(true)
            sendFaxSetting!!.defaultResolution = "fine"
        } else {
            mSwitchSendHD.visibility = View.VISIBLE
            configureActionItem(mSwitchSendHD, getString(R.string.faxSettings_hdTransmission), enhanceEnabled) { FaxSettingsCallback(this, FaxSettingsCallback.SEND_IN_HIGH_DEFINITION)(it) }
        }

    }

    fun buildAnnouncementKey(): String {
        val announcementKey = StringBuilder()
        if (faxAnnouncementData != null) {
            // The key joins language and gender with underscores and ends with the with-ad or
            // without-ad value, chosen by from_fax_plus. Without announcement data it would be an
            // empty string.
            announcementKey.append(faxAnnouncementData!!.getLanguage()).append("_").append(faxAnnouncementData!!.getGender()).append("_")
            if (faxAnnouncementData!!.getFrom_fax_plus()) {
                announcementKey.append(OutboxSettings.AdsValues.WITH_AD.value)
            } else {
                announcementKey.append(OutboxSettings.AdsValues.WITHOUT_AD.value)
            }
        }
        return announcementKey.toString()
    }

    companion object {
        const val classInitMarker = 0

        /**
         * Releases the activity's player, if any, and sets the play button back to its paused
         * look. Every spinner listener below calls this so an old voice stops when the selection
         * changes.
         */
        private fun releasePlayer(activity: FaxSettingsActivity) {
            val recorder = activity.audioRecorder
            if (recorder != null) {
                recorder.player?.let { player ->
                    player.release()
                    recorder.player = null
                }
                activity.playPauseButton!!.setPlaying(false)
            }
        }

        private fun configureActionItem(
            item: ActionItem?,
            label: String,
            checked: Boolean,
            listener: (Boolean) -> Unit
        ) {
            if (item != null) {
                item.label = label
                // The switch is rebuilt with the given state and listener each time updateRows
                // runs.
                item.subAction = ActionItemSubAction.Switch(checked, listener)
                item.showTopDivider = false
                item.isEnabled = true
                // The row click listener is cleared, so rows respond only through their switch.
                item.setOnRowClickListener(null)
            }
        }
    }

    /**
     * Observe when play voice is complete.
     */
    class PlaybackCompletionListener(activity: FaxSettingsActivity?) :
        MediaPlayer.OnCompletionListener {
        private val activity: FaxSettingsActivity?

        init {
            // A null activity fails at construction rather than when playback completes.
            requireNotNull(activity)
            this.activity = activity
        }

        override fun onCompletion(mp: MediaPlayer?) {
            // Releases the player and restores the button to its enabled, fully opaque state.
            releasePlayer(activity!!)
            activity.setPlayerLoading(false)
        }
    }

    /**
     * Drops the cached voice when its modification date changed, then plays it.
     */
    class FileDetailsCacheObserver(
        private val activity: FaxSettingsActivity,
        private val url: String,
        private val key: String
    ) :
        Observer<Response<Void>?> {
        override fun onCompleted() {
        }

        /**
         * If the file details cannot be fetched, the voice is still played, from cache or by
         * downloading it.
         */
        override fun onError(e: Throwable) {
            e.printStackTrace()
            activity.downloadAndPlayVoice(url)
        }

        override fun onNext(response: Response<Void>?) {
            if (response != null) {
                val fileDetails = ArchiveHelper.getFileDetails(response)
                val dateMap = activity.userProvider!!.getFileModificationDates()

                if (dateMap != null) {
                    val date = dateMap[key]
                    // A cached copy is deleted only when a stored date exists and differs from the
                    // server's date. This makes downloadAndPlayVoice fetch the file again. A key
                    // with no stored date keeps the cache.
                    if (date != null && date != fileDetails.lastModificationDate) {
                        val manager = activity.mediaManager!!
                        val item = MediaManager.createDownloadItem(url, null, null, null, false, false)
                        val cacheFile = File(manager.encryptionManager.getCacheDirectory(), item.fileName)
                        if (cacheFile.exists()) {
                            File(cacheFile.path).delete()
                        }
                    }
                }

                activity.downloadAndPlayVoice(url)

                // The server's modification date is recorded under this key and saved as JSON in
                // preferences, so the next check compares against it.
                val newDate = fileDetails.lastModificationDate
                val modificationDates = activity.userProvider!!.getFileModificationDates()
                modificationDates!![key] = newDate

                val editor = activity.userProvider!!.getEditor()
                editor.putString("telFaxFileModificationDate", Gson().toJson(modificationDates))
                editor.apply()
            }
        }
    }

    /**
     * Observe when telefax dialogue is selected.
     */
    class TelFaxDialogueSpinnerListener(
        private val isInitialSelection: Ref.BooleanRef,
        private val selectedPosition: Ref.IntRef,
        private val isRevertingSelection: Ref.BooleanRef,
        private val activity: FaxSettingsActivity?
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The first callback comes from the spinner's initial binding. It only records the
            // starting position.
            if (isInitialSelection.element) {
                isInitialSelection.element = false
                selectedPosition.element = position
                return
            }
            // Swallows the callback caused by the revert setSelection below, so it is not handled
            // as a user choice.
            if (isRevertingSelection.element) {
                isRevertingSelection.element = false
                return
            }
            val item = activity!!.telFaxDialogueAdapter?.getTelFaxItem(position)
            if (item?.value == OutboxSettings.AdsValues.WITHOUT_AD.value) {
                // Choosing the without-ad option moves the spinner back to the previous position.
                isRevertingSelection.element = true
                activity.telFaxDialogueSpinner!!.setSelection(selectedPosition.element)
                // The upgrade sheet is shown only when state is not yet saved and no sheet with
                // this tag is already showing. This avoids a crash after onSaveInstanceState and
                // avoids duplicate sheets.
                if (!activity.supportFragmentManager.isStateSaved()
                    && activity.supportFragmentManager.findFragmentByTag("ProfessionalAnnouncementsUpgradeBottomSheetFragment") == null
                ) {
                    val dialog = ProfessionalAnnouncementsUpgradeBottomSheetFragment()
                    dialog.show(
                        activity.supportFragmentManager,
                        "ProfessionalAnnouncementsUpgradeBottomSheetFragment"
                    )
                }
            } else if (position != selectedPosition.element) {
                // A different allowed option stops playback, marks the announcement as
                // from_fax_plus and becomes the new position to revert to.
                releasePlayer(activity)
                activity.faxAnnouncementData!!.setFrom_fax_plus(true)
                selectedPosition.element = position
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Updates the announcement when a telefax dialogue is selected.
     */
    class TelFaxDialogueSpinnerCleanupListener(private val activity: FaxSettingsActivity?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            releasePlayer(activity!!)
            val item = activity.telFaxDialogueAdapter?.getTelFaxItem(position)
            // from_fax_plus is true for every option except the without-ad value.
            activity.faxAnnouncementData!!.setFrom_fax_plus((item?.value != OutboxSettings.AdsValues.WITHOUT_AD.value))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Observe when telefax gender is selected.
     */
    class TelFaxGenderSpinnerListener(private val activity: FaxSettingsActivity?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            releasePlayer(activity!!)
            val adapter: TelFaxSpinnerAdapter? = activity.telFaxGenderAdapter
            if (adapter != null) {
                val item = adapter.getTelFaxItem(position)
                if (item != null) {
                    // The gender is stored only when the adapter returns an item for the position.
                    activity.faxAnnouncementData!!.setGender(item.value)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Observe when telefax language is selected.
     */
    class TelFaxLanguageSpinnerListener(private val activity: FaxSettingsActivity?) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            releasePlayer(activity!!)
            val data = activity.faxAnnouncementData
            // The language key for the spinner position is stored in the announcement data.
            data!!.setLanguage(activity.languageKeys!!.get(position))
            // The selected language object is looked up by the same key, but only when the
            // language map is filled.
            if (activity.telFaxLanguageMap != null && activity.telFaxLanguageMap!!.size > 0) {
                activity.selectedTelFaxLanguage =
                    activity.telFaxLanguageMap!!.get(activity.languageKeys!!.get(position))
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
