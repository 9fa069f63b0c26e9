/*
 * Offers either an assistant-connection sheet or an upgrade sheet, chosen by the KEY_MODE
 * argument. Both createContentView and onViewCreated read that argument and map it through the
 * FaxMcpSheetMode ordinal. In the install layout, each FaxMcpAssistant entry becomes a row whose
 * click listener is built with this fragment and that assistant, and a separate copy row gets its
 * own listener. openAssistant assembles a multi-line prompt and puts it on the clipboard. On older
 * platforms it shows a snackbar, then tries to start a VIEW intent for the assistant's web
 * address. The listener is resolved in onAttach and cleared in onDetach; rootView lives between
 * createContentView and onDestroyView.
 */
package com.pridalin.android.view.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.pridalin.android.model.faxmcp.FaxMcpAssistant;
import com.pridalin.android.model.faxmcp.FaxMcpSheetMode;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plus.alohikitandroid.widget.ActionGroup;
import plus.alohikitandroid.widget.ActionItem;
import plus.alohikitandroid.widget.ActionItemBase;
import plus.alohikitandroid.widget.ActionItemSubAction;
import plus.alohikitandroid.widget.ActionItemSubIllustration;
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.alohikitandroid.widget.AlohiSnackbarKt;
import plus.fax.android.R;

import unnamed.CallbackAdapters;
import unnamed.DispatchAction;
import unnamed.DispatchedAction;
import unnamed.FaxMcpClickListener;

/**
 * Bottom sheet for connecting an AI assistant to the MCP server. The {@link #KEY_MODE} argument picks
 * the layout: the install layout lists the assistants and a row that copies a setup prompt, the
 * upgrade layout offers an upgrade or "Not now".
 */
public final class FaxMcpBottomSheetFragment extends AlohiBottomSheetDialogFragment {

  /**
   * The value must be a FaxMcpSheetMode constant name. A missing value or an unknown name makes
   * valueOf throw when the view is built.
   */
  public static final String KEY_MODE = "mode";

  /**
   * Marker interface with no methods; onAttach finds an implementation on the parent fragment or
   * the host context.
   */
  public interface Listener {}

  public @Nullable View rootView;
  public @Nullable Listener listener;

  @Nullable
  @Override
  public final View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    String mode = requireArguments().getString(KEY_MODE);
    int layoutRes;
    // Ordinal 0 picks the install layout and 1 the upgrade layout. Any other ordinal goes to the
    // no-branch-matched helper.
    switch (FaxMcpSheetMode.valueOf(mode).ordinal()) {
      case 0: layoutRes = R.layout.bottom_sheet_fax_mcp_install; break;
      case 1: layoutRes = R.layout.bottom_sheet_fax_mcp_upgrade; break;
      default:
        CallbackAdapters.throwNoWhenBranchMatched();
        return null;
    }
    @NotNull View view = inflater.inflate(layoutRes, container, false);
    rootView = view;
    return view;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    listener = getParentFragment() instanceof Listener
        ? (Listener) getParentFragment()
        : context instanceof Listener ? (Listener) context : null;
  }

  @Override
  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String mode = requireArguments().getString(KEY_MODE);
    // Uses the same mode mapping as createContentView, so the listeners wired here match the
    // layout that was inflated.
    switch (FaxMcpSheetMode.valueOf(mode).ordinal()) {
      case 0: {
        ActionGroup group = rootView != null
            ? (ActionGroup) rootView.findViewById(R.id.group_fax_mcp_assistants) : null;
        if (group != null) {
          int index = 0;
          // index tracks each entry's position so the row can decide on its divider. The overflow
          // check only trips if the counter wraps past Integer.MAX_VALUE.
          for (FaxMcpAssistant assistant : FaxMcpAssistant.ENTRIES) {
            int i = index++;
            if (i < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            ActionItem item = new ActionItem(Objects.requireNonNull(requireContext()));
            item.setLabel(assistant.label);
            item.setIllustration(new ActionItemSubIllustration.Image(assistant.imageRes, false));
            item.setSubAction(ActionItemSubAction.Companion.glyphTrailing("\ue09f"));
            // Only the first row (i == 0) has no top divider. With three entries, rows 1 and 2 get
            // dividers, so lines appear between rows but not above the list.
            item.setShowTopDivider(i > 0);
            // Each row's listener captures this fragment and the assistant for that row.
            item.setOnRowClickListener(new DispatchAction(29, this, assistant));
            group.addView(item);
          }

          // This lookup runs only inside the group != null branch. There rootView is known to be
          // non-null, and a missing group also leaves the copy row unwired.
          View actionItemBaseCopied = rootView.findViewById(R.id.row_fax_mcp_copy_prompt);
          if (actionItemBaseCopied != null) {
            // The copy row must be an ActionItem in the layout; any other view type makes this
            // cast throw ClassCastException.
            ActionItemBase actionItem = (ActionItem) actionItemBaseCopied;
            actionItem.setOnRowClickListener(new DispatchedAction(this, 19));
          }

        }

        break;
      }
      case 1: {
        // Upgrade mode wires two buttons to one listener class, passing 0 for upgrade and 1 for
        // not-now. A button missing from the layout is simply left without a listener.
        if (rootView != null) {
          Button btnUpgrade = rootView.findViewById(R.id.button_fax_mcp_upgrade);
          if (btnUpgrade != null) {
            btnUpgrade.setOnClickListener(new FaxMcpClickListener(this, 0));
          }
        }

        if (rootView != null) {
          Button btnNotNow = rootView.findViewById(R.id.button_fax_mcp_not_now);
          if (btnNotNow != null) {
            btnNotNow.setOnClickListener(new FaxMcpClickListener(this, 1));
          }
        }

        break;
      }
      default: {
        CallbackAdapters.throwNoWhenBranchMatched();
        break;
      }
    }
  }

  /**
   * Copies the setup prompt to the clipboard and, when an assistant is given, opens it.
   */
  public final void openAssistant(FaxMcpAssistant assistant) {
    Context context = requireContext();
    // The prompt is built line by line. It starts with a fixed header, a blank line, and the
    // server and docs addresses. An optional assistant-specific line follows, then the
    // step-by-step instructions.
    ArrayList parts = CollectionsKt.arrayListOf(new String[]{"Help me connect the PaperLink MCP server and show me what I can do with it.", "", "Server URL: https://mcp.paperlink.example/mcp", "Docs: https://apidoc.paperlink.example/get-started/paperlink-mcp.md"});
    if (assistant != null) {
      String intro;
      // Intro lines are picked by ordinals 0 to 3, so they must stay in the same order as the
      // FaxMcpAssistant entries.
      switch (assistant.ordinal()) {
        case 0: {
          intro = "I'm using ChatGPT. Custom MCP apps are added on chatgpt.com (web), after turning on Developer mode in Settings.";
          break;
        }
        case 1: {
          intro = "I'm using Claude. In Claude, custom connectors are added in Settings \u2192 Connectors \u2192 Add custom connector.";
          break;
        }
        case 2: {
          intro = "I'm using the Gemini app.";
          break;
        }
        case 3: {
          intro = "I'm using Grok. Custom connectors are added on grok.com (web).";
          break;
        }
        default: {
          CallbackAdapters.throwNoWhenBranchMatched();
          return;
        }
      }
      // With an assistant, the intro becomes the fifth line. For ordinal 1 the lines run header,
      // blank, server, docs, intro, blank, then the steps.
      parts.add(intro);
    }
    parts.addAll((Collection) CollectionsKt.listOf(new String[]{"", "1. Check if PaperLink tools are already available to you. If yes, go to step 3.", "2. If not, connect it:", "   - If you can add MCP servers yourself (terminal, IDE or agent with config access), add it as a remote HTTP server using the URL above and start the sign-in.", "   - Otherwise, give me short, click-by-click steps to add it as a custom connector in the app I'm using now. If that can't be done on this device (for example a phone app), tell me where to do it on the web.", "   Sign-in is a normal PaperLink login in the browser. No API key needed.", "   Then wait for me to confirm it's connected.", "3. Once connected, read the docs and look at your PaperLink tools. Then tell me briefly:", "   - what I can do with PaperLink from here", "   - 3 example requests I can try right now", "   Don't send, delete or change anything until I ask."}));
    // Lines are joined with newlines. A limit of -1 means no truncation, so the "..." marker is
    // never added.
    String prompt = CollectionsKt.joinToString(parts, "\n", "", "", -1, "...", null);
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
    String copyPrompt = getString(R.string.faxMCP_copyPrompt);
    // The clip label comes from a string resource, while the clip text is the whole joined prompt.
    clipboard.setPrimaryClip(ClipData.newPlainText(copyPrompt, prompt));
    // From API 33 on, the system shows its own confirmation when the clipboard changes, so the
    // app's snackbar is added only on lower versions.
    if (Build.VERSION.SDK_INT < 33) {
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          final View decorView = window.getDecorView();
          if (decorView != null) {
            // When the material bottom-sheet view is found, the snackbar is anchored to it so it
            // is placed above the sheet.
            @Nullable View bottomSheetView = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            String promptCopiedToast = getString(R.string.faxMCP_promptCopied);
            BaseTransientBottomBar bar = AlohiSnackbarKt.showSnackbar(decorView, promptCopiedToast, R.drawable.alohikit_ic_snackbar_success, null, null, 26);
            if (bottomSheetView != null) {
              bar.setAnchorView(bottomSheetView);
            }
          }
        }
      }
    }

    // Ordinal 2 gets a fixed address with no prompt, so for that entry the prompt reaches the
    // assistant only through the clipboard. The other three carry the URL-encoded prompt in the q
    // parameter.
    if (assistant != null) {
      try {
        FaxMcpAssistant.Companion companion = FaxMcpAssistant.Companion;
        String url;
        switch (assistant.ordinal()) {
          case 0: {
            url = "https://chatgpt.com/?q=".concat(FaxMcpAssistant.Companion.encodeQuery(companion, prompt));
            break;
          }
          case 1: {
            url = "https://claude.ai/new?q=".concat(FaxMcpAssistant.Companion.encodeQuery(companion, prompt));
            break;
          }
          case 2: {
            url = "https://gemini.google.com/app";
            break;
          }
          case 3: {
            url = "https://grok.com/?q=".concat(FaxMcpAssistant.Companion.encodeQuery(companion, prompt));
            break;
          }
          default: {
            CallbackAdapters.throwNoWhenBranchMatched();
            url = null;
            break;
          }
        }
        // If no activity can handle the VIEW intent, the exception is swallowed; the prompt is
        // still on the clipboard.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(intent);
      } catch (ActivityNotFoundException e) {
      }
    }
  }
}
