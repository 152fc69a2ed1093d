/*
 * Wraps a callback and one recommendation into a no-argument action that hands the recommendation
 * to the callback when run. It always returns Unit.INSTANCE.
 */
package unnamed;

import com.obdavex.mva.eve.data.model.EveRecommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecommendationClickAction implements Function0 {
    public final Function1 callback;
    public final EveRecommendation recommendation;
    /**
     * Only stored and switched on. Every branch of invoke does the same thing, so the value never
     * changes behaviour.
     */
    public final int mode;

    public RecommendationClickAction(final Function1 callback, final EveRecommendation recommendation, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.recommendation = recommendation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.recommendation);
                return Unit.INSTANCE;
            }
        }
    }
}
