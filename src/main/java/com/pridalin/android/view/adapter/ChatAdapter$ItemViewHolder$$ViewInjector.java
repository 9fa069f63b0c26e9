/*
 * Binds the five views of a chat list row to a ChatAdapter$ItemViewHolder and later clears them.
 * inject looks up each view by id in source through ButterKnife's Finder, passing the field name
 * to describe a missing view. reset sets the same five fields back to null so the holder no longer
 * refers to the views.
 */
package com.pridalin.android.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import plus.fax.android.R;

public class ChatAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChatAdapter$ItemViewHolder target, Object source) {
    target.imgContact = (ImageView) finder.findRequiredView(source, R.id.img_contact, "field 'imgContact'");
    target.txtContactName = (TextView) finder.findRequiredView(source, R.id.txt_contact_name, "field 'txtContactName'");
    target.txtUnreadMessageCount = (TextView) finder.findRequiredView(source, R.id.txt_unread_message_count, "field 'txtUnreadMessageCount'");
    target.txtLastMessageText = (TextView) finder.findRequiredView(source, R.id.txt_last_message_text, "field 'txtLastMessageText'");
    target.txtLastMessageTime = (TextView) finder.findRequiredView(source, R.id.txt_last_message_time, "field 'txtLastMessageTime'");
  }

  public static void reset(ChatAdapter$ItemViewHolder target) {
    target.imgContact = null;
    target.txtContactName = null;
    target.txtUnreadMessageCount = null;
    target.txtLastMessageText = null;
    target.txtLastMessageTime = null;
  }
}
