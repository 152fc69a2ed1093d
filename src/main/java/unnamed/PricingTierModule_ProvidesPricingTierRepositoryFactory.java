package unnamed;

import com.obdavex.mva.controller.billing.BillingHelper;
import com.obdavex.mva.sales.data.repository.PricingTierRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PricingTierModule_ProvidesPricingTierRepositoryFactory implements Factory<PricingTierRepository> {
  private final PricingTierModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  public PricingTierModule_ProvidesPricingTierRepositoryFactory(PricingTierModule module, Provider<GraphqlApiClient> apolloProvider, Provider<BillingHelper> billingHelperProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
    this.billingHelperProvider = billingHelperProvider;
  }

  @Override
  public PricingTierRepository get() {
    return providesPricingTierRepository(module, apolloProvider.get(), billingHelperProvider.get());
  }

  public static PricingTierModule_ProvidesPricingTierRepositoryFactory create(PricingTierModule module, Provider<GraphqlApiClient> apolloProvider, Provider<BillingHelper> billingHelperProvider) {
    return new PricingTierModule_ProvidesPricingTierRepositoryFactory(module, apolloProvider, billingHelperProvider);
  }

  public static PricingTierRepository providesPricingTierRepository(PricingTierModule instance, GraphqlApiClient apollo, BillingHelper billingHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPricingTierRepository(apollo, billingHelper));
  }
}
