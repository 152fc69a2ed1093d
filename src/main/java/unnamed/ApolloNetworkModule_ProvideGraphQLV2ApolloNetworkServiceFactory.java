package unnamed;

import android.app.Application;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.obdavex.loginmodule.common.LoginModule;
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
public final class ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory implements Factory<GraphqlApiClient> {
  private final ApolloNetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationAPIClient> userAuthenticationProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory(ApolloNetworkModule module, Provider<Application> applicationProvider, Provider<AuthenticationAPIClient> userAuthenticationProvider, Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userAuthenticationProvider = userAuthenticationProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public GraphqlApiClient get() {
    return provideGraphQLV2ApolloNetworkService(module, applicationProvider.get(), userAuthenticationProvider.get(), loginModuleProvider.get());
  }

  public static ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory create(ApolloNetworkModule module, Provider<Application> applicationProvider, Provider<AuthenticationAPIClient> userAuthenticationProvider, Provider<LoginModule> loginModuleProvider) {
    return new ApolloNetworkModule_ProvideGraphQLV2ApolloNetworkServiceFactory(module, applicationProvider, userAuthenticationProvider, loginModuleProvider);
  }

  public static GraphqlApiClient provideGraphQLV2ApolloNetworkService(ApolloNetworkModule instance, Application application, AuthenticationAPIClient userAuthentication, LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQLV2ApolloNetworkService(application, userAuthentication, loginModule));
  }
}
