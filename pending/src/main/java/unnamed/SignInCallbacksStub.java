/*
 * Binder stub base that passes the ISignInCallbacks interface descriptor to its superclass.
 */
package unnamed;

public abstract class SignInCallbacksStub extends BaseBinderStub {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

}
