/*
 * A Function0 that, when invoked, passes a captured ThreePaneScaffoldState to one of three library
 * functions and returns its result. Variant 0 uses ListDetailPaneScaffoldKt.a, variant 1 uses
 * SupportingPaneScaffoldKt.a, and any other value uses ThreePaneScaffoldKt.i.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;

import kotlin.jvm.functions.Function0;

public final class ScaffoldPaneInvoker implements Function0 {
    public final int variant;
    public final ThreePaneScaffoldState state;

    /**
     * Only the reference is stored, so each invoke works on the state's contents at call time
     * rather than at construction.
     */
    public ScaffoldPaneInvoker(ThreePaneScaffoldState threePaneScaffoldState, int i) {
        this.variant = i;
        this.state = threePaneScaffoldState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ThreePaneScaffoldState threePaneScaffoldState = this.state;
        switch (i) {
            case 0:
                return ListDetailPaneScaffoldKt.a(threePaneScaffoldState);
            case 1:
                return SupportingPaneScaffoldKt.a(threePaneScaffoldState);
            default:
                return ThreePaneScaffoldKt.i(threePaneScaffoldState);
        }
    }
}
