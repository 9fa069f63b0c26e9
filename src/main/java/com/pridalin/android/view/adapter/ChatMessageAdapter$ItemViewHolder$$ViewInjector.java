/*
 * Looks up the message text, message time and circular contact image by id in source through
 * ButterKnife's Finder and stores them on a ChatMessageAdapter$ItemViewHolder. reset nulls the
 * same three fields so the holder drops those views.
 */
package com.pridalin.android.view.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.pkmmte.view.CircularImageView;

import plus.fax.android.R;

public class ChatMessageAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChatMessageAdapter$ItemViewHolder target, Object source) {
    target.txtMessageText = (TextView) finder.findRequiredView(source, R.id.txt_message_text, "field 'txtMessageText'");
    target.txtMessageTime = (TextView) finder.findRequiredView(source, R.id.txt_message_time, "field 'txtMessageTime'");
    target.img_contact = (CircularImageView) finder.findRequiredView(source, R.id.img_contact, "field 'img_contact'");
  }

  public static void reset(ChatMessageAdapter$ItemViewHolder target) {
    target.txtMessageText = null;
    target.txtMessageTime = null;
    target.img_contact = null;
  }
}
