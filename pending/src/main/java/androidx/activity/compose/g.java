/*
 * One-argument callback that casts its argument to Function0 and returns the result of
 * ReportDrawnComposition.b.
 */
package androidx.activity.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return ReportDrawnComposition.b((Function0) obj);
    }
}
