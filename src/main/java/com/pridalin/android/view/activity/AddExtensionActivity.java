/*
 * Adds or edits one extension of a phone number: call forwarding to a number, or fax, announcement
 * or voicemail delivery to a list of emails. onCreate binds the views, then setupEmailList reads
 * the launch intent to choose the start mode and edit state. initPhoneInput then parses rawNumber
 * and fills the prefix and number fields. currentMode controls which container is visible through
 * setMode, updateViewForMode and the YoYo slide and bounce animations, and the cancel button label
 * follows both mode and editMode. Confirming returns the chosen number or emails to the caller,
 * with the mode number as the result code, and finishes.
 */
package com.pridalin.android.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.BaseUser;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.model.entity.number.NumberCapabilities;
import com.pridalin.android.model.entity.number.PhoneNumber;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.adapter.AddEmailAdapter;
import com.pridalin.android.view.util.UIUtils;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import plus.fax.android.R;

public class AddExtensionActivity extends BaseActivity {
    /**
     * These fields are package-private because AddExtensionActivity$$ViewInjector assigns them
     * directly; they are null until ButterKnife.inject runs in onCreate.
     */
    LinearLayout mAddExtensionContainer;
    Button mCancelButton;
    RelativeLayout mAddCallForwardContainer;
    EditText mEditTextPhonePrefix;
    EditText mEditTextPhoneNumber;
    TextView mCountryNameTV;
    RelativeLayout mAddFaxContainer;
    ListView mListView;
    Button[] mButtons;

    private AddEmailAdapter emailAdapter;

    private UserVerificationManager verificationManager;

    /**
     * phoneNumber is the parsed form of rawNumber and is replaced on every lookupPhoneNumber call;
     * rawNumber comes from the intent, the user profile, the input fields or a picked contact.
     */
    private PhoneNumber phoneNumber;
    private String rawNumber;
    /**
     * Stays null when the intent carries no NumberCapabilities JSON, and then every option button
     * is allowed.
     */
    private NumberCapabilities capabilities;
    /**
     * Set when the intent opens an existing extension; it stops back and cancel from returning to
     * the choice screen.
     */
    private boolean editMode;

    /**
     * Base animation length in milliseconds; slide-outs use half of it and the bounce-in that
     * follows uses the full value.
     */
    int animationDuration = 400;
    // 10 = extension choice, 11 = call forwarding, 12 = fax, 13 = announcement, 14 = voicemail
    private int currentMode = 10;

    /**
     * Reverses slideToView. Both sub-screens slide out to the right for 200 ms, since either may
     * be the visible one. 220 ms after the start, the choice container bounces in from the left
     * for 400 ms; the extra 20 ms lets the slide-out end first.
     */
    private void animateToExtension() {
        YoYo.AnimationComposer outAnimation = YoYo.with(Techniques.SlideOutRight);
        outAnimation.duration(animationDuration / 2);
        outAnimation.playOn(mAddCallForwardContainer);
        outAnimation.playOn(mAddFaxContainer);

        Handler nextMode = new Handler();
        nextMode.postDelayed(() -> {
            YoYo.AnimationComposer extensionAnimation = YoYo.with(Techniques.BounceInLeft);
            extensionAnimation.duration(animationDuration);
            extensionAnimation.playOn(mAddExtensionContainer);

            // Visibility is switched 2 ms after the bounce-in starts, so the choice container
            // becomes visible while it animates and the sub-screens are hidden.
            nextMode.postDelayed(() -> {
                mAddFaxContainer.setVisibility(View.GONE);
                mAddCallForwardContainer.setVisibility(View.GONE);
                mAddExtensionContainer.setVisibility(View.VISIBLE);
            }, 2);
        }, animationDuration/ 2 + 20);
    }

    /**
     * Semi-transparent background used for the unsupported-capability notices, while input errors
     * use Style.ALERT.
     */
    public Style createCroutonStyle() {
        return new Style.Builder().setBackgroundColorValue(0xb2ffcc3e).build();
    }

    private void confirmCallForwardNumber() {
        // A non-null message means phoneNumber failed the manager's checks; the screen stays open
        // and shows the message.
        String errorMessage = verificationManager.getPhoneNumberError(phoneNumber);
        if (errorMessage != null) {
            makeCrouton(errorMessage, Style.ALERT);
            return;
        }

        Intent i = new Intent();
        // Returns the E.164 form rather than the typed text, and passes the mode (11) as the
        // result code rather than RESULT_OK.
        i.putExtra("callForwardNumber", phoneNumber.e164);
        setResult(currentMode, i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName(this, getString(R.string.google_analytics_screen_name_my_no_setting));
        setContentView(R.layout.activity_add_extension);
        // inject must come before setupEmailList, because setMode touches the containers and
        // mListView; setupEmailList must come before initPhoneInput, which parses the rawNumber it
        // sets.
        ButterKnife.inject(this);
        boolean fullScreen = getIntent().getBooleanExtra("fullScreen", false);
        setFullScreen(fullScreen);
        setupEmailList();
        initPhoneInput();
    }

    /**
     * Chooses the start state from the launch intent in this order: a non-empty callForwardNumber
     * opens call forwarding (11); otherwise faxEmails opens fax (12); otherwise VoicemailEmails
     * opens voicemail (14), each in edit mode. If none is present, the choice screen (10) opens
     * with the user's own email prefilled and the user's phone number as rawNumber.
     */
    private void setupEmailList() {
        BaseUser user = UserProvider.getInstance(this).getCurrentUser();
        String email = user.getEmail();
        List<String> emails = new ArrayList<>();
        rawNumber = getIntent().getStringExtra("callForwardNumber");

        String capabilitiesJSON = getIntent().getStringExtra("NumberCapabilities");
        if (capabilitiesJSON != null) {
            capabilities = new Gson().fromJson(capabilitiesJSON, NumberCapabilities.class);
        }

        String[] faxEmails = getIntent().getStringArrayExtra("faxEmails");
        String[] voicemailEmails = getIntent().getStringArrayExtra("VoicemailEmails");

        if (rawNumber != null && !rawNumber.equals("")) {
            setEditMode(true);
            setMode(11);
        } else if (faxEmails != null) {
            Collections.addAll(emails, faxEmails);
            setEditMode(true);
            setMode(12);
        } else if (voicemailEmails != null) {
            Collections.addAll(emails, voicemailEmails);
            setEditMode(true);
            setMode(14);
        } else {
            if (email != null) {
                emails.add(email);
            }
            rawNumber = user.getPhoneNumber();
            setMode(10);
        }

        // The adapter gets the list filled above; in mode 11 that list is empty.
        emailAdapter = new AddEmailAdapter(this, emails);
        mListView.setAdapter(emailAdapter);
    }

    public boolean validateEmails() {
        //validate for each email
        List<String> emails = emailAdapter.getEmails();
        // Appends the add_more label as the last entry; the outer bound size - 1 keeps it out of
        // the validity check.
        emails.add(getString(R.string.add_more));
        for (int i = 0; i < emails.size() - 1; i++) {
            String email = emails.get(i);
            if (!TextUtils.isValidEmail(email)) {
                makeCrouton(getString(R.string.please_enter_a_valid_email), Style.ALERT);
                return false;
            }
            for (int j = i + 1; j < emails.size(); j++) {
                if (email.equals(emails.get(j)) && i != j) {
                    makeCrouton(getString(R.string.duplicate_email_error), Style.ALERT);
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void finish() {
        // Passing 0, 0 removes the closing transition animation on every finish path.
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void openCountryPicker() {
        Intent intent = new Intent(AddExtensionActivity.this, SelectCountryActivity.class);
        // Request code 1 is matched in onActivityResult to apply the picked country.
        startActivityForResult(intent, 1);
    }

    public void initPhoneInput() {
        // Must be set before the first lookupPhoneNumber; every later parse, country change and
        // validation goes through this manager.
        verificationManager = UserVerificationManager.getInstance(this);

        lookupPhoneNumber(false);
        updatePhoneFields();

        // The prefix field cannot take focus, so it changes only when a country is picked through
        // its click handler.
        mEditTextPhonePrefix.setFocusable(false);

        mEditTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips calls whose text equals the text this watcher last handled.
                if (s.toString().equals(lastText)) {
                    return;
                }

                // The watcher removes itself while updatePhoneFields rewrites this same field with
                // setText, which would otherwise call onTextChanged again from inside itself; it
                // is added back even when the update throws.
                mEditTextPhoneNumber.removeTextChangedListener(this);
                try {
                    lastText = s.toString();
                    // Joins the displayed prefix to the typed local part and reparses, so the
                    // field shows the formatted form; for example +44 and 7700900123 give
                    // +447700900123.
                    rawNumber = mEditTextPhonePrefix.getText().toString() + lastText;

                    lookupPhoneNumber(false);
                    updatePhoneFields();
                } catch (Exception ignore) {
                }
                mEditTextPhoneNumber.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void lookupPhoneNumber(boolean isContactMode) {
        // isContactMode is true only for numbers taken from a picked contact; typed numbers and
        // numbers built from a country pass false.
        phoneNumber = verificationManager.parsePhoneNumber(rawNumber, isContactMode);
    }

    private void applyCountry(Country country) {
        verificationManager.setSelectedCountry(country);
        // Rebuilds rawNumber from the new country code and the local digits already in the field;
        // for example code 49 and 301234 give +49301234.
        rawNumber = "+" + verificationManager.getSelectedCountry().getCode() + mEditTextPhoneNumber.getText().toString();
        lookupPhoneNumber(false);

        // If the selection is empty after the lookup, the picked country is set again so
        // updatePhoneFields can read its name and code.
        if (verificationManager.getSelectedCountry() == null) {
            verificationManager.setSelectedCountry(country);
        }

        updatePhoneFields();
    }

    /**
     * The shown prefix always comes from the selected country. Formatting uses the parsed number's
     * prefix when it has one, and its E.164 form, falling back to rawNumber when parsing gave
     * none. A failure such as having no selected country only prints a stack trace and leaves the
     * fields as far as they got.
     */
    private void updatePhoneFields() {
        try {
            mCountryNameTV.setText(verificationManager.getSelectedCountry().getName(AddExtensionActivity.this));

            String prefix = "+" + verificationManager.getSelectedCountry().getCode();
            mEditTextPhonePrefix.setText(prefix);

            if (phoneNumber.prefix != null) {
                prefix = phoneNumber.prefix;
            }
            String e164 = phoneNumber.e164 == null ? rawNumber : phoneNumber.e164;
            String number = verificationManager.formatLocalNumber(prefix, e164);
            mEditTextPhoneNumber.setText(number);
            mEditTextPhoneNumber.setSelection(number.length());

            // Caps the local part so that prefix digits plus local digits stay at 15, the E.164
            // maximum; the + 1 offsets the plus sign counted in the prefix. Example: +44 has
            // length 3, so maxLength is 13, and 2 + 13 = 15.
            int maxLength = 15 - prefix.length() + 1;
            InputFilter filter = new InputFilter.LengthFilter(maxLength);
            mEditTextPhoneNumber.setFilters(new InputFilter[]{filter});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the country picker; the country is rebuilt from its name, ISO2 and code
        // extras.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Country country = new Country();
                country.setName(data.getStringExtra(Country.FIELD_NAME));
                country.setIso2Name(data.getStringExtra(Country.FIELD_ISO_2_NAME));
                country.setCode(data.getStringExtra(Country.FIELD_CODE));

                applyCountry(country);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri contactData = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    // Reads only the phone number column of the picked row; the cursor is closed
                    // in finally even if reading fails.
                    Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);
                    String nmber;
                    try {
                        cursor.moveToFirst();
                        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        nmber = cursor.getString(phoneIndex);
                    } finally {
                        cursor.close();
                    }

                    rawNumber = nmber;

                    lookupPhoneNumber(true);
                    updatePhoneFields();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Outside edit mode, a sub-screen goes back to the choice screen instead of leaving; in
        // edit mode or on the choice screen, the activity closes.
        if (currentMode != 10 && !editMode) {
            setMode(10);
        } else {
            super.onBackPressed();
        }
    }

    public void onCancelClick() {
        // Follows the same rule as onBackPressed, after the keyboard is hidden.
        UIUtils.hideKeyboard(this);

        if (currentMode != 10 && !editMode) {
            setMode(10);
        } else {
            finish();
        }
    }

    public void onPrefixClick() {
        openCountryPicker();
    }

    public void onCountryClick() {
        openCountryPicker();
    }

    public void onViewContactsClick() {
        // Request code 2; the type limits the picker to phone entries, so the returned URI points
        // at a row whose NUMBER column onActivityResult reads.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 2);
    }

    public void onCallForwardClick() {

        // Each option checks its capability flag only when capabilities were passed in; a refused
        // option shows a notice and keeps the current mode.
        if (capabilities != null && !capabilities.callforward) {
            makeCrouton(String.format(getString(R.string.this_number_does_not_support_extension), getString(R.string.call_forwarding)), createCroutonStyle());
            return;
        }

        setMode(11);
    }

    public void onFaxClick() {

        if (capabilities != null && !capabilities.fax) {
            makeCrouton(String.format(getString(R.string.this_number_does_not_support_extension), getString(R.string.fax)), createCroutonStyle());
            return;
        }

        setMode(12);
    }

    public void onAnnouncementClick() {

        if (capabilities != null && !capabilities.announcement) {
            makeCrouton(String.format(getString(R.string.this_number_does_not_support_extension), getString(R.string.announcement)), createCroutonStyle());
            return;
        }

        // Mode 13 has no case in updateViewForMode, so only the cancel label changes before the
        // activity finishes with result code 13 and no data.
        setMode(13);

        setResult(13);
        finish();
    }

    public void onVoicemailClick() {

        if (capabilities != null && !capabilities.voicemail) {
            makeCrouton(String.format(getString(R.string.this_number_does_not_support_extension), getString(R.string.voicemail)), createCroutonStyle() );
            return;
        }

        setMode(14);
    }

    private void updateCancelButton() {
        // Back is shown only when a cancel tap will return to the choice screen, matching
        // onCancelClick.
        if (currentMode != 10 && !editMode) {
            mCancelButton.setText(getString(R.string.back));
        } else {
            mCancelButton.setText(getString(R.string.cancel));
        }
    }

    /**
     * Mode 10 bounces in directly the first time and slides back from a sub-screen after that. In
     * edit mode the target container is shown at once and bounced, since there is no choice screen
     * to slide away from; otherwise it slides in. Modes 12 and 14 share the email container.
     */
    private void updateViewForMode() {
        switch (currentMode) {
            case 10:
                if (!extensionAnimated) {
                    showViewWithBounce(mAddExtensionContainer);
                    extensionAnimated = true;
                } else {
                    animateToExtension();
                }
                break;
            case 11:
                if (editMode) {
                    mAddExtensionContainer.setVisibility(View.GONE);
                    mAddCallForwardContainer.setVisibility(View.VISIBLE);
                    showViewWithBounce(mAddCallForwardContainer);
                } else {
                    slideToView(mAddCallForwardContainer);
                }
                break;
            case 12:
            case 14:
                if (editMode) {
                    mAddExtensionContainer.setVisibility(View.GONE);
                    mAddFaxContainer.setVisibility(View.VISIBLE);
                    showViewWithBounce(mAddFaxContainer);
                } else {
                    slideToView(mAddFaxContainer);
                }
                break;
        }

        updateCancelButton();
    }

    /**
     * False until the choice screen has been shown once.
     */
    private boolean extensionAnimated;
    private void setMode(int mode) {
        currentMode = mode;

        updateViewForMode();
    }

    /**
     * Runs 10 ms later on the handler of the calling thread, bouncing the view and the cancel
     * button together for 600 ms.
     */
    private void showViewWithBounce(final View view) {
        Handler nextMode = new Handler();
        nextMode.postDelayed(() -> {
            YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.BounceIn);
            animationComposer.duration(600);
            animationComposer.playOn(view);

            YoYo.AnimationComposer cancelButtonComposer = YoYo.with(Techniques.BounceIn);
            cancelButtonComposer.duration(600);
            cancelButtonComposer.playOn(mCancelButton);
        }, 10);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The choice container slides out to the left for 200 ms, and 220 ms after the start the
     * target bounces in from the right. A further post then hides the choice container and shows
     * the target.
     */
    private void slideToView(final View view) {
        YoYo.AnimationComposer callForwardAnimation = YoYo.with(Techniques.SlideOutLeft);
        callForwardAnimation.duration(animationDuration / 2);
        callForwardAnimation.playOn(mAddExtensionContainer);

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            YoYo.AnimationComposer inAnimation = YoYo.with(Techniques.BounceInRight);
            inAnimation.duration(animationDuration);
            inAnimation.playOn(view);

            handler.postDelayed(() -> {
                mAddExtensionContainer.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }, 0);
        }, animationDuration/ 2 + 20);
    }

    public void onConfirmClick() {
        // Only call forwarding uses this button; in other modes it does nothing.
        if (currentMode == 11) {
            confirmCallForwardNumber();
        }
    }

    public void onConfirmFaxClick() {
        if (validateEmails()) {
            // The entries from getEmails go back as an array under faxEmails for mode 12 or
            // VoicemailEmails for mode 14, with the mode as the result code.
            List<String> emails = emailAdapter.getEmails();
            String[] emailsArray = new String[emails.size()];
            emailsArray = emails.toArray(emailsArray);
            Intent intent = new Intent();
            if (currentMode == 12) {
                intent.putExtra("faxEmails", emailsArray);
            } else if (currentMode == 14) {
                intent.putExtra("VoicemailEmails", emailsArray);
            }
            setResult(currentMode, intent);
            finish();
        }
    }
}
