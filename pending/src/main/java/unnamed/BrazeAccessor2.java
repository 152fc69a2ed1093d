/*
 * Wraps a fixed set of static no-argument calls as a Kotlin Function0: the index chosen at
 * construction picks which call invoke() makes, and its result is returned unchanged. Each
 * instance makes one fixed call, so several call sites can share this one class.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeAccessor2 implements Function0 {
    public final int index;

    public BrazeAccessor2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 through 28 each map to one call. Any other value, including a negative one or
        // 29 and above, falls to the default branch and calls BrazeContentCardUtils.a(). Changing
        // the numbering breaks every caller that built an instance with a specific index.
        switch (this.index) {
            case 0:
                return Braze.z1();
            case 1:
                return Braze.r1();
            case 2:
                return Braze.p0();
            case 3:
                return Braze.L0();
            case 4:
                return Braze.R0();
            case 5:
                return Braze.d();
            case 6:
                return Braze.E();
            case 7:
                return Braze.X();
            case 8:
                return Braze.I0();
            case 9:
                return Braze.i0();
            case 10:
                return Braze.q0();
            case 11:
                return Braze.U0();
            case 12:
                return Braze.H0();
            case 13:
                return Braze.h1();
            case 14:
                return Braze.d1();
            case 15:
                return Braze.X0();
            case 16:
                return Braze.H();
            case 17:
                return Braze.k();
            case 18:
                return Braze.b1();
            case 19:
                return Braze.f1();
            case 20:
                return Braze.Q();
            case 21:
                return Braze.Companion.q();
            case 22:
                return Braze.Companion.l();
            case 23:
                return Braze.Companion.e();
            case 24:
                return Braze.Companion.s();
            case 25:
                return BrazeActionParser.e();
            case 26:
                return BrazeConfigurationProvider.o();
            case 27:
                return BrazeConfigurationProvider.k();
            case 28:
                return BrazeConfigurationProvider.t();
            default:
                return BrazeContentCardUtils.a();
        }
    }
}
