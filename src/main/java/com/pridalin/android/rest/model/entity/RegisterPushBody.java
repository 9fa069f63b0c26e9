package com.pridalin.android.rest.model.entity;

/**
 * Body of POST /push_notification. No caller fills it in the present tree.
 */
public class RegisterPushBody {
}
