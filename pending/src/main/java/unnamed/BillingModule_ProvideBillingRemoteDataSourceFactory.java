package unnamed;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingModule_ProvideBillingRemoteDataSourceFactory implements Factory<BillingRemoteDataSource> {
  private final BillingModule module;

  private final Provider<ReferralAndBillingApi> serviceProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<UserAuthenticator> userAuthenticationProvider;

  public BillingModule_ProvideBillingRemoteDataSourceFactory(BillingModule module, Provider<ReferralAndBillingApi> serviceProvider, Provider<LoginModule> loginModuleProvider, Provider<UserAuthenticator> userAuthenticationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.userAuthenticationProvider = userAuthenticationProvider;
  }

  @Override
  public BillingRemoteDataSource get() {
    return provideBillingRemoteDataSource(module, serviceProvider.get(), loginModuleProvider.get(), userAuthenticationProvider.get());
  }

  public static BillingModule_ProvideBillingRemoteDataSourceFactory create(BillingModule module, Provider<ReferralAndBillingApi> serviceProvider, Provider<LoginModule> loginModuleProvider, Provider<UserAuthenticator> userAuthenticationProvider) {
    return new BillingModule_ProvideBillingRemoteDataSourceFactory(module, serviceProvider, loginModuleProvider, userAuthenticationProvider);
  }

  public static BillingRemoteDataSource provideBillingRemoteDataSource(BillingModule instance, ReferralAndBillingApi service, LoginModule loginModule, UserAuthenticator userAuthentication) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRemoteDataSource(service, loginModule, userAuthentication));
  }
}
