/*
 * Routes two kinds of callback into a BaseLoginActivity by mode. In mode 0 a LoginAction from the
 * view model goes to observeViewModelAction, and otherwise an OnBackPressedCallback goes to
 * onCreateBackAction.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.obdavex.mva.login.presentation.BaseLoginActivity;

import kotlin.jvm.functions.Function1;

public final class LoginActivityCallback implements Function1 {
    public final int mode;
    public final BaseLoginActivity activity;

    public LoginActivityCallback(BaseLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                LoginAction action = (LoginAction) arg;
                return BaseLoginActivity.observeViewModelAction(activity, action);
            // Any mode other than 0 treats the argument as a back-press callback, and a wrong type
            // fails the cast.
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                return BaseLoginActivity.onCreateBackAction(activity, callback);
        }
    }

}
