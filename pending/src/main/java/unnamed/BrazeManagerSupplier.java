/*
 * Packs many zero-argument suppliers into one Function0, where an integer fixed at construction
 * picks which static call invoke() makes each time it runs. Cases 0 through 28 each return the
 * result of a different static method on BrazeInAppMessageManager. Every other value, including
 * negatives, returns the result of BrazeLogger.c(). Nothing is cached, so each invoke() repeats
 * the call.
 */
package unnamed;

import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
    // selects which value invoke() supplies
    public final int variant;

    /**
     * The variant is final, so an instance keeps one branch for its whole life; for example, new
     * BrazeManagerSupplier(4) calls BrazeInAppMessageManager.O() on every invoke().
     */
    public BrazeManagerSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases match exact numbers that are not ordered by method name, and callers choose the
        // behaviour by number alone. A new case needs an unused number, and existing numbers must
        // stay as they are.
        switch (this.variant) {
            case 0:
                return BrazeInAppMessageManager.h0();
            case 1:
                return BrazeInAppMessageManager.H();
            case 2:
                return BrazeInAppMessageManager.e0();
            case 3:
                return BrazeInAppMessageManager.F();
            case 4:
                return BrazeInAppMessageManager.O();
            case 5:
                return BrazeInAppMessageManager.N();
            case 6:
                return BrazeInAppMessageManager.h();
            case 7:
                return BrazeInAppMessageManager.s();
            case 8:
                return BrazeInAppMessageManager.G();
            case 9:
                return BrazeInAppMessageManager.k();
            case 10:
                return BrazeInAppMessageManager.o();
            case 11:
                return BrazeInAppMessageManager.x();
            case 12:
                return BrazeInAppMessageManager.z();
            case 13:
                return BrazeInAppMessageManager.d();
            case 14:
                return BrazeInAppMessageManager.v();
            case 15:
                return BrazeInAppMessageManager.K();
            case 16:
                return BrazeInAppMessageManager.r();
            case 17:
                return BrazeInAppMessageManager.n();
            case 18:
                return BrazeInAppMessageManager.Q();
            case 19:
                return BrazeInAppMessageManager.g();
            case 20:
                return BrazeInAppMessageManager.L();
            case 21:
                return BrazeInAppMessageManager.t();
            case 22:
                return BrazeInAppMessageManager.C();
            case 23:
                return BrazeInAppMessageManager.p();
            case 24:
                return BrazeInAppMessageManager.f0();
            case 25:
                return BrazeInAppMessageManager.J();
            case 26:
                return BrazeInAppMessageManager.Z();
            case 27:
                return BrazeInAppMessageManager.T();
            case 28:
                return BrazeInAppMessageManager.U();
            // Any number outside 0 to 28, such as 29 or -1, lands here instead of failing, so an
            // out-of-range variant quietly returns the logger call's result.
            default:
                return BrazeLogger.c();
        }
    }
}
