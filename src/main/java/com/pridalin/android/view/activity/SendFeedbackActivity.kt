/*
 * Collects feedback text, and optionally a star rating, and sends it as a support request. The
 * send menu item is enabled only while the text is non-empty. Pressing it either searches help
 * center articles over a Retrofit client built for that call or goes straight to submitFeedback.
 * The search opens ZendeskAnswersActivity when it finds results. submitFeedback stores
 * SupportParameters in a field and sends at once when authenticated; otherwise it starts a token
 * refresh, and the EventBus subscription (registered in onStart, removed in onDestroy) sends once
 * a done RefreshTokenForContactUsEvent arrives. sendSupportRequest posts through AccountService
 * and shows a success dialog or re-enables sending.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.pridalin.android.ApplicationClass
import com.pridalin.android.model.TokenProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.BaseUser
import com.pridalin.android.model.entity.event.RefreshTokenForContactUsEvent
import com.pridalin.android.model.zendesk.ZendeskResponse
import com.pridalin.android.rest.ConnectionManager
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.SupportCategory
import com.pridalin.android.rest.model.entity.SupportParameters
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.rest.service.ZendeskAnswersService
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.widget.StarRatingView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import unnamed.ActivityResultDispatcher2
import unnamed.DialogClickListener
import unnamed.MultiCallback
import unnamed.TokenRefreshSubscribe

class SendFeedbackActivity : BaseActivity() {
    companion object {
        const val defaultInt = 0
        const val REQUEST_CODE = 0
        /**
         * When true, onCreate shows the star rating layout and swaps the title, and submitFeedback
         * prefixes a non-zero rating to the message body.
         */
        const val EXTRA_SHOW_STAR_RATING = "EXTRA_SHOW_STAR_RATING"
        /**
         * When true, pressing send skips the help center search and calls submitFeedback directly.
         */
        const val EXTRA_SKIP_ZENDESK_ANSWERS = "EXTRA_SKIP_ZENDESK_ANSWERS"
        /**
         * Text put into the content field at creation; setText fires the TextWatcher, so non-empty
         * prefilled text enables send.
         */
        const val EXTRA_PREFILLED_TEXT = "EXTRA_PREFILLED_TEXT"

        /**
         * Bundle key that carries the chosen star rating across recreation; written only when the
         * rating view exists.
         */
        private const val STATE_STAR_RATING = "STATE_STAR_RATING"
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts;
     * results are passed to ActivityResultDispatcher2 with this activity and 11.
     */
    private val zendeskAnswersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher2(this, 11)
    )

    lateinit var contentEditText: EditText

    /**
     * Stays null unless EXTRA_SHOW_STAR_RATING is set, which is why onSaveInstanceState and
     * submitFeedback null-check it.
     */
    private var starRatingView: StarRatingView? = null
    /**
     * Gates the send menu item: cleared on press so a request in flight is not sent twice, and set
     * again when a search or send fails.
     */
    private var sendEnabled = false
    private lateinit var tokenProvider: TokenProvider
    /**
     * Holds the request last built by submitFeedback; onTokenRefreshed sends only when this is
     * non-null, so refresh events before any submit are ignored.
     */
    private var supportParameters: SupportParameters? = null
    private var supportSubject: SupportSubject? = null
    private var skipZendeskAnswers: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackButtonEnabled(true)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setScreenName(this, getString(R.string.google_analytics_screen_name_profile_send_feedback))
        enableEdgeToEdge()
        setContentView(R.layout.activity_send_feedback)
        applyEdgeToEdgeInsets(appBarLayoutId = R.id.container_app_bar, contentId = R.id.content)
        setupToolbar()

        contentEditText = findViewById(R.id.editTextContent)

        if (intent.getBooleanExtra(EXTRA_SHOW_STAR_RATING, false)) {
            supportActionBar?.setTitle(getString(R.string.rate_rateUs))
            findViewById<View>(R.id.layout_star_rating).visibility = View.VISIBLE

            starRatingView = findViewById(R.id.star_rating_view)
            // Restores the saved rating after recreation, or starts at 0 on a fresh launch.
            starRatingView!!.rating = if (savedInstanceState != null)
                savedInstanceState.getInt(STATE_STAR_RATING) else 0
        }

        tokenProvider = TokenProvider.getInstance(this)

        contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Any non-empty text, whitespace included, enables sending.
                sendEnabled = s.toString() != ""
                // Re-runs onCreateOptionsMenu, which reads sendEnabled to enable or disable the
                // item.
                invalidateOptionsMenu()
            }
        })

        if (intent != null && intent.getSerializableExtra("supportSubject") != null) {
            // Passed into SupportParameters later; stays null when the extra is absent.
            supportSubject = intent.getSerializableExtra("supportSubject") as SupportSubject
        }

        skipZendeskAnswers = intent.getBooleanExtra(EXTRA_SKIP_ZENDESK_ANSWERS, false)

        // Runs after the watcher is installed, so prefilled text immediately enables send.
        intent.getStringExtra(EXTRA_PREFILLED_TEXT)?.let {
            contentEditText.setText(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send_feedback, menu)
        // Enables or disables the menu item at index 0 from sendEnabled, so that item must be the
        // send action in the menu resource.
        menu.getItem(0).isEnabled = sendEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Registration happens in onStart, so the check avoids unregistering a subscriber that was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_send) {
            // Disabled at once so repeated taps cannot start another search or send.
            sendEnabled = false
            if (!skipZendeskAnswers) {
                showLoadingProgress(true)

                // Look for matching help center articles before sending the feedback
                lifecycleScope.launch(Dispatchers.IO) {
                    // The query is the text as it stands when the coroutine starts.
                    val inputSearchString = contentEditText.text.toString()

                    val restClient = RestClient.getInstance(this@SendFeedbackActivity)
                    val loggingInterceptor = HttpLoggingInterceptor()
                    // Level NONE, so the interceptor adds no log output.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    val okHttpClient: OkHttpClient
                    try {
                        okHttpClient = OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build()
                    } catch (e: Exception) {
                        MultiCallback.failRuntimeCause(e)
                        return@launch
                    }
                    // The base URL comes from the help_center_url system property, falling back to
                    // the fixed address when the property is unset.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(System.getProperty("help_center_url") ?: "https://helpcenter.example/")
                        .addCallAdapterFactory(
                            RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(com.pridalin.android.rest.BaseRestClient.createGson()))
                        .client(
                            okHttpClient)
                        .build()
                    val zendeskService: ZendeskAnswersService = retrofit.create(
                        ZendeskAnswersService::class.java)

                    // Only IOException is handled: send is re-enabled, progress hidden and an
                    // error shown, and the feedback is not submitted.
                    val zendeskResponse: ZendeskResponse? = try {
                        // Synchronous call on the IO dispatcher; body() is null for unsuccessful
                        // responses, which leads to the else branch and a direct submit.
                        zendeskService.search(
                            "application/json", inputSearchString, "relevance").execute().body()
                    } catch (e: IOException) {
                        withContext(Dispatchers.Main) {
                            sendEnabled = true
                            invalidateOptionsMenu()
                            showLoadingProgress(false)
                            showAlohiSnackbar(getGeneralErrorMessage(e))
                        }
                        return@launch
                    }

                    val results = zendeskResponse?.results
                    // Non-empty results show articles instead of sending; null, empty or missing
                    // results submit the feedback right away on the main thread.
                    if (zendeskResponse != null && results != null && results.isNotEmpty()) {
                        // Opens the answers screen through the launcher; nothing is submitted on
                        // this path.
                        this@SendFeedbackActivity.startActivityForResult(zendeskResponse)
                        withContext(Dispatchers.Main) {
                            sendEnabled = true
                            showLoadingProgress(false)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            submitFeedback(contentEditText.text.toString())
                        }
                    }
                }
            } else {
                // Skip path: submitFeedback runs synchronously on the main thread.
                submitFeedback(contentEditText.text.toString())
            }
            // Runs straight after launching the coroutine, so the menu shows send disabled while
            // the search is in progress.
            invalidateOptionsMenu()
            UIUtils.hideKeyboard(this)

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Private overload, not the platform method: it puts the response in the intent under
     * KEY_ZENDESK_RESPONSE and starts it through zendeskAnswersLauncher.
     */
    private fun startActivityForResult(zendeskResponse: ZendeskResponse) {
        val intent = Intent(this, ZendeskAnswersActivity::class.java).apply {
            putExtra("KEY_ZENDESK_RESPONSE", zendeskResponse)
        }
        zendeskAnswersLauncher.launch(intent, null)
    }

    override fun onResume() {
        super.onResume()

        invalidateOptionsMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (starRatingView != null) {
            outState.putInt(STATE_STAR_RATING, starRatingView!!.rating)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread, so sendSupportRequest and its UI calls run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenRefreshed(event: RefreshTokenForContactUsEvent) {
        // Acts only on finished refreshes and only after submitFeedback has built the parameters.
        if (event.mIsDone && supportParameters != null) {
            sendSupportRequest()
        }
    }

    fun submitFeedback(content: String) {
        // When checkConnection() returns true, nothing is built or sent.
        if (checkConnection()) {
            return
        }

        // For rating 4, rateString is R.string.rate_scorePrefix formatted with "4" and the body
        // becomes that string, a blank line, then the content; with rating 0 or no rating view,
        // the body is the content alone.
        val ratingValue = if (starRatingView != null) starRatingView!!.rating else 0
        val rateString =
            if (ratingValue > 0) getString(R.string.rate_scorePrefix, ratingValue.toString()) else null
        val requestBody = if (!rateString.isNullOrEmpty())
            rateString + "\n\n" + content else content

        val user: BaseUser = UserProvider.getInstance(this).getUser()

        supportParameters =
            SupportParameters(user.name + " " + user.lastName,
                Objects.requireNonNull(user.email),
                SupportCategory.FEEDBACK,
                supportSubject, requestBody)


        showLoadingProgress(true)
        // If authenticated, the request goes out now; if not but online, a token refresh is
        // subscribed and sending resumes in onTokenRefreshed; with neither, no branch runs.
        if (tokenProvider.isAuthenticated()) {
            sendSupportRequest()
        } else if (ConnectionManager.isNetworkAvailable(this)) {
            // subscribe() is called with no handlers; sending resumes only through the EventBus
            // event, not through this subscription's emissions.
            val obs = Observable.create(TokenRefreshSubscribe(this))
            addRxSubscription(
                obs.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe())
        }
    }

    private fun sendSupportRequest() {
        // Returns without a message or state change when offline.
        if (!ConnectionManager.isNetworkAvailable(this)) {
            return
        }

        // The !! throws if the application has no rest client yet.
        val restClient = ApplicationClass.restClient!!
        addRxSubscription(restClient.createService<AccountService>(AccountService::class.java)
            .sendSupportRequest(supportParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Response<*>> {
                // Left empty because onNext and onError handle every outcome.
                override fun onCompleted() {

                }

                override fun onNext(response: Response<*>) {
                    showLoadingProgress(false)
                    // A successful response shows a non-cancelable dialog whose OK button is
                    // handled by DialogClickListener with this activity and 11.
                    if (response.isSuccessful) {
                        MaterialAlertDialogBuilder(this@SendFeedbackActivity)
                            .setMessage(R.string.common_messageSuccessfullySentNthankYou)
                            .setCancelable(false)
                            .setPositiveButton(R.string.common_ok,
                                DialogClickListener(
                                    this@SendFeedbackActivity,
                                    11
                                ))
                            .show()
                    } else {
                        // Any unsuccessful response re-enables send; 429 shows the
                        // too-many-attempts message, and other codes show the generic error.
                        sendEnabled = true
                        invalidateOptionsMenu()
                        if (response.code() == 429) {
                            showAlohiSnackbar(R.string.common_tooManyAttemptsPleaseTry)
                        } else {
                            showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong)
                        }
                    }
                }

                // Transport and conversion errors hide the progress, re-enable send, log at debug
                // level and show a message derived from the throwable.
                override fun onError(throwable: Throwable) {
                    showLoadingProgress(false)
                    sendEnabled = true
                    invalidateOptionsMenu()
                    Timber.d(throwable, "Error while sending feedback")
                    showAlohiSnackbar(getGeneralErrorMessage(throwable))
                }
            }))
    }
}
