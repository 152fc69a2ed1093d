/*
 * Wraps a choice among thirty static boolean queries on SafeActivityEmbeddingComponentProvider as
 * a no-argument Kotlin function, so the chosen query can be handed around and run later. The
 * integer given at construction picks the query, and each invoke call runs it afresh and returns
 * the answer boxed as a Boolean.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ActivityEmbeddingFlagProvider implements Function0 {
    /**
     * Selects the query that invoke runs, and since it is final one instance always runs the same
     * query. Values 0 through 28 each pick their own query, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;

    public ActivityEmbeddingFlagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch is evaluated on every call and nothing is cached, and the primitive answer is
        // boxed because Function0 returns Object.
        switch (kind) {
            case 0:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j());
            case 1:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.O());
            case 2:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k());
            case 3:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.h());
            case 4:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.N());
            case 5:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.S());
            case 6:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.f0());
            case 7:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.V());
            case 8:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.H());
            case 9:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.g());
            case 10:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.x());
            case 11:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e0());
            case 12:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.t());
            case 13:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.R());
            case 14:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d0());
            case 15:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b0());
            case 16:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.y());
            case 17:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c());
            case 18:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.u());
            case 19:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.g0());
            case 20:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.M());
            case 21:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.P());
            case 22:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.a());
            case 23:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.p());
            case 24:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.z());
            case 25:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.i0());
            case 26:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.G());
            case 27:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.r());
            case 28:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Y());
            // Catches kind 29 and any value outside 0 to 28, so an unexpected kind never throws;
            // for example, kind 99 runs the same query as kind 29.
            default:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.m());
        }
    }
}
