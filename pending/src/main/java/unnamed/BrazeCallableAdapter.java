/*
 * Packs a string and an integer selector into one Kotlin Function0, so that a single class can
 * stand in for many zero-argument lambdas that each call a different static helper with the same
 * captured string. The selector is fixed at construction. Each invoke call switches on it, passes
 * the stored string to the chosen helper and returns that helper's result unchanged.
 */
package unnamed;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeCallableAdapter implements Function0 {
    /**
     * Chooses the helper. Values 0 to 28 each map to their own case, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * The only argument handed to whichever helper is selected. It is stored as given, with no
     * null check here.
     */
    public final String value;

    public BrazeCallableAdapter(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UriAction.j(this.value);
            case 1:
                return UriUtils.a(this.value);
            case 2:
                return UserJavascriptInterfaceBase.o(this.value);
            case 3:
                return UserJavascriptInterfaceBase.t(this.value);
            case 4:
                return UserJavascriptInterfaceBase.e(this.value);
            case 5:
                return UserJavascriptInterfaceBase.g(this.value);
            case 6:
                return UserJavascriptInterfaceBase.E(this.value);
            case 7:
                return UserJavascriptInterfaceBase.y(this.value);
            case 8:
                return UserJavascriptInterfaceBase.a(this.value);
            case 9:
                return UserJavascriptInterfaceBase.H(this.value);
            case 10:
                return UserJavascriptInterfaceBase.A(this.value);
            case 11:
                return UserJavascriptInterfaceBase.p(this.value);
            case 12:
                return ValidationUtils.a(this.value);
            case 13:
                return ValidationUtils.k(this.value);
            case 14:
                return ValidationUtils.i(this.value);
            case 15:
                return WebContentUtils.l(this.value);
            case 16:
                return WebContentUtils.h(this.value);
            case 17:
                return WebContentUtils.g(this.value);
            case 18:
                return com.braze.models.outgoing.event.a.j(this.value);
            case 19:
                return com.braze.models.outgoing.event.a.l(this.value);
            case 20:
                return com.braze.models.outgoing.event.a.d(this.value);
            case 21:
                return com.braze.models.outgoing.event.a.f(this.value);
            case 22:
                return com.braze.models.outgoing.event.a.h(this.value);
            case 23:
                return com.braze.storage.a2.f(this.value);
            case 24:
                return com.braze.storage.a2.d(this.value);
            case 25:
                return com.braze.storage.a2.e(this.value);
            case 26:
                return com.braze.storage.a2.a(this.value);
            case 27:
                return com.braze.storage.a2.b(this.value);
            case 28:
                return com.braze.storage.a2.c(this.value);
            // Selector 29 and any value outside 0 to 28 land here, so an unexpected kind does not
            // fail; it silently calls this helper instead.
            default:
                return com.braze.models.inappmessage.b.a(this.value);
        }
    }
}
