/*
 * Collects a name and email, checks the email locally and against the server, and sends an
 * invitation request for that user. validateEmail drives the icon beside the email field from
 * three checks: empty, malformed, or flagged as taken by emailValid. It returns the matching
 * message, or an empty string when all checks pass. Editing the email resets emailValid to true
 * and revalidates; pressing Next also asks the server, whose answer updates emailValid before
 * validating again. onClickRegister stops on a non-empty message or an unchecked terms box. After
 * the user confirms the address, submitInvitationRequest splits the name, posts the request and
 * reports the result as a crouton.
 */
package com.pridalin.android.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.EmailValidationResponse;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.rest.model.entity.RestError;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.util.UIUtils;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;

import plus.fax.android.R;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestInvitationActivity extends BaseActivity {

    RelativeLayout mRelativeLayout;
    TextView mAlertText;
    TextView mNameValidationResult;
    TextView mEmailValidationResult;

    CheckBox mCheckBox;

    EditText[] editTexts;

    private User user;
    /**
     * Name and email are captured from the inputs when register is clicked.
     * submitInvitationRequest reads them later, once the dialog is confirmed.
     */
    private String fullName;
    private String email;

    private int retryCount = 0;
    /**
     * The server's verdict on the email, true until a dry run says otherwise. While it is false,
     * validateEmail reports the address as already registered.
     */
    private boolean emailValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpEnabled(true);
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);
        setScreenName(this, getString(R.string.google_analytics_screen_name_login_request_invitation));
        setContentView(R.layout.activity_request_invitation);
        ButterKnife.inject(this);

        mAlertText.setText(String.format(getString(R.string.request_invitation_alert_text), getString(R.string.app_display_name)));

        // Extras prefill the form: an email is validated at once, and either extra makes the alert
        // text visible.
        String name = getIntent().getStringExtra("name");
        String emailStr = getIntent().getStringExtra("email");
        if (emailStr != null) {
            editTexts[1].setText(emailStr);
            mAlertText.setVisibility(View.VISIBLE);
            // The text watcher is attached later in setupEmailValidation, so the setText above
            // triggers no validation. This call supplies the icon instead.
            validateEmail();
        }

        if (name != null) {
            editTexts[0].setText(name);
            mAlertText.setVisibility(View.VISIBLE);
        }

        // setupTermsLink needs mCheckBox and the setup calls after it need editTexts, so all of
        // them run after ButterKnife.inject.
        setupTermsLink();
        /*Email validation*/
        setupEmailValidation();
        setupNameEditorAction();
    }

    /**
     * Done on the name field hides the keyboard. Returning false lets the default editor action
     * still run.
     */
    private void setupNameEditorAction() {
        editTexts[0].setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UIUtils.hideKeyboard( RequestInvitationActivity.this );
                }
                return false;
            }
        } );
    }

    private void setEmailValidating(final boolean isValidating) {
        // No progress indicator is shown while the email is being checked
    }

    private void setupEmailValidation() {
        editTexts[1].addTextChangedListener( new TextWatcher() {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void afterTextChanged( Editable s ) {
                // A new text clears any earlier taken verdict, since that verdict applied to a
                // different address, and then shows the local result.
                emailValid = true;
                validateEmail();
            }
        } );
        editTexts[1].setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // emailValid is reset first so that the local check reflects only emptiness
                    // and format. The server request goes out when that check returns an empty
                    // string.
                    emailValid = true;
                    String status = validateEmail();
                    if (status.equals("") || status.equals(getString(R.string.email_already_registered))) {
                        /*sending request to server to validate the email address */
                        if (!ConnectionManager.isConnected( RequestInvitationActivity.this )) {
                            // When offline, the dry run is skipped and emailValid stays true, so
                            // the address is not reported as taken.
                            return false;
                        }
                        setEmailValidating( true );
                        String em = editTexts[1].getText().toString().trim();
                        User user = new User();
                        user.setEmail( em );
                        // The request runs on an io thread and its result is delivered on the main
                        // thread, because the callbacks update views. The subscription is handed
                        // to addRxSubscription.
                        addRxSubscription( ApplicationClass.Companion.getRestClient()
                                .emailValidationDryrun( user )
                                .observeOn( AndroidSchedulers.mainThread() )
                                .subscribeOn( Schedulers.io() )
                                .subscribe( new Observer<Response<EmailValidationResponse>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError( Throwable e ) {
                                        setEmailValidating( false );
                                        // A failed dry run treats the email as available, which
                                        // leaves validation to the local checks.
                                        emailValid = true;

                                    }

                                    @Override
                                    public void onNext( Response<EmailValidationResponse> emailValidationResponseResponse ) {
                                        setEmailValidating( false );
                                        // A null response or body leaves emailValid at true.
                                        // Otherwise the server's mIsValid decides; for example,
                                        // false makes the next validateEmail show the
                                        // already-registered message.
                                        if (emailValidationResponseResponse != null && emailValidationResponseResponse.body() != null) {
                                            emailValid = emailValidationResponseResponse.body().mIsValid;
                                        }
                                        validateEmail();

                                    }
                                } ) );
                    }
                }
                return false;
            }
        } );
    }

    /**
     * Checks run in the order empty, format, server flag, and the first failing check wins. For
     * "abc" the format message is returned even if emailValid is false. Each failure shows a
     * yellow info icon whose click repeats the message as an alert crouton. Success shows a green
     * tick and removes the click handler.
     */
    private String validateEmail() {
        // The input is trimmed, so an input of only spaces counts as empty.
        String email = editTexts[1].getText().toString().trim();

        if (email.equals( "" )) {
            final String message = getString( R.string.please_enter_your_email );
            mEmailValidationResult.setTextColor( getResources().getColor( R.color.yellow_dark ) );
            mEmailValidationResult.setText( getString( R.string.ic_circle_info ) );
            mEmailValidationResult.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    makeCrouton( message, Style.ALERT );
                }
            } );

            return message;
        }
        if (!TextUtils.isValidEmail( email )) {
            final String message = getString( R.string.please_enter_a_valid_email );
            mEmailValidationResult.setTextColor( getResources().getColor( R.color.yellow_dark ) );
            mEmailValidationResult.setText( getString( R.string.ic_circle_info ) );
            mEmailValidationResult.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    makeCrouton( message, Style.ALERT );
                }
            } );
            return message;
        }

        if (!emailValid) {
            final String message = getString( R.string.email_already_registered );
            // email is already taken
            mEmailValidationResult.setTextColor( getResources().getColor( R.color.yellow_dark ) );
            mEmailValidationResult.setText( getString( R.string.ic_circle_info ) );
            mEmailValidationResult.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    makeCrouton( message, Style.ALERT );
                }
            } );
            return message;
        }

        mEmailValidationResult.setTextColor( getResources().getColor( R.color.green ) );
        mEmailValidationResult.setText( getString( R.string.ic_circle_thick ) );
        mEmailValidationResult.setOnClickListener( null );
        return "";
    }

    /**
     * Makes part of the terms label clickable. A tap opens WebViewActivity with the terms URL, a
     * title and a terms flag.
     */
    private void setupTermsLink() {
        SpannableString linkSpan = new SpannableString( getString( R.string.auth_form_accept_terms ) );
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick( View view ) {
                Intent intent = new Intent( RequestInvitationActivity.this, WebViewActivity.class );
                intent.putExtra( "url", getString( R.string.term_of_service_url ) );
                intent.putExtra( "title", getString( R.string.term_of_service ) );
                intent.putExtra( "terms", true );
                startActivity( intent );
            }
        };
        // The span covers characters 31 to 42 of the string resource, so that string must be at
        // least 43 characters long or setSpan throws.
        linkSpan.setSpan( clickableSpan, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        mCheckBox.setText( linkSpan );
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        mCheckBox.setMovementMethod( LinkMovementMethod.getInstance() );
    }

    public void onClickRegister() {
        // The values are stored in fields because submitInvitationRequest runs later, from the
        // dialog callback.
        fullName = editTexts[0].getText().toString().trim();
        email = editTexts[1].getText().toString().trim();

        // The name is not checked here; submitInvitationRequest sends whatever the name field
        // contains.
        String validationResult = validateEmail();

        // Any non-empty message, including the already-registered one from the server flag, stops
        // registration and shows that message as an alert.
        if (!validationResult.equals( "" )) {
            makeCrouton( validationResult, Style.ALERT );
            return;
        }

        if (!mCheckBox.isChecked()) {
            makeCrouton( getString( R.string.you_should_accept_term_of_use ), Style.ALERT );
            return;
        }

        //Ask the user to confirm the email address before sending the request
        MaterialDialog.Builder builder = new MaterialDialog.Builder( this );
        builder.content( getString( R.string.is_your_email_address_correct ) + email );
        builder.negativeText( getString( R.string.no ) );
        builder.positiveText( getString( R.string.yes ) );
        builder.callback( new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative( MaterialDialog dialog ) {
                super.onNegative( dialog );
            }

            @Override
            public void onPositive( MaterialDialog dialog ) {
                super.onPositive( dialog );
                // The progress indicator shown here is turned off by the submit's offline branch,
                // by onError or by onNext.
                showLoadingProgress( true );
                retryCount = 0;
                submitInvitationRequest();
            }
        } );
        builder.show();
    }

    private void submitInvitationRequest() {
        if (!ConnectionManager.isConnected( this )) {
            showLoadingProgress( false );
            makeCrouton( getString( R.string.no_internet_connection ), Style.ALERT );
            return;
        }
        // The name is split on runs of whitespace. The first word becomes the name, and all other
        // words, joined by single spaces, become the last name. "Ann  Marie van Dyke" gives name
        // "Ann" and last name "Marie van Dyke". An empty name gives [""], so the name is set to ""
        // and no last name is set.
        String[] nameParts = fullName.split( "\\s+" );
        user = new User();
        if (nameParts.length > 0) {
            user.setName( nameParts[0] );
        }
        if (nameParts.length > 1) {
            String lastName = nameParts[1];
            if (nameParts.length > 2) {
                for (int i = 2; i < nameParts.length; ++i) {
                    lastName += " " + nameParts[i];
                }
            }
            user.setLastName( lastName );
        }

        user.setEmail( email );
        // Results are observed on the main thread because both callbacks touch views.
        addRxSubscription(
                ApplicationClass.Companion.getRestClient().requestInvitation( user )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( new Observer<User>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError( Throwable e ) {
                                showLoadingProgress( false );
                                // The general message is the fallback when the error is not an
                                // HTTP error, when no case below matches, or when reading the
                                // error body throws IOException.
                                String msg = getGeneralErrorMessage( e );
                                if (e instanceof HttpException) {
                                    HttpException he = (HttpException) e;
                                    try {
                                        int code = RetrofitUtil.getStatusCode( he );
                                        RestError error = RetrofitUtil.getRestError( he );
                                        // Cases are tested in order: 401 first, then the two
                                        // reason codes, then 333. A 333 shows the reactivation
                                        // dialog with the error's message and link, and returns
                                        // without a crouton.
                                        if (code == 401) {
                                            msg = getString( R.string.invalid_email_or_password );
                                        } else if (ErrorContract.VALIDATION_ERROR_ALREADY_REGISTERED.equals( error.getReason() )) {
                                            msg = String.format( getString( R.string.request_invitation_already_registered ), getString( R.string.app_display_name_vowel ) );
                                        } else if (ErrorContract.VALIDATION_ERROR_ALREADY_REQUESTED.equals( error.getReason() )) {
                                            msg = getString( R.string.request_invitation_already_requested );
                                        } else if (code == 333) {
                                            showReactivationDialog( error.getMessage(), error.getLink() );
                                            return;
                                        }
                                    } catch (IOException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                makeCrouton( msg, Style.ALERT );
                            }

                            @Override
                            public void onNext( User user ) {
                                // The returned user is saved through UserProvider before the
                                // success crouton is shown.
                                UserProvider.getInstance( RequestInvitationActivity.this ).saveUser( user );
                                makeCrouton( getString( R.string.invitation_sent ), Style.INFO );
                                showLoadingProgress( false );
                            }
                        } )
        );
    }
}
