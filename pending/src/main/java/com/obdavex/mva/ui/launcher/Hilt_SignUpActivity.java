/*
 * Hooks Dagger Hilt injection into a sign-up activity. The constructor registers a
 * SignUpContextListener, and inject() gets the SignUpComponent from the activity's component
 * holder and injects it as a SignUpActivity.
 */
package com.obdavex.mva.ui.launcher;

import com.obdavex.mva.login.presentation.BaseLoginActivity;

import launcherlisteners.SignUpContextListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import launcherinjection.SignUpComponent;

public abstract class Hilt_SignUpActivity extends BaseLoginActivity {
    private boolean injected = false;

    public Hilt_SignUpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new SignUpContextListener(this, 9));
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops, so fields are injected at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((SignUpComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignUpActivity((SignUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
