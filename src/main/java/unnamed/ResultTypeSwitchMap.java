/*
 * Maps each ResultType ordinal to a case number: MEDITATION 1, SOUND 2, QUEST 3. A constant absent
 * at run time throws NoSuchFieldError, which is caught and leaves its slot at 0.
 */
package unnamed;

import com.obdavex.mva.search.domain.model.ResultType;

public abstract class ResultTypeSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$mva$search$domain$model$ResultType;

    static {
        int[] is = new int[ResultType.values().length];
        try {
            is[ResultType.MEDITATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultType.SOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultType.QUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$search$domain$model$ResultType = is;
    }
}
