package com.pridalin.android.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for one chat list row, filled by its ViewInjector.
 */
class ChatAdapter$ItemViewHolder {

    ImageView imgContact;
    TextView txtContactName;
    TextView txtUnreadMessageCount;
    TextView txtLastMessageText;
    TextView txtLastMessageTime;
}
