package com.pridalin.android.controller

import androidx.lifecycle.SavedStateHandle
import java.security.SecureRandom

/**
 * The OAuth state of a Box sign-in: a random value written both to the screen's saved state
 * ([stateStore]) and to [BoxManager]'s preferences before the browser opens. [validate] lets the
 * returned authorization code be used only when both copies are there and agree.
 */
class BoxOAuthStateGuard(@JvmField val boxManager: BoxManager, savedStateHandle: SavedStateHandle) {

    @JvmField
    val random = SecureRandom()

    @JvmField
    val stateStore = StateStore(savedStateHandle)

    class StateStore(private val handle: SavedStateHandle) {
        fun save(value: String, key: String) {
            handle[key] = value
        }

        fun get(key: String): String? = handle[key]
    }

    /** Throws IllegalStateException unless a pending state exists in both copies; then clears it. */
    fun validate() {
        val saved = stateStore.get(STATE_KEY)
        val pending = boxManager.preferences.getString(STATE_KEY, null)
        check(!saved.isNullOrEmpty() && saved == pending) { "Box OAuth state does not match" }
        boxManager.preferences.edit().remove(STATE_KEY).apply()
    }

    companion object {
        const val STATE_KEY = "box_oauth_state"
    }
}
