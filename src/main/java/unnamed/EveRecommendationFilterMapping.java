/*
 * Maps EveRecommendationFilter ordinals to switch case numbers: ALL to 1, MEDITATIONS to 2,
 * LESSONS to 3 and PROGRAMS to 4. Any other constant stays 0. Each entry catches NoSuchFieldError,
 * so a constant missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.obdavex.mva.eve.domain.model.EveRecommendationFilter;

public abstract class EveRecommendationFilterMapping {
    public static final int[] $SwitchMap$com$obdavex$mva$eve$domain$model$EveRecommendationFilter;

    static {
        int[] is = new int[EveRecommendationFilter.values().length];
        try {
            is[EveRecommendationFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EveRecommendationFilter.MEDITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EveRecommendationFilter.LESSONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EveRecommendationFilter.PROGRAMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$eve$domain$model$EveRecommendationFilter = is;
    }
}
