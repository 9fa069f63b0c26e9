package com.pridalin.android.util

import timber.log.Timber

/**
 * The app's Timber tree: writes every log call to logcat, tagged with the calling class.
 * Sentry's Timber integration, set up with Sentry, turns the same calls into breadcrumbs and events.
 */
class TreeLogging : Timber.DebugTree()
