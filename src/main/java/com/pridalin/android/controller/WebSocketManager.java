package com.pridalin.android.controller;

import android.content.Context;

import okhttp3.WebSocket;

/**
 * Holds the app's web socket to the back end (one per process, in instance). Logout disconnects
 * it: the socket is closed normally and forgotten.
 */
public class WebSocketManager {
    public static WebSocketManager instance;

    private final Context context;
    private WebSocket webSocket;

    public WebSocketManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Closes the socket, if one is open; safe to call when none is. */
    public void disconnect() {
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) {
            socket.close(1000, "disconnect");
        }
    }
}
