/*
 * Maps each MVAppTheme ordinal to a case number: DARK 1, LIGHT 2, DEFAULT 3. A constant missing at
 * run time throws NoSuchFieldError, which is swallowed and leaves its slot at 0.
 */
package unnamed;

import com.obdavex.mva.core.common.MVAppTheme;

public abstract class AppThemeSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$mva$core$common$MVAppTheme;

    static {
        int[] is = new int[MVAppTheme.values().length];
        try {
            is[MVAppTheme.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MVAppTheme.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MVAppTheme.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$core$common$MVAppTheme = is;
    }
}
