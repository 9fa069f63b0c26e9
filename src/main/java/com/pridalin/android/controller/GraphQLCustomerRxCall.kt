/*
 * Runs the given suspending block and returns its result unchanged.
 */
package com.pridalin.android.controller

suspend fun <T: Any> rxCall(block: suspend () -> T): T = block()
