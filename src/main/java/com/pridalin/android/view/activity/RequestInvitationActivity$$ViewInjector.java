/*
 * Binds RequestInvitationActivity's container, alert text, both validation labels and terms
 * checkbox by id. It wires the register button to onClickRegister through a debouncing listener
 * and collects the name and email inputs into an array. reset nulls each of the six fields that
 * inject set.
 */
package com.pridalin.android.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import plus.fax.android.R;

public class RequestInvitationActivity$$ViewInjector
{
    public static void inject( final ButterKnife.Finder finder, final RequestInvitationActivity activity, Object source )
    {
        activity.mRelativeLayout = (RelativeLayout) finder.findRequiredView( source, R.id.signUpContainer, "field 'mRelativeLayout'" );
        activity.mAlertText = (TextView) finder.findRequiredView( source, R.id.requestInvitationText, "field 'mAlertText'" );
        activity.mNameValidationResult = (TextView) finder.findRequiredView( source, R.id.nameValidationResult, "field 'mNameValidationResult'" );
        activity.mEmailValidationResult = (TextView) finder.findRequiredView( source, R.id.emailValidationDryRunResult, "field 'mEmailValidationResult'" );
        activity.mCheckBox = (CheckBox) finder.findRequiredView( source, R.id.acceptTermsCheckboxSignUp, "field 'mCheckBox'" );
        // findRequiredView fails when the id is absent from the layout, so every view listed here
        // must exist in the inflated content.
        finder.findRequiredView( source, R.id.registerButtonRegister, "method 'onClickRegister'" ).setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                activity.onClickRegister();
            }
        } );
        // Index 0 is the name field and index 1 the email field. The activity addresses them only
        // by these positions, so the order here must match.
        EditText[] editTexts = new EditText[] { (EditText) finder.findRequiredView( source, R.id.edt_name, "editTexts" ), (EditText) finder.findRequiredView( source, R.id.edt_email, "editTexts" ) };
        ButterKnife.Finder.arrayOf( editTexts );
        activity.editTexts = editTexts;
    }

    public static void reset( RequestInvitationActivity activity )
    {
        activity.mRelativeLayout = null;
        activity.mAlertText = null;
        activity.mNameValidationResult = null;
        activity.mEmailValidationResult = null;
        activity.mCheckBox = null;
        activity.editTexts = null;
    }
}
