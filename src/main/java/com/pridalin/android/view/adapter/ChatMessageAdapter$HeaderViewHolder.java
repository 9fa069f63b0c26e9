/*
 * Holds the one TextView of a chat message header row.
 */
package com.pridalin.android.view.adapter;

import android.widget.TextView;

class ChatMessageAdapter$HeaderViewHolder {

    TextView textView;
}
