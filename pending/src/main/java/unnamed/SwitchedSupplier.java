/*
 * Bundles a long time value with a target and an argument into a Function0 whose invoke() makes
 * one static call picked by variant. The calls span Braze, DiscoverRepositoryImpl, a Compose
 * slot-table operation, Robolectric idling and a Bitmovin player helper taking SeekParameters.
 * Three constructors take the same four values in different orders, and all fill the same fields.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.OperationKt;
import androidx.compose.ui.test.RobolectricIdlingStrategy;
import androidx.test.espresso.IdlingPolicy;

import com.bitmovin.media3.exoplayer.SeekParameters;
import com.braze.Braze;
import com.obdavex.mva.programs.data.repository.DiscoverRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final long time;
    public final Object target;
    public final Object argument;

    public SwitchedSupplier(long time, Object target, Object argument, int variant) {
        this.variant = variant;
        this.time = time;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts target and argument to its own types and puts time at a different
        // position in the call. Swapping target and argument, or choosing the wrong variant,
        // therefore fails at invoke() rather than at construction.
        switch (this.variant) {
            case 0:
                return Braze.d0((Braze) this.target, (String) this.argument, this.time);
            case 1:
                return DiscoverRepositoryImpl.loadEntry((DiscoverRepositoryImpl) this.target, (String) this.argument, this.time);
            case 2:
                return OperationKt.a(this.time, (SlotTableEditor) this.target, (OperationErrorContext) this.argument);
            case 3:
                return RobolectricIdlingStrategy.a(this.time, (RobolectricIdlingStrategy) this.target, (IdlingPolicy) this.argument);
            case 4:
                return com.braze.requests.framework.queue.c.a((com.braze.requests.framework.h) this.target, this.time, (com.braze.requests.framework.h) this.argument);
            case 5:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.h) this.target, this.time, (com.braze.models.response.d) this.argument);
            case 6:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g) this.target, (com.braze.requests.framework.h) this.argument, this.time);
            // Every value from 7 upward, and every negative value, ends here.
            default:
                return com.bitmovin.player.core.L.j.Z((com.bitmovin.player.core.L.j) this.target, (SeekParameters) this.argument, this.time);
        }
    }

    /**
     * Parameters arrive as request, time, argument, variant, unlike the first constructor's time,
     * target, argument, variant; the request is stored as target.
     */
    public SwitchedSupplier(com.braze.requests.framework.h request, long time, Object argument, int variant) {
        this.variant = variant;
        this.target = request;
        this.time = time;
        this.argument = argument;
    }

    /**
     * Time comes third here, so new SwitchedSupplier(a, b, 5L, 1) stores a as target, b as
     * argument and 5 as time, the same as the first constructor called with (5L, a, b, 1).
     */
    public SwitchedSupplier(Object target, Object argument, long time, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }
}
