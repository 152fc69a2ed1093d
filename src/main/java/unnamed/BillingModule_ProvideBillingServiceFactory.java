package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingModule_ProvideBillingServiceFactory implements Factory<ReferralAndBillingApi> {
  private final BillingModule module;

  public BillingModule_ProvideBillingServiceFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public ReferralAndBillingApi get() {
    return provideBillingService(module);
  }

  public static BillingModule_ProvideBillingServiceFactory create(BillingModule module) {
    return new BillingModule_ProvideBillingServiceFactory(module);
  }

  public static ReferralAndBillingApi provideBillingService(BillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingService());
  }
}
