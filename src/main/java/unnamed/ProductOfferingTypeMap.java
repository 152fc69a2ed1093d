/*
 * Builds, once at class initialization, an array indexed by ProductOffering.Type ordinal.
 * MEMBERSHIP maps to 1, PATHWAY to 2 and OTHER to 3, and every other constant stays at 0.
 */
package unnamed;

import com.obdavex.mva.pathways.domain.model.ProductOffering;

/* Maps ProductOffering.Type ordinals to switch case indices. */
public abstract class ProductOfferingTypeMap {
  public static final int[] $SwitchMap$com$obdavex$mva$pathways$domain$model$ProductOffering$Type;

  static {
    int[] is = new int[ProductOffering.Type.values().length];
    // A constant missing at run time throws NoSuchFieldError, which is swallowed so its slot stays
    // 0.
    try {
      is[ProductOffering.Type.MEMBERSHIP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProductOffering.Type.PATHWAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[ProductOffering.Type.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$obdavex$mva$pathways$domain$model$ProductOffering$Type = is;
  }
}
