package unnamed

import android.app.Activity

/**
 * A delayed task of one of the app's screens; [kind] selects it. Kind 22 closes the e-mail
 * verification screen once the code was accepted, with RESULT_OK for the screen that opened it.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as Activity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
