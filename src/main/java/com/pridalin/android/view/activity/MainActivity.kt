package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.event.ShowArchiveTabEvent
import com.pridalin.android.view.fragment.ArchiveFragment
import com.pridalin.android.view.fragment.BaseFragment
import com.pridalin.android.view.fragment.ContactFragment
import com.pridalin.android.view.fragment.ProfileFragment
import com.pridalin.android.view.fragment.SendFaxFragment
import com.pridalin.android.view.viewmodel.MainViewModel

import plus.fax.android.R

import rx.schedulers.Schedulers

import android.net.Uri
import com.pridalin.android.model.entity.event.ForwardFaxEvent
import com.pridalin.android.model.entity.event.SelectContactToSendEvent
import com.pridalin.android.model.entity.event.ShowSendFaxTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DispatchLambda2

import unnamed.CacheCleanupAction
import unnamed.CallbackAdapters
import unnamed.MainActivityCallbacks
import unnamed.MainActivityResultCallback
import unnamed.MainActivityTask

/**
 * The home screen: a bottom navigation over the fax archive (the first tab), the contacts, the
 * send-fax composer and the profile. The launcher's action picks the first tab: ACTION_SEND_FAX
 * opens the composer, any other the archive.
 */
class MainActivity : BaseActivity() {
    companion object {
        // Read by this screen's callbacks before they use it.
        @JvmField val CLASS_INIT = 0
        @JvmField val classInitMarker = 0
        @JvmField val STABLE_FLAGS = 0
        @JvmField val staticMarker = 0
        @JvmField val initFlag = 0
        @JvmField val STABILITY = 0
        @JvmField val initMarker = 0
    }

    private val viewModel: MainViewModel by viewModels()
    private val fragments = HashMap<Int, BaseFragment>()
    lateinit var bottomNavigation: BottomNavigationView

    /** True while an intent waits to be handled. */
    @JvmField
    var pending = false

    val triggeredActionHandler = TriggeredActionHandler()

    /** The screen was restored (made anew by the system; a rotation keeps it, see the manifest): its intent's tab was opened before, and the user's own tab stays. */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
        setContentView(R.layout.activity_main)
        bottomNavigation = findViewById(R.id.main_bottom_navigation)
        bottomNavigation.setOnItemSelectedListener(MainActivityCallbacks(this))
        bottomNavigation.setOnItemReselectedListener(CallbackAdapters(0))

        // Made anew (dark theme, language, font size), the screen neither acts again on the answer acted on before nor asks again.
        val answered = viewModel.onboardingState.value
        viewModel.onboardingState.observe(this) { if (it !== answered) MainActivityResultCallback(this, 1).invoke(it) }
        viewModel.postLoginCheckState.observe(this) { if (it != null) MainActivityResultCallback(this, 2).invoke(it) }
        viewModel.postLoginRejected.observe(this) { MainActivityResultCallback(this, 0).invoke(it) }
        viewModel.performPostLoginCheck()
        if (!restored) viewModel.checkUserOnboardingState(this)

        registerFCM()
        addRxSubscription(Schedulers.io().createWorker().also { it.schedule(CacheCleanupAction(this, 0)) })
        EventBus.getDefault().register(this)
        if (!restored) handleIntent(intent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Forward/resend, "send to contact" and "show the send tab" open the send tab (the tab takes the event). */
    @Subscribe
    fun onForwardFaxEvent(event: ForwardFaxEvent) = showSendTab(event)

    @Subscribe
    fun onSelectContactToSendEvent(event: SelectContactToSendEvent) = showSendTab(event)

    @Subscribe
    fun onShowSendFaxTabEvent(event: ShowSendFaxTabEvent) = showSendTab(null)

    /**
     * Selects the send tab. An event that the tab missed because it did not exist yet is posted
     * again once it does.
     */
    fun showSendTab(event: Any?) {
        val reached = fragments[R.id.main_nav_send]?.let { EventBus.getDefault().isRegistered(it) } ?: false
        if (bottomNavigation.selectedItemId != R.id.main_nav_send || fragments[R.id.main_nav_send]?.let { it.isAdded && !it.isHidden } != true) {
            bottomNavigation.selectedItemId = R.id.main_nav_send
        }
        if (!reached && event != null) EventBus.getDefault().post(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        pending = true
        bottomNavigation.post(MainActivityTask(this, 1))
        bottomNavigation.post(MainActivityTask(this, 0))
    }

    /** Registers this device's FCM token with the server. */
    fun registerFCM() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(MainActivityCallbacks(this) as com.google.android.gms.tasks.OnCompleteListener<String>)
    }

    /**
     * Opens the tab that the intent's action asks for; the widget's ACTION_INBOX and ACTION_OUTBOX
     * open that page of the archive once it is shown.
     */
    fun handleIntent(intent: Intent?) {
        val itemId = when (intent?.action) {
            "ACTION_SEND_FAX", "ACTION_IMPORT_FROM_SIGN_PLUS" -> R.id.main_nav_send
            else -> R.id.main_nav_faxes
        }
        val archivePage = when (intent?.action) {
            "ACTION_INBOX" -> ArchiveType.INBOX
            "ACTION_OUTBOX" -> ArchiveType.OUTBOX
            else -> null
        }
        archivePage?.let { bottomNavigation.post { EventBus.getDefault().post(ShowArchiveTabEvent(it)) } }
        if (bottomNavigation.selectedItemId != itemId || supportFragmentManager.findFragmentById(R.id.main_container) == null) {
            bottomNavigation.selectedItemId = itemId
            // The listener does not run for the item that is already selected.
            if (supportFragmentManager.findFragmentById(R.id.main_container) == null) {
                getFragmentForItem(itemId)?.let { showFragment(it) }
            }
        }
        // A file handed over (an import from the sibling scanner app, EXTRA_STREAM) goes to the send tab.
        if (intent?.action == "ACTION_IMPORT_FROM_SIGN_PLUS") {
            val stream: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            if (stream != null) {
                intent.removeExtra(Intent.EXTRA_STREAM)
                DispatchLambda2(27).invoke(arrayListOf(stream))
            }
        }
    }

    /** The tab's screen, made once and kept (the one restored with the activity, by its tag); null for an unknown item. */
    fun getFragmentForItem(itemId: Int): BaseFragment? {
        fragments[itemId]?.let { return it }
        (supportFragmentManager.findFragmentByTag("tab$itemId") as? BaseFragment)?.let { fragments[itemId] = it; return it }
        val fragment: BaseFragment = when (itemId) {
            R.id.main_nav_faxes -> ArchiveFragment()
            R.id.main_nav_contacts -> ContactFragment()
            R.id.main_nav_send -> SendFaxFragment()
            R.id.main_nav_profile -> ProfileFragment()
            else -> return null
        }
        fragments[itemId] = fragment
        return fragment
    }

    /** Shows the tab's screen and hides the others: each is added once, so its view and state live on. */
    fun showFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab that the fragment manager holds, those restored with the activity among them.
        supportFragmentManager.fragments.filter { it !== fragment && it.tag?.startsWith("tab") == true }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment)
        else transaction.add(R.id.main_container, fragment, "tab" + fragments.entries.first { it.value === fragment }.key)
        transaction.commitNow()
    }

    /** Runs the action that the post-login check asks for: the pending intent's tab. */
    class TriggeredActionHandler {
        fun handle(activity: MainActivity) {
            if (!activity.restored) activity.handleIntent(activity.intent)
        }
    }
}
