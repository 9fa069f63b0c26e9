/*
 * Holds the sign-in screen's view binding and the shared state that its click listeners and result
 * handler use. onCreate creates the AuthManager and registers the activity-result launcher, and
 * onCreateView wires both buttons and the window-insets listener to handlers that get this
 * fragment.
 */
package com.pridalin.android.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.pridalin.android.controller.AuthManager;
import com.pridalin.android.databinding.FragmentAuthBinding;

import unnamed.ActivityResultDispatcher2;
import unnamed.LoginClickListener;
import unnamed.MultiCallbackAdapter;

/**
 * The sign-in screen: "Sign up" and "Sign in" start the OpenID Connect flow in the browser
 * (LoginClickListener); its result comes back through authLauncher, and a signed-in user goes on
 * to the launcher.
 */
public class AuthFragment extends Fragment {
    public boolean isSignUp;
    public boolean isAuthPending;
    public AuthManager authManager;
    public ActivityResultLauncher<Intent> authLauncher;
    private FragmentAuthBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authManager = new AuthManager(requireContext());
        // Registered in onCreate because an activity-result launcher has to be registered before
        // the fragment is started; registering it later throws.
        authLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher2(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuthBinding.inflate(inflater, container, false);
        // The insets listener is set on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallbackAdapter(this, 0));
        binding.signUpButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.signInButton.setOnClickListener(new LoginClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, so the binding is dropped here,
        // and requireBinding then throws.
        binding = null;
    }

    /**
     * For handlers that run outside the view's lifetime: it fails loudly instead of returning
     * null.
     */
    public FragmentAuthBinding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("AuthFragment has no view");
        }
        return binding;
    }
}
