/*
 * Supplies the CreationExtras for a lazily created fragment view model. It gets the
 * ViewModelStoreOwner through the lazy owner producer and returns that owner's default creation
 * extras when it offers a default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasLambda6 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
  private final Lazy<? extends ViewModelStoreOwner> $ownerProducer;

  public ViewModelCreationExtrasLambda6(Lazy<? extends ViewModelStoreOwner> lazy) {
    super(0);
    this.$ownerProducer = lazy;
  }

  public final CreationExtras invoke() {
    ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerProducer);
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
    // Owners without a default factory still get a non-null result, the shared empty extras
    // instance.
    return CreationExtras.Empty.INSTANCE;
  }
}
