/*
 * Binds MorningNightFragment's twelve view fields from its inflated layout and wires four clicks
 * to its handler methods. inject runs from onCreateView through ButterKnife.inject, and reset runs
 * from onDestroyView through ButterKnife.reset.
 */
package com.pridalin.android.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import plus.fax.android.R;

public class MorningNightFragment$$ViewInjector {
  /**
   * findRequiredView fails with the given description if the id isn't in the layout, so every
   * listed view must exist. The same local view is reused for each field that also gets a click
   * listener.
   */
  public static void inject(ButterKnife.Finder finder, final MorningNightFragment target, Object source) {
    View view;
    target.mExtensionContainer = (LinearLayout) finder.findRequiredView(source,R.id.extensionContainer, "field 'mExtensionContainer'");
    target.mGreetingMessageButton = (RelativeLayout) finder.findRequiredView(source,R.id.greetingMessageButton, "field 'mGreetingMessageButton'");
    view = finder.findRequiredView(source,R.id.greetingMessageTextView, "field 'mGreetingMessageTextView' and method 'onGreetingMessage'");
    target.mGreetingMessageTextView = (TextView) view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so fast double
    // taps call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGreetingMessage();
      }
    });
    target.mSunMoonTextView = (TextView) finder.findRequiredView(source,R.id.sunMoonTextView, "field 'mSunMoonTextView'");
    // The overlay has its own handler, onGreetingMessageButton, separate from the greeting text
    // view's onGreetingMessage.
    view = finder.findRequiredView(source,R.id.greetingMessageOverlay, "field 'mGreetingMessageOverlay' and method 'onGreetingMessageButton'");
    target.mGreetingMessageOverlay = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGreetingMessageButton();
      }
    });
    // The add button also serves as Cancel while editing, inside onAddExtension.
    view = finder.findRequiredView(source,R.id.addExtensionButton, "field 'mAddExtensionButton' and method 'onAddExtension'");
    target.mAddExtensionButton = (RelativeLayout) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddExtension();
      }
    });
    target.mAddExtensionIcon = (TextView) finder.findRequiredView(source,R.id.addExtensionIcon, "field 'mAddExtensionIcon'");
    target.mAddExtensionText = (TextView) finder.findRequiredView(source,R.id.addExtensionText, "field 'mAddExtensionText'");
    // The modify button also serves as Confirm while editing, inside onModifyExtension.
    view = finder.findRequiredView(source,R.id.modifyExtensionButton, "field 'mModifyExtensionButton' and method 'onModifyExtension'");
    target.mModifyExtensionButton = (RelativeLayout) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onModifyExtension();
      }
    });
    target.mModifyExtensionIcon = (TextView) finder.findRequiredView(source,R.id.modifyExtensionIcon, "field 'mModifyExtensionIcon'");
    target.mModifyExtensionText = (TextView) finder.findRequiredView(source,R.id.modifyExtensionText, "field 'mModifyExtensionText'");
    // The list uses the framework id android.R.id.list, not an app resource id.
    target.ultimateRecyclerView = (RecyclerView) finder.findRequiredView(source,android.R.id.list,"field 'ultimateRecyclerView'");
  }

  /**
   * Clears exactly the fields set in inject, so the fragment holds no views after its view is
   * destroyed.
   */
  public static void reset(MorningNightFragment target) {
    target.mExtensionContainer = null;
    target.mGreetingMessageButton = null;
    target.mGreetingMessageTextView = null;
    target.mSunMoonTextView = null;
    target.mGreetingMessageOverlay = null;
    target.mAddExtensionButton = null;
    target.mAddExtensionIcon = null;
    target.mAddExtensionText = null;
    target.mModifyExtensionButton = null;
    target.mModifyExtensionIcon = null;
    target.mModifyExtensionText = null;
    target.ultimateRecyclerView = null;
  }
}
