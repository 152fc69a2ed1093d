/*
 * A no-argument function whose classId, fixed at construction, selects one of 29 static accessors
 * on Braze, its Companion, BrazeActivityLifecycleCallbackListener, BrazeConfig.Builder or
 * BrazeConfigurationProvider. invoke takes no input and returns that member's result unchanged.
 * Nothing is cached here, so each call reaches the accessor again.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeAccessor implements Function0 {
    public final int classId;

    public BrazeAccessor(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 8 go to Braze, 9 to 21 to Braze.Companion, 22 and 23 to the lifecycle listener,
        // 24 and 25 to the config builder, and 26 to 28 to the configuration provider.
        switch (this.classId) {
            case 0:
                return Braze.n0();
            case 1:
                return Braze.k0();
            case 2:
                return Braze.c0();
            case 3:
                return Braze.a1();
            case 4:
                return Braze.x();
            case 5:
                return Braze.f0();
            case 6:
                return Braze.x0();
            case 7:
                return Braze.t1();
            case 8:
                return Braze.b0();
            case 9:
                return Braze.Companion.k();
            case 10:
                return Braze.Companion.t();
            case 11:
                return Braze.Companion.b();
            case 12:
                return Braze.Companion.i();
            case 13:
                return Braze.Companion.j();
            case 14:
                return Braze.Companion.c();
            case 15:
                return Braze.Companion.m();
            case 16:
                return Braze.Companion.n();
            case 17:
                return Braze.Companion.p();
            case 18:
                return Braze.Companion.r();
            case 19:
                return Braze.Companion.o();
            case 20:
                return Braze.Companion.g();
            case 21:
                return Braze.Companion.h();
            case 22:
                return BrazeActivityLifecycleCallbackListener.c();
            case 23:
                return BrazeActivityLifecycleCallbackListener.i();
            case 24:
                return BrazeConfig.Builder.a();
            case 25:
                return BrazeConfig.Builder.b();
            case 26:
                return BrazeConfigurationProvider.n();
            case 27:
                return BrazeConfigurationProvider.m();
            case 28:
                return BrazeConfigurationProvider.i();
            // Any id outside 0 to 28, including negative ones, lands here rather than failing, so
            // a wrong id quietly returns this accessor's value.
            default:
                return BrazeConfigurationProvider.l();
        }
    }
}
