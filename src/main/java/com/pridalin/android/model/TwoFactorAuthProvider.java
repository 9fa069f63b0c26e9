/*
 * Stores the Context passed to the constructor; the static instance field starts null.
 */
package com.pridalin.android.model;

import android.content.Context;

public class TwoFactorAuthProvider {

    public final Context context;
    public static TwoFactorAuthProvider instance;

    public TwoFactorAuthProvider(Context context){
        this.context = context;
    }
}
