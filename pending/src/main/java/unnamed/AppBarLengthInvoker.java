/*
 * Holds three floats and, when invoked as a Kotlin Function0, passes them in constructor order to
 * one of two AppBarKt functions chosen by classId.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarLengthInvoker implements Function0<Object> {
    public final int classId;
    public final float pathLength;
    public final float pxToDp;
    public final float range;

    public AppBarLengthInvoker(float pathLength, float pxToDp, float range, int i) {
        this.classId = i;
        this.pathLength = pathLength;
        this.pxToDp = pxToDp;
        this.range = range;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        float pathLength = this.pathLength;
        float pxToDp = this.pxToDp;
        float range = this.range;
        // classId 0 selects the first call and any other value selects the second; the result is
        // returned unchanged.
        switch (i) {
            case 0:
                return AppBarKt.m(pathLength, pxToDp, range);
            default:
                return AppBarKt.w(pathLength, pxToDp, range);
        }
    }
}
