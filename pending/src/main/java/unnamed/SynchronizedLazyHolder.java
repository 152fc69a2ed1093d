/*
 * Stores a Supplier with a lock object, a volatile holder and a value field; the constructor sets
 * only the supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SynchronizedLazyHolder {
   public volatile ValueHolder holder;
   public final Object lock = new Object();
   public final Supplier supplier;
   public CachedValue value;

   public SynchronizedLazyHolder(Supplier supplier) {
      this.supplier = supplier;
   }
}
