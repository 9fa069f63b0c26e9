package com.pridalin.android.view.viewmodel

import com.pridalin.android.rest.model.entity.OutboxSettings

/**
 * Result of fetching the current outbox settings from BE.
 */
sealed class OutboxSettingsResult {
    /**
     * Loaded may carry null settings. Only Failed carries an error.
     */
    data class Loaded(val outboxSettings: OutboxSettings?) : OutboxSettingsResult()
    data class Failed(val error: Throwable) : OutboxSettingsResult()
}
