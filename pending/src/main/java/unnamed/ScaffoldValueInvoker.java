/*
 * Defers one of four static calls on a captured ThreePaneScaffoldValue behind a Kotlin Function0,
 * so the value is computed only when invoke() runs.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;

import kotlin.jvm.functions.Function0;

public final class ScaffoldValueInvoker implements Function0<Object> {
    public final int classId;
    /**
     * Passed as the only argument in every branch.
     */
    public final ThreePaneScaffoldValue $scaffoldValue;

    public ScaffoldValueInvoker(ThreePaneScaffoldValue threePaneScaffoldValue, int i) {
        this.classId = i;
        this.$scaffoldValue = threePaneScaffoldValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        ThreePaneScaffoldValue threePaneScaffoldValue = this.$scaffoldValue;
        // classId 0, 1 and 2 pick the first three calls and any other value picks the fourth;
        // whatever the call returns is passed back unchanged.
        switch (i) {
            case 0:
                return ListDetailPaneScaffoldKt.c(threePaneScaffoldValue);
            case 1:
                return SupportingPaneScaffoldKt.b(threePaneScaffoldValue);
            case 2:
                return ThreePaneScaffoldValue.b(threePaneScaffoldValue);
            default:
                return ThreePaneScaffoldValue.a(threePaneScaffoldValue);
        }
    }
}
