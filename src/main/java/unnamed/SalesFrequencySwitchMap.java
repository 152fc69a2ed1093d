/*
 * Maps SalesProduct.Frequency ordinals to case numbers, MONTHLY to 1 and YEARLY to 2, with other
 * slots left at 0. The array is filled locally and assigned to the field once. If a constant is
 * missing at run time, its NoSuchFieldError is caught and its slot stays 0.
 */
package unnamed;

import com.obdavex.mva.sales.domain.model.SalesProduct;

public abstract class SalesFrequencySwitchMap {
    public static final int[] $SwitchMap$com$obdavex$mva$sales$domain$model$SalesProduct$Frequency;

    static {
        int[] ordinals = new int[SalesProduct.Frequency.values().length];
        try {
            ordinals[SalesProduct.Frequency.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SalesProduct.Frequency.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$sales$domain$model$SalesProduct$Frequency = ordinals;
    }
}
