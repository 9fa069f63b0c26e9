/*
 * Binds the views of AddExtensionActivity to its fields and click handlers. inject looks up each
 * view by id in source through the finder and casts it. It stores the view on the target and
 * attaches a debouncing listener that forwards clicks to the matching activity method. reset later
 * sets the stored fields to null so the target no longer holds the views. inject must run after
 * the activity's layout is set, because each lookup uses findRequiredView.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import plus.fax.android.R;

public class AddExtensionActivity$$ViewInjector {
  /**
   * The third argument of findRequiredView describes the field or method being bound, and the
   * finder uses it to name the binding when a view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.pridalin.android.view.activity.AddExtensionActivity target, Object source) {
    target.mAddExtensionContainer = (LinearLayout) finder.findRequiredView(source, R.id.addExtensionContainer, "field 'mAddExtensionContainer'");
    // view is reused for each view that needs a listener, whether or not it is also stored in a
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.cancelButton, "field 'mCancelButton' and method 'onCancelClick'");
    target.mCancelButton = (Button) view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap on cancel calls onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCancelClick();
      }
    });
    // The prefix field gets a click handler instead of taking typed input; the activity makes it
    // non-focusable, so a tap opens the country picker.
    target.mAddCallForwardContainer = (RelativeLayout) finder.findRequiredView(source, R.id.addCallForwardContainer, "field 'mAddCallForwardContainer'");
    view = finder.findRequiredView(source, R.id.editTextPhonePrefix, "field 'mEditTextPhonePrefix' and method 'onPrefixClick'");
    target.mEditTextPhonePrefix = (EditText) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onPrefixClick();
      }
    });
    target.mEditTextPhoneNumber = (EditText) finder.findRequiredView(source, R.id.editTextPhoneNumber, "field 'mEditTextPhoneNumber'");
    target.mCountryNameTV = (TextView) finder.findRequiredView(source, R.id.txt_country_name, "field 'mCountryNameTV'");
    target.mAddFaxContainer = (RelativeLayout) finder.findRequiredView(source, R.id.addFaxContainer, "field 'mAddFaxContainer'");
    target.mListView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    // The four option buttons get only listeners here; their references are collected into
    // mButtons at the end.
    view = finder.findRequiredView(source, R.id.callForwardButton, "method 'onCallForwardClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCallForwardClick();
      }
    });
    view = finder.findRequiredView(source, R.id.faxButton, "method 'onFaxClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onFaxClick();
      }
    });
    view = finder.findRequiredView(source, R.id.announcementButton, "method 'onAnnouncementClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAnnouncementClick();
      }
    });
    view = finder.findRequiredView(source, R.id.voicemailButton, "method 'onVoicemailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onVoicemailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.confirmButton, "method 'onConfirmClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onConfirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.confirmButtonFax, "method 'onConfirmFaxClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onConfirmFaxClick();
      }
    });
    view = finder.findRequiredView(source, R.id.country_row_layout, "method 'onCountryClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCountryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewContactContainer, "method 'onViewContactsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewContactsClick();
      }
    });
    // Looks up the four option buttons again, in the order call forward, fax, announcement,
    // voicemail, so mButtons index 0 to 3 follows that order.
    Button[] buttons = {(Button) finder.findRequiredView(source, R.id.callForwardButton, "mButtons"), (Button) finder.findRequiredView(source, R.id.faxButton, "mButtons"), (Button) finder.findRequiredView(source, R.id.announcementButton, "mButtons"), (Button) finder.findRequiredView(source, R.id.voicemailButton, "mButtons")};
    ButterKnife.Finder.arrayOf(buttons);
    target.mButtons = buttons;
  }

  /**
   * Clears every field that inject assigned, including mButtons; the listeners stay attached to
   * the views themselves.
   */
  public static void reset(com.pridalin.android.view.activity.AddExtensionActivity target) {
    target.mAddExtensionContainer = null;
    target.mCancelButton = null;
    target.mAddCallForwardContainer = null;
    target.mEditTextPhonePrefix = null;
    target.mEditTextPhoneNumber = null;
    target.mCountryNameTV = null;
    target.mAddFaxContainer = null;
    target.mListView = null;
    target.mButtons = null;
  }
}
