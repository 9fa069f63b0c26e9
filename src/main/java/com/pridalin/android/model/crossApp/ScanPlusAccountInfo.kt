package com.pridalin.android.model.crossApp

/** The account facts shared with the Scan Plus app (as JSON): who is signed in and on what plan. */
data class ScanPlusAccountInfo(val userId: String, val planType: String)
