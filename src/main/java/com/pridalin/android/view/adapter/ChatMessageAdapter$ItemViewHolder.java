/*
 * Holds a chat message row's text, time and circular contact image views.
 */
package com.pridalin.android.view.adapter;

import android.widget.TextView;

import com.pkmmte.view.CircularImageView;

class ChatMessageAdapter$ItemViewHolder {

    TextView txtMessageText;
    TextView txtMessageTime;
    CircularImageView img_contact;
}
