/*
 * Holds a BrazeConfig and, on each invoke, passes it to one of three library calls, picked by the
 * selector set at construction.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeLazyProvider implements Function0       {

  public final int selector;
  public final BrazeConfig brazeConfig ;

  public BrazeLazyProvider(BrazeConfig brazeConfig, int i){
        this.selector = i;
        this. brazeConfig = brazeConfig ; }

  @Override
  public Object invoke()                  { 
    // 0 calls Braze.N0 and 1 calls Braze.Companion.f; any other value, including negatives, falls
    // through to RuntimeAppConfigurationProvider.a.
    switch (this.selector) { 
      case 0:
    return Braze.N0(this.brazeConfig);
      case 1:
    return Braze.Companion.f(this.brazeConfig);
      default:
    return RuntimeAppConfigurationProvider.a(this.brazeConfig); } }
}
