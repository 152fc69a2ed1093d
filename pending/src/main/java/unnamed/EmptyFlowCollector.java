/*
 * A Flow that completes at once: collect returns Unit without handing any value to the collector,
 * and EMPTY is a shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyFlowCollector implements Flow {
    public static final EmptyFlowCollector EMPTY = new EmptyFlowCollector();

    @Override
    public final Object collect(FlowCollector3 flowCollector, Continuation continuation) {
        return Unit.a;
    }
}
