/*
 * Switch lookup table for ProductOffering.Type, indexed by ordinal: it maps MEMBERSHIP to 1,
 * PATHWAY to 2 and OTHER to 3, and leaves 0 for any other constant.
 */
package unnamed;

import com.obdavex.mva.pathways.domain.model.ProductOffering;

public abstract class ProductOfferingTypeMap2 {
    public static final int[] $SwitchMap$com$obdavex$mva$pathways$domain$model$ProductOffering$Type;

    static {
        int[] ordinals = new int[ProductOffering.Type.values().length];
        // Each assignment sits in its own try, so a constant that is missing at run time throws
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[ProductOffering.Type.MEMBERSHIP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ProductOffering.Type.PATHWAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ProductOffering.Type.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obdavex$mva$pathways$domain$model$ProductOffering$Type = ordinals;
    }
}
