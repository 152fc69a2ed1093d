/*
 * Holds two lazily built values made from SdkComponentFactory entries. getDispatcher builds second
 * on its first call and returns it cast to AnrConfigurationsProvider.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyDispatchers {

  public static final Lazy first = LazyKt__LazyJVMKt.lazy(SdkComponentFactory.FACTORY_7);

  public static final Lazy second = LazyKt__LazyJVMKt.lazy(SdkComponentFactory.FACTORY_22);

  public static final AnrConfigurationsProvider getDispatcher() {
    return (AnrConfigurationsProvider) second.getValue();
  }
}
