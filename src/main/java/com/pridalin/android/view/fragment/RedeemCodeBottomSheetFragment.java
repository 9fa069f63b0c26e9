/*
 * Shows a bottom sheet where the user types a coupon code and redeems it. createContentView
 * inflates and keeps the root view, and onViewCreated wires the text watcher, the editor action
 * and the confirm click. submitCode trims the code, locks the form and subscribes to
 * GraphQLPaymentBridge.redeemCoupon on the main thread. onRedeemResult closes the sheet, shows a
 * snackbar whose failure text comes from getFailureMessage, and refreshes credits on success in a
 * CreditActivity. The view, the watcher and the subscription are shared fields that onDestroyView
 * releases, and every view lookup checks rootView for null, so calls made after that do nothing.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.controller.GraphQLPaymentBridge;
import com.pridalin.android.rest.exception.GraphQLPaymentException;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.CreditActivity;
import com.pridalin.android.view.util.AlohiSnackbarPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.CallbackDispatcher;
import unnamed.DispatchRunnable2;
import unnamed.EditorActionHandler;
import unnamed.MultiActionFunction2;
import unnamed.ViewClickHandler;

public final class RedeemCodeBottomSheetFragment extends AlohiBottomSheetDialogFragment {
    /**
     * Set by createContentView and cleared in onDestroyView; each method reads it again and does
     * nothing while it is null.
     */
    public View rootView;
    public RedeemCodeBottomSheetFragment$onViewCreated$1 textWatcher;
    /**
     * The live redeemCoupon subscription; it is replaced on each submission and unsubscribed in
     * onDestroyView so no result reaches a destroyed view.
     */
    public Subscription subscription;
    /**
     * Set to true when a request starts; while true, submitCode returns at once and
     * updateConfirmState keeps confirm disabled.
     */
    public boolean submitting;
    /**
     * These four values are fixed in the constructor and only read back by the overriding getters
     * below.
     */
    public final boolean backButtonShown;
    public final boolean startExpanded;
    public final boolean skipCollapsed;
    public final int softInputMode;

    public RedeemCodeBottomSheetFragment() {
        backButtonShown = true;
        startExpanded = true;
        skipCollapsed = true;
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE | SOFT_INPUT_ADJUST_RESIZE
        softInputMode = 21;
    }

    /**
     * Enables confirm only for non-blank text while no request runs: "   " disables it and " A1 "
     * enables it. Each call also clears the layout's error, so an invalid-code message goes away
     * once the user edits. Nothing changes unless both the layout and the button are found.
     */
    public final void updateConfirmState(String code) {
        View rootView = this.rootView;
        if (rootView != null) {
            TextInputLayout inputLayout = (TextInputLayout) rootView.findViewById(R.id.input_layout_code);
            if (inputLayout != null) {
                View rootView1 = this.rootView;
                if (rootView1 != null) {
                    Button confirmButton = (Button) rootView1.findViewById(R.id.button_confirm);
                    if (confirmButton != null) {
                        confirmButton.setEnabled(!StringsKt.isBlank(code) && !submitting);
                        inputLayout.setError(null);
                    }
                }
            }
        }
    }

    /**
     * Validates and sends the code. The text is trimmed first, so "  AB12 " is sent as "AB12",
     * while "   " becomes "" and only shows the invalid-code error, leaving submitting false and
     * the form editable.
     */
    public final void submitCode() {
        if (!submitting) {
            View rootView = this.rootView;
            if (rootView != null) {
                TextInputEditText codeInput = (TextInputEditText) rootView.findViewById(R.id.edit_code);
                if (codeInput != null) {
                    View rootView1 = this.rootView;
                    if (rootView1 != null) {
                        Button confirmButton = (Button) rootView1.findViewById(R.id.button_confirm);
                        if (confirmButton != null) {
                            Editable editable = codeInput.getText();
                            String text;
                            String code;
                            if (editable != null && (text = editable.toString()) != null) {
                                code = StringsKt.trim(text).toString();
                            } else {
                                code = null;
                            }
                            if (code == null) {
                                code = "";
                            }
                            int length = code.length();
                            View rootView2 = this.rootView;
                            if (length == 0) {
                                if (rootView2 != null) {
                                    TextInputLayout inputLayout = (TextInputLayout) rootView2.findViewById(R.id.input_layout_code);
                                    if (inputLayout != null) {
                                        inputLayout.setError(getString(R.string.common_invalidCode));
                                        return;
                                    }
                                }
                            } else {
                                if (rootView2 != null) {
                                    TextInputLayout inputLayout = (TextInputLayout) rootView2.findViewById(R.id.input_layout_code);
                                    if (inputLayout != null) {
                                        inputLayout.setError(null);
                                    }
                                }
                                // Locking the form before the request starts stops a second tap or
                                // editor action from sending the code twice.
                                submitting = true;
                                codeInput.setEnabled(false);
                                confirmButton.setEnabled(false);
                                hideKeyboard();
                                // Any earlier subscription is dropped, so at most one redeem
                                // request delivers results to this sheet.
                                Subscription subscription = this.subscription;
                                if (subscription != null) {
                                    subscription.unsubscribe();
                                }
                                Context context = requireContext();
                                // observeOn moves the callbacks to the main thread, where they may
                                // touch views; the trimmed code, not the raw text, is sent.
                                Observable observable = GraphQLPaymentBridge.redeemCoupon(context, code).observeOn(AndroidSchedulers.mainThread());
                                MultiActionFunction2 onResult = new MultiActionFunction2(this, 2);
                                // The success and error callbacks are CallbackDispatcher instances
                                // built around MultiActionFunction2 and around this fragment; the
                                // returned Subscription is kept so it can be cancelled.
                                this.subscription = observable.subscribe(new CallbackDispatcher(onResult, 12), new CallbackDispatcher(this, 13));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCloseButtonClicked() {
        // The keyboard is hidden while the field still has a window token;
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        hideKeyboard();
        dismissAllowingStateLoss();
    }

    @Override
    public final void onDestroyView() {
        // Teardown order matters: the watcher is removed and the request cancelled while the view
        // still exists, then rootView is nulled before super so later calls find no view.
        View rootView = this.rootView;
        TextView codeInput;
        if (rootView != null) {
            codeInput = (TextInputEditText) rootView.findViewById(R.id.edit_code);
        } else {
            codeInput = null;
        }
        RedeemCodeBottomSheetFragment$onViewCreated$1 textWatcher = this.textWatcher;
        if (textWatcher != null && codeInput != null) {
            codeInput.removeTextChangedListener(textWatcher);
        }
        this.textWatcher = null;
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        View rootView = this.rootView;
        if (rootView != null) {
            View codeInput = (TextInputEditText) rootView.findViewById(R.id.edit_code);
            if (codeInput != null) {
                // Posts DispatchRunnable2 on the code field 200 ms later, as onViewCreated also
                // does, so the first display schedules it twice and each later start schedules it
                // once more.
                codeInput.postDelayed(new DispatchRunnable2(14, this, codeInput), 200L);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.rootView;
        if (rootView != null) {
            TextView codeInput = (TextInputEditText) rootView.findViewById(R.id.edit_code);
            if (codeInput != null) {
                View rootView1 = this.rootView;
                if (rootView1 != null) {
                    Button confirmButton = (Button) rootView1.findViewById(R.id.button_confirm);
                    if (confirmButton != null) {
                        // The watcher is kept in a field so onDestroyView can remove it again.
                        codeInput.addTextChangedListener(textWatcher = new RedeemCodeBottomSheetFragment$onViewCreated$1(this));
                        codeInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
                        confirmButton.setOnClickListener(new ViewClickHandler(this, 3));
                        // Starting from "" leaves confirm disabled until text is typed.
                        updateConfirmState("");
                        View rootView2 = this.rootView;
                        if (rootView2 != null) {
                            View focusTarget = (TextInputEditText) rootView2.findViewById(R.id.edit_code);
                            if (focusTarget != null) {
                                focusTarget.postDelayed(new DispatchRunnable2(14, this, focusTarget), 200L);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the view is stored in rootView, which every
        // other method reads.
        View view = inflater.inflate(R.layout.bottom_sheet_redeem_code, container, false);
        rootView = view;
        return view;
    }

    @Override
    public final boolean isStartExpanded() {
        return startExpanded;
    }

    @Override
    public final boolean showBackButton() {
        return backButtonShown;
    }

    @Override
    public final boolean isSkipCollapsed() {
        return skipCollapsed;
    }

    @Override
    public final Integer getSoftInputMode() {
        return softInputMode;
    }

    /**
     * Chooses a snackbar message and icon, closes the sheet and reports the result. If the host is
     * not a BaseActivity, baseActivity stays null and is passed as is to the snackbar presenter.
     */
    public final void onRedeemResult(boolean success) {
        FragmentActivity activity = getActivity();
        boolean isBaseActivity = activity instanceof BaseActivity;
        CreditActivity creditActivity = null;
        BaseActivity baseActivity;
        if (isBaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        // Both message and icon are chosen before hideKeyboard and dismissal; a failure passes
        // icon 0, a success the success drawable.
        String message = success ? getString(R.string.payments_redeemCodeSuccess) : getFailureMessage();
        int iconResId = success ? R.drawable.alohikit_ic_snackbar_success : 0;
        hideKeyboard();
        dismissAllowingStateLoss();
        AlohiSnackbarPresenter.show(baseActivity, message, null, null, null, iconResId);
        // Credits are refreshed only when the redeem succeeded and the host is a CreditActivity;
        // other hosts only get the snackbar.
        if (success) {
            if (baseActivity instanceof CreditActivity) {
                creditActivity = (CreditActivity) baseActivity;
            }
            if (creditActivity != null) {
                creditActivity.refreshCredits();
            }
        }
    }

    /** The error of the last failed redeem, which picks the failure's message. */
    public Throwable redeemError;

    /**
     * A code the customer has used already (the shop's DISCOUNT_CODE_ALREADY_USED_FOR_USER) says
     * so; any other failure reads as an invalid code.
     */
    public final String getFailureMessage() {
        // A null or non-payment error fails the instanceof test and falls through to the
        // invalid-code message; for a payment error the errors are scanned in order and the first
        // exact, case-sensitive match returns.
        if (redeemError instanceof GraphQLPaymentException) {
            for (Object error : ((GraphQLPaymentException) redeemError).errors) {
                // Comparing from the constant side means an error with a null message simply
                // doesn't match.
                if ("DISCOUNT_CODE_ALREADY_USED_FOR_USER".equals(((com.apollographql.apollo.api.Error) error).getMessage())) {
                    return getString(R.string.payments_codeAlreadyUsed);
                }
            }
        }
        return getString(R.string.common_invalidCode);
    }

    public final void hideKeyboard() {
        // Hides the soft keyboard for the code field's window with flags 0, then clears focus so
        // the field does not keep the cursor; it does nothing without a root view or field.
        View rootView = this.rootView;
        if (rootView != null) {
            View codeInput = (TextInputEditText) rootView.findViewById(R.id.edit_code);
            if (codeInput != null) {
                Object systemService = requireContext().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                codeInput.clearFocus();
            }
        }
    }
}
