/*
 * Promotes a companion scanner app. Its button starts the download intent that CommonIntents
 * builds, and the toolbar's home button goes to the launcher while finishing this screen with
 * RESULT_OK and a close animation.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.CommonIntents
import com.pridalin.android.view.util.UIUtils
import plus.fax.android.R

class PromoteScanPlusActivity : BaseActivity() {

    companion object {

        private fun openScanPlusDownload(activity: PromoteScanPlusActivity, view: View) {
            val intent = CommonIntents.scanPlusDownloadIntent()
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)

        setContentView(R.layout.activity_promote_scan_plus)

        initToolbar()

        findViewById<Button>(R.id.button_scan_plus_promotion_download).setOnClickListener { view ->
            openScanPlusDownload(this, view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The launcher is started before this screen finishes, so home leads there and not
            // back to whatever opened this screen.
            LauncherActivity.Companion.start(this, null)

            finishWithResult()
        }

        // After finishing, home still falls through to the base handler.
        return super.onOptionsItemSelected(item)
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)

        finish()
        UIUtils.applyCloseAnimation(this)
    }
}
