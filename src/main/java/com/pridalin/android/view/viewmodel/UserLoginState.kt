package com.pridalin.android.view.viewmodel

/** The user's sign-in state as MainViewModel reports it to the main screen. */
enum class UserLoginState {
    LOGGED_IN,
    LOGGED_OUT
}
