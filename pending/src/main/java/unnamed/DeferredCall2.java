/*
 * Packages an email sign-up submission as a no-argument function. A UI event can then run
 * EmailSignUpComposables.submitEmailForm later with the focus controller, submit callback, form
 * state and completion callback captured at construction. Both kind branches make the identical
 * call, so kind never changes what happens, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredCall2 implements Function0 {
    public final int kind;
    public final KeyboardFocusController focusController;
    public final Function3 onSubmit;
    public final SignUpState state;
    public final Function2 onComplete;

    public DeferredCall2(KeyboardFocusController keyboardFocusController, Function3 function3, SignUpState signUpState, Function2 function2, int i) {
        this.kind = i;
        this.focusController = keyboardFocusController;
        this.onSubmit = function3;
        this.state = signUpState;
        this.onComplete = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EmailSignUpComposables.submitEmailForm(this.focusController, this.onSubmit, this.state, this.onComplete);
                return Unit.INSTANCE;
            default:
                EmailSignUpComposables.submitEmailForm(this.focusController, this.onSubmit, this.state, this.onComplete);
                return Unit.INSTANCE;
        }
    }
}
