/*
 * Shows one morning or night schedule: a greeting-message button and a list of extensions, with
 * add and modify buttons. Taps launch AddExtensionActivity or AudioRecordActivity with request
 * codes 222 (add), 333 (edit) and 111 (greeting). onActivityResult turns each result into an
 * Extension through buildExtension, or into new prompt paths. launchPending is set before each
 * launch and cleared at the end of every onActivityResult, so only one screen is opened at a time.
 * Edit mode toggles through refreshEditingState, which keeps the adapter, drag support, button
 * labels and the event listener in step.
 */
package com.pridalin.android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.model.entity.AppTypeContract;
import com.pridalin.android.model.entity.number.ApplicationNotification;
import com.pridalin.android.model.entity.number.ApplicationNotifications;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.model.entity.number.ExtensionConfig;
import com.pridalin.android.model.entity.number.NotificationData;
import com.pridalin.android.model.entity.number.NumberCapabilities;
import com.pridalin.android.view.activity.AddExtensionActivity;
import com.pridalin.android.view.activity.AudioRecordActivity;
import com.pridalin.android.view.adapter.MorningNightAdapter;
import com.pridalin.android.view.helper.ItemTouchHelperCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

public class MorningNightFragment extends BaseFragment {

    TextView mGreetingMessageTextView;

    LinearLayout mExtensionContainer;

    RelativeLayout mGreetingMessageButton;

    TextView mSunMoonTextView;

    TextView mModifyExtensionIcon;

    TextView mModifyExtensionText;

    RelativeLayout mModifyExtensionButton;

    TextView mAddExtensionIcon;

    TextView mAddExtensionText;

    RelativeLayout mAddExtensionButton;

    TextView mGreetingMessageOverlay;

    RecyclerView ultimateRecyclerView;

    /**
     * Chooses what is shown: EXTENSION hides the greeting button, GREETING_MESSAGE hides the
     * extension buttons and the list, and ALL shows both.
     */
    public enum Action {
        EXTENSION, GREETING_MESSAGE, ALL
    }

    /**
     * Shared by reference with the adapter, so changes made here appear after
     * notifyDataSetChanged. It is reassigned only on restore, before the adapter is built.
     */
    private ArrayList<Extension> extensions;
    private String timeOfDay;
    private MorningNightAdapter adapter;
    /**
     * True from launching a screen until onActivityResult runs, and blocks a second launch from a
     * double tap.
     */
    private boolean launchPending;
    private Action action;
    /**
     * Greeting prompt paths; a newly recorded greeting sets localFileUri and clears serverFileUrl
     * to an empty string.
     */
    private String serverFileUrl;
    private String localFileUri;
    private YoYo.AnimationComposer animationComposer;
    private boolean fullScreen;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Mirrors adapter.isEditing() after each refreshEditingState.
     */
    private boolean editing;
    private onFragmentEventListener eventListener;
    private NumberCapabilities numberCapabilities;
    /**
     * The extension whose edit screen is open; the request-333 result replaces it in the list.
     */
    private Extension editedExtension;

    /**
     * timeOfDay goes into the arguments bundle, but action is set only on the field, so it
     * survives recreation only through onSaveInstanceState.
     */
    public static MorningNightFragment newInstance(String timeOfDay, Action action) {
        MorningNightFragment f = new MorningNightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Morning or night", timeOfDay);
        f.action = action;
        f.setArguments(bundle);
        return f;
    }

    /**
     * Starts the edit screen with request code 333, filled in from the extension's type. An
     * announcement goes to AudioRecordActivity with its local and server prompt and emptiness
     * disallowed. A forward passes its number, and fax and voicemail pass their email addresses.
     * Any other type opens AddExtensionActivity with only the fullScreen flag.
     */
    private void editExtension(Extension extension) {
        Intent intent = new Intent(getActivity(), AddExtensionActivity.class);
        intent.putExtra("fullScreen", fullScreen);
        if (AppTypeContract.APP_TYPE_ANNOUNCEMENT.equals(extension.type)) {
            intent = new Intent(getActivity(), AudioRecordActivity.class);
            intent.putExtra("fullScreen", fullScreen);
            intent.putExtra("localFileUri", extension.config.localPrompt);
            intent.putExtra("serverFileUrl", extension.config.prompt);
            intent.putExtra("can be Empty", false);
        } else if (AppTypeContract.APP_TYPE_FORWARD.equals(extension.type)) {
            intent.putExtra("callForwardNumber", extension.config.phoneNumber);
        } else if (AppTypeContract.APP_TYPE_RECEIVE_FAX.equals(extension.type)) {
            intent.putExtra("faxEmails", extension.config.applicationNotifications.email.data.addresses);
        } else if (AppTypeContract.APP_TYPE_VOICEMAIL.equals(extension.type)) {
            intent.putExtra("VoicemailEmails", extension.config.applicationNotifications.email.data.addresses);
        }
        startActivityForResult(intent, 333);
    }

    /**
     * Tells the listener the new state first, then changes the UI. While editing, the greeting
     * button is dimmed to 0.6 alpha and its text view disabled, and the overlay is shown so taps
     * reach onGreetingMessageButton. The add and modify buttons then read cancel and confirm.
     */
    private void updateButtons() {
        if (eventListener != null) {
            eventListener.onEditingChanged(editing);
        }

        if (editing) {
            mGreetingMessageButton.setAlpha(0.6f);
            mGreetingMessageTextView.setEnabled(false);
            mGreetingMessageOverlay.setVisibility(View.VISIBLE);

            mAddExtensionIcon.setText(getString(R.string.cancel_icon));
            mAddExtensionText.setText(getString(R.string.cancel));

            mModifyExtensionIcon.setText(getString(R.string.confirm_icon));
            mModifyExtensionText.setText(getString(R.string.confirm));
        } else {
            mGreetingMessageButton.setAlpha(1f);
            mGreetingMessageTextView.setEnabled(true);
            mGreetingMessageOverlay.setVisibility(View.GONE);

            mAddExtensionIcon.setText(getString(R.string.plus_icon));
            mAddExtensionText.setText(getString(R.string.add_extension));

            mModifyExtensionIcon.setText(getString(R.string.edit_icon));
            mModifyExtensionText.setText(getString(R.string.modify_extension));
        }
    }

    /**
     * Attaching the helper to the list turns on drag reordering. Disabling also clears the
     * adapter's drag start listener.
     */
    public void setDragEnabled(boolean enabled) {
        if (enabled) {
            itemTouchHelper.attachToRecyclerView(ultimateRecyclerView);
            adapter.setOnDragStartListener(viewHolder -> {
            });
        } else {
            // attaching to a detached RecyclerView takes the helper off the list
            itemTouchHelper.attachToRecyclerView(new RecyclerView(getActivity()));
            adapter.setOnDragStartListener((UltimateViewAdapter.OnStartDragListener) null);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public ArrayList<Extension> getExtensions() {
        return extensions;
    }

    public String getLocalPrompt() {
        return localFileUri;
    }

    public String getServerFileUrl() {
        return serverFileUrl;
    }

    /**
     * Must run after extensions holds its final list, since the adapter keeps that reference. The
     * helper is attached and then detached by setDragEnabled(false), so dragging stays off until
     * edit mode.
     */
    public void setupRecyclerView() {
        adapter = new MorningNightAdapter(this, extensions, timeOfDay);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ultimateRecyclerView.setLayoutManager(manager);
        ultimateRecyclerView.setAdapter(adapter);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, 1);
        new TextView(getActivity()).setLayoutParams(params);

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(ultimateRecyclerView);
        adapter.setItemTouchHelper(itemTouchHelper);
        setDragEnabled(false);
        // Tapping a row edits it unless another screen is already launching. The extension is kept
        // so the 333 result can replace it.
        adapter.setEditListener((extension, i) -> {
            if (launchPending) {
                return;
            }
            launchPending = true;
            editedExtension = extension;
            editExtension(extension);
        });
    }

    /**
     * Acts as Cancel while editing: it leaves edit mode, then calls applyEdits with false.
     * Otherwise it opens the add screen unless the list already has 9 extensions; with 9, the
     * limit dialog shows instead.
     */
    public void onAddExtension() {
        if (editing) {
            refreshEditingState();
            adapter.applyEdits(false);
        } else {
            if (extensions.size() >= 9) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.title(R.string.maximum_number_of_extensions_reached);
                builder.content(R.string.you_can_only_have_9_extensions);
                builder.positiveText(R.string.ok);
                builder.show();
            } else {
                if (launchPending) {
                    return;
                }
                launchPending = true;
                Intent intent = new Intent(getActivity(), AddExtensionActivity.class);
                intent.putExtra("fullScreen", fullScreen);
                // Capabilities reach the add screen as a Gson JSON string.
                intent.putExtra("NumberCapabilities", new Gson().toJson(numberCapabilities));
                // When nested, the parent starts the screen, so the 222 result arrives there;
                // NumberSetupMorningFragment passes it back here.
                Fragment parent = getParentFragment();
                if (parent != null) {
                    parent.startActivityForResult(intent, 222);
                } else {
                    startActivityForResult(intent, 222);
                }
            }
        }
    }

    /**
     * Opens the recorder with request 111 and the current prompt paths; the result may replace
     * localFileUri.
     */
    public void onGreetingMessage() {
        if (launchPending) {
            return;
        }
        launchPending = true;
        Intent intent = new Intent(getActivity(), AudioRecordActivity.class);
        intent.putExtra("serverFileUrl", serverFileUrl);
        intent.putExtra("localFileUri", localFileUri);
        intent.putExtra("fullScreen", fullScreen);
        startActivityForResult(intent, 111);
    }

    /**
     * Taps on the overlay shake the add and modify buttons while editing; otherwise nothing
     * happens.
     */
    public void onGreetingMessageButton() {
        if (editing) {
            shakeExtensionButtons();
        }
    }

    /**
     * Acts as Confirm while editing: it calls applyEdits with true, then toggles. Outside edit
     * mode it only toggles, which enters edit mode.
     */
    public void onModifyExtension() {
        if (editing) {
            adapter.applyEdits(true);
        }
        refreshEditingState();
    }

    /**
     * Each shake lasts 1000 ms, and the composer is kept in animationComposer, replacing the
     * previous one.
     */
    public void shakeExtensionButtons() {
        YoYo.AnimationComposer composer = YoYo.with(Techniques.Shake);
        composer.duration(1000L);
        animationComposer = composer;
        animationComposer.playOn(mAddExtensionButton);
        animationComposer.playOn(mModifyExtensionButton);
    }

    public void shakeAddExtensionButton() {
        YoYo.AnimationComposer composer = YoYo.with(Techniques.Shake);
        composer.duration(1000L);
        animationComposer = composer;
        animationComposer.playOn(mAddExtensionButton);
    }

    public void shakeGreetingButton() {
        YoYo.AnimationComposer composer = YoYo.with(Techniques.Shake);
        composer.duration(1000L);
        animationComposer = composer;
        animationComposer.playOn(mGreetingMessageButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 222 with a non-zero code adds an extension. Code 13 means an announcement:
        // unless only the greeting is shown, the recorder opens with request 222 again, and its
        // result comes back through the else branch.
        if (requestCode == 222 && resultCode != 0) {
            if (resultCode == 13) {
                if (action != Action.GREETING_MESSAGE) {
                    Intent intent = new Intent(getActivity(), AudioRecordActivity.class);
                    intent.putExtra("can be Empty", false);
                    intent.putExtra("fullScreen", fullScreen);
                    startActivityForResult(intent, 222);
                }
            } else {
                // A non-empty localFileUri forces code 13, so any result carrying a recording
                // becomes an announcement; for example, code 11 with a file URI builds an
                // announcement, not a forward.
                String localFileUri = data.getStringExtra("localFileUri");
                if (localFileUri != null && !localFileUri.equals("")) {
                    resultCode = 13;
                }
                Extension extension = buildExtension(resultCode, data);
                addExtension(extension);
            }
        }
        // Edit result: the rebuilt extension replaces editedExtension at its index. If that
        // extension is no longer in the list (index -1), or the code maps to no type, the result
        // is dropped.
        if (requestCode == 333 && resultCode != 0) {
            String localFileUri = data.getStringExtra("localFileUri");
            if (localFileUri != null && !localFileUri.equals("")) {
                resultCode = 13;
            }
            Extension extension = buildExtension(resultCode, data);
            if (extension != null) {
                int index = extensions.indexOf(editedExtension);
                if (index >= 0) {
                    extensions.set(index, extension);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            String localUri = data.getStringExtra("localFileUri");
            if (localUri != null) {
                this.localFileUri = localUri;
                serverFileUrl = "";
            }
        }
        // Cleared for every result, cancels included, so the next tap can launch again.
        launchPending = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onFragmentEventListener)
            eventListener = (onFragmentEventListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extensions = new ArrayList<>();
        if (getArguments() != null) {
            timeOfDay = getArguments().getString("Morning or night");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_morning_night, container, false);
        ButterKnife.inject(this, rootView);
        if (savedInstanceState != null) {
            action = (Action) savedInstanceState.get("fragmentAction");
            serverFileUrl = savedInstanceState.getString("mPrompt");
            localFileUri = savedInstanceState.getString("mLocalPrompt");
            String json = savedInstanceState.getString("mExtensions");
            if (json != null) {
                Type type = new TypeToken<List<Extension>>() {
                }.getType();
                extensions = new Gson().fromJson(json, type);
            }
        }
        if (timeOfDay.equals("Morning")) {
            mGreetingMessageTextView.setBackgroundResource(R.drawable.btn_morning_bg);
            mSunMoonTextView.setText(R.string.sun_icon);
        } else if (timeOfDay.equals("Night")) {
            mGreetingMessageTextView.setBackgroundResource(R.drawable.btn_night_bg);
            mSunMoonTextView.setText(R.string.moon_icon);
        }
        switch (action) {
            case EXTENSION:
                mGreetingMessageButton.setVisibility(View.GONE);
                break;
            case GREETING_MESSAGE:
                mExtensionContainer.setVisibility(View.GONE);
                ultimateRecyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("fragmentAction", action);
        outState.putString("mPrompt", serverFileUrl);
        outState.putString("mLocalPrompt", localFileUri);
        String json = new Gson().toJson(extensions);
        outState.putString("mExtensions", json);
        super.onSaveInstanceState(outState);
    }

    /**
     * The order matters: the adapter toggles first, and its resulting state drives editing, drag
     * support and the buttons.
     */
    public void refreshEditingState() {
        adapter.toggleEditing();
        editing = adapter.isEditing();
        setDragEnabled(editing);
        updateButtons();
    }

    public void setEventListener(onFragmentEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Maps result codes to types: 11 is a forward with callForwardNumber, 12 a fax receiver and 14
     * voicemail, each with email enabled and the address array, and 13 an announcement with
     * localFileUri. The config and both notification objects are always created first, and any
     * other code returns null.
     */
    private Extension buildExtension(int resultCode, Intent data) {
        Extension extension = new Extension();
        extension.config = new ExtensionConfig();
        extension.config.applicationNotifications = new ApplicationNotifications();
        extension.config.applicationNotifications.email = new ApplicationNotification();
        extension.config.applicationNotifications.email.data = new NotificationData();
        extension.config.applicationNotifications.pushNotification = new ApplicationNotification();
        extension.config.applicationNotifications.pushNotification.data = new NotificationData();
        switch (resultCode) {
            case 11:
                extension.type = AppTypeContract.APP_TYPE_FORWARD;
                extension.config.phoneNumber = data.getStringExtra("callForwardNumber");
                break;
            case 12:
                extension.type = AppTypeContract.APP_TYPE_RECEIVE_FAX;
                extension.config.applicationNotifications.email.enabled = true;
                extension.config.applicationNotifications.email.data.addresses = data.getStringArrayExtra("faxEmails");
                break;
            case 13:
                extension.type = AppTypeContract.APP_TYPE_ANNOUNCEMENT;
                extension.config.localPrompt = data.getStringExtra("localFileUri");
                break;
            case 14:
                extension.type = AppTypeContract.APP_TYPE_VOICEMAIL;
                extension.config.applicationNotifications.email.enabled = true;
                extension.config.applicationNotifications.email.data.addresses = data.getStringArrayExtra("VoicemailEmails");
                break;
            default:
                extension = null;
                break;
        }
        return extension;
    }

    /**
     * Appends the extension and refreshes the adapter if it exists yet; before that, the item
     * shows once the adapter is built over the same list.
     */
    public void addExtension(Extension extension) {
        extensions.add(extension);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setNumberCapabilities(NumberCapabilities numberCapabilities) {
        this.numberCapabilities = numberCapabilities;
    }

    /**
     * Receives every editing state change from updateButtons.
     */
    public interface onFragmentEventListener {
        void onEditingChanged(boolean editing);
    }
}
