/*
 * Maps each LoadType ordinal to 1 for REFRESH, 2 for PREPEND and 3 for APPEND, so switches can
 * branch on small constants. A constant missing at runtime raises NoSuchFieldError, which is
 * caught, leaving its slot 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        try {
            mapping[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
