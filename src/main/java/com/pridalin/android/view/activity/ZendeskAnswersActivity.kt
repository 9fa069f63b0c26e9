/*
 * Shows a list of Zendesk answers passed in the intent and wires two buttons to
 * ZendeskAnswersClickListener instances that receive different int arguments. onCreate sets up the
 * window, content and toolbar, then reads a parcelable ZendeskResponse. When that extra is
 * missing, the RecyclerView gets no adapter or layout manager and shows nothing, but both buttons
 * are still wired.
 */
package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.model.zendesk.ZendeskResponse
import com.pridalin.android.view.adapter.ZendeskAnswersAdapter
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import unnamed.ZendeskAnswersClickListener
import unnamed.ZendeskResultHandler

class ZendeskAnswersActivity : BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var buttonGotAnswer: Button
    lateinit var buttonSendQuestionSupport: Button

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHomeAsUpEnabled(true)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        enableEdgeToEdge()
        setContentView(R.layout.activity_zendesk_responses)
        applyEdgeToEdgeInsets(
            appBarLayoutId = R.id.container_app_bar,
            contentId = R.id.content,
        )

        setupToolbar()

        recyclerView = findViewById(R.id.recycler_view_zendesk)
        buttonGotAnswer = findViewById(R.id.button_got_answer)
        buttonSendQuestionSupport = findViewById(R.id.button_send_question_support)

        // The adapter gets the response and a ZendeskResultHandler bound to this activity; the
        // adapter and layout manager are set only when the extra is present.
        val response = intent.getParcelableExtra("KEY_ZENDESK_RESPONSE") as ZendeskResponse?
        if (response != null) {
            recyclerView.adapter = ZendeskAnswersAdapter(response, ZendeskResultHandler(this))
            recyclerView.layoutManager = LinearLayoutManager(this)
        }

        // Both buttons use the same listener type bound to this activity, each constructed with
        // its own int argument.
        buttonGotAnswer.setOnClickListener(
            ZendeskAnswersClickListener(
                this,
                0
            )
        )
        buttonSendQuestionSupport.setOnClickListener(
            ZendeskAnswersClickListener(
                this,
                1
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
