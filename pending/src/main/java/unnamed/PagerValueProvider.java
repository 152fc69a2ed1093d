/*
 * Supplies a value read from a PagerState each time it is called, as a Function0. The case number
 * fixed at construction picks which of five static PagerState or LazyLayoutPagerKt readers
 * supplies the int, and invoke returns it boxed as an Integer.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerValueProvider implements Function0 {
    public final PagerState pagerState;

    public final int caseIndex;

    public PagerValueProvider(PagerState pagerState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int targetPage;

        switch (caseIndex) {
            case 0:
                targetPage = LazyLayoutPagerKt.b(pagerState);
                break;
            case 1:
                targetPage = LazyLayoutPagerKt.a(pagerState);
                break;
            case 2:
                targetPage = PagerState.e(pagerState);
                break;
            case 3:
                targetPage = PagerState.c(pagerState);
                break;
            // Any case number other than 0 to 3, negative ones included, reads through
            // PagerState.a.
            default:
                targetPage = PagerState.a(pagerState);
                break;
        }
        return targetPage;
    }
}
