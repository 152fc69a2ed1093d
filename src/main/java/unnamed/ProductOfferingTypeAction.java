/*
 * Binds a ProductOffering.Type to a one-argument callback so it can be used as a no-argument
 * action; each invoke passes the same type to onSelect and returns Unit.
 */
package unnamed;

import com.obdavex.mva.pathways.domain.model.ProductOffering;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductOfferingTypeAction implements Function0 {
   public final Function1 onSelect;
   public final ProductOffering.Type type;

   public ProductOfferingTypeAction(Function1 onSelect, ProductOffering.Type type) {
      this.onSelect = onSelect;
      this.type = type;
   }

   @Override
   public final Object invoke() {
      this.onSelect.invoke(this.type);
      return Unit.INSTANCE;
   }
}
