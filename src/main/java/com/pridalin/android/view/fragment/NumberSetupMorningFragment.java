/*
 * A setup page that hosts one MorningNightFragment in its frame, set to morning and, by the Page,
 * to either extensions or the greeting message. It registers itself as the child's editing
 * listener and passes each editing change to NumberSetupManager. saveSettings copies the child's
 * extensions or prompt paths into the manager for the current page, and shake requests go to the
 * child.
 */
package com.pridalin.android.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pridalin.android.controller.NumberSetupManager;

import plus.fax.android.R;

public class NumberSetupMorningFragment extends BaseFragment implements MorningNightFragment.onFragmentEventListener {

    public enum Page {
        EXTENSION, GREETING_MESSAGE
    }

    FrameLayout mFrame;

    TextView mTitle;

    TextView mDescription;

    private MorningNightFragment morningFragment;
    private NumberSetupManager numberSetupManager;
    private Page page;

    /**
     * page is held only on the field and kept across recreation through onSaveInstanceState, not
     * the arguments.
     */
    public static NumberSetupMorningFragment newInstance(Page page) {
        NumberSetupMorningFragment f = new NumberSetupMorningFragment();
        f.page = page;
        return f;
    }

    /**
     * Needs onCreateView to have run first, since it reads the child and the manager set there.
     */
    public void saveSettings() {
        if (page == Page.EXTENSION) {
            numberSetupManager.setExtensions(morningFragment.getExtensions());
        } else if (page == Page.GREETING_MESSAGE) {
            numberSetupManager.setPrompt(morningFragment.getServerFileUrl());
            numberSetupManager.setLocalPrompt(morningFragment.getLocalPrompt());
        }
    }

    public void shakeExtensionButtons() {
        morningFragment.shakeExtensionButtons();
    }

    public void shakeAddExtensionButton() {
        morningFragment.shakeAddExtensionButton();
    }

    public void shakeGreetingButton() {
        morningFragment.shakeGreetingButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 111, a cancel included, marks the greeting as edited.
        if (requestCode == 111) {
            numberSetupManager.setGreetingMessageEdited(true);
        }
        // The page started the add-extension screen for its MorningNightFragment (which has its
        // parent start it), so the new extension is handed on to it.
        if (requestCode == 222 && morningFragment != null) {
            morningFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_number_setup_morning, null);
        ButterKnife.inject(this, rootView);
        numberSetupManager = NumberSetupManager.getInstance(getActivity());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // On first creation the child is built and added under a tag. After recreation, page is
        // restored and the child is found by that tag instead of being built again.
        if (savedInstanceState == null) {
            // EXTENSION maps to Action.EXTENSION, and anything else, null included, maps to
            // GREETING_MESSAGE.
            MorningNightFragment.Action action = page == Page.EXTENSION ? MorningNightFragment.Action.EXTENSION : MorningNightFragment.Action.GREETING_MESSAGE;
            morningFragment = MorningNightFragment.newInstance("Morning", action);
            morningFragment.setEventListener(this);
            morningFragment.setFullScreen(true);
            morningFragment.setNumberCapabilities(numberSetupManager.getNumberCapabilities());
            fragmentTransaction.replace(R.id.frame, morningFragment, "TagMorningNightFragment");
            fragmentTransaction.commit();
        } else {
            page = (Page) savedInstanceState.get("savedStatePage");
            morningFragment = (MorningNightFragment) getChildFragmentManager().findFragmentByTag("TagMorningNightFragment");
        }
        // Title and description follow page the same way, showing the functions texts for
        // EXTENSION and the greeting texts otherwise.
        mTitle.setText(page == Page.EXTENSION ? R.string.functions : R.string.greeting_message);
        mDescription.setText(page == Page.EXTENSION ? R.string.number_setup_functions_description : R.string.number_setup_greeting_message_description);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("savedStatePage", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onEditingChanged(boolean editing) {
        numberSetupManager.setExtensionEditing(editing);
    }
}
