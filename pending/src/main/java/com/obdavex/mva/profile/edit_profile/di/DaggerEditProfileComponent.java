/*
 * Assembles the edit-profile object graph for EditProfileActivity with Dagger. The Builder
 * collects an AppComponent and two modules, and build() hands them to EditProfileComponentImpl,
 * whose initialize wires cached providers in dependency order. inject() then fills the activity's
 * fields from those providers. The profile API, photo API and login module feed the remote data
 * source, which feeds the repository, which feeds the view-model factory. The Amplitude helper
 * draws on the application obtained from AppComponent, and each wrapped provider hands out one
 * object per component, shared by every activity injected through it.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.module_profile.api.UpdateProfileAPI;
import com.obdavex.module_profile.api.UpdateProfilePhotoAPI;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvideAmplitudeHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSource;
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository;
import com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity;
import com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity_MembersInjector;
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEditProfileComponent {
  // Private, so the class serves only as a holder for builder() and is never instantiated.
  private DaggerEditProfileComponent() {
  }

  // Each call returns a fresh Builder, so separate builds yield separate components, each with its
  // own cached objects.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails if this is still null, while the two modules below fall back to
     * default instances.
     */
    private AppComponent appComponent;

    private EditProfileModule editProfileModule;

    private InitializerModule initializerModule;

    private Builder() {
    }

    /**
     * Rejects null at once, with checkNotNull throwing NullPointerException, so a missing
     * dependency surfaces at this call rather than later inside build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * Modules that were not supplied are created with their no-argument constructors, and only
     * appComponent is mandatory; checkBuilderRequirement throws IllegalStateException if it is
     * unset. Calling build() twice reuses the same module objects but yields two components with
     * separate caches.
     */
    public EditProfileComponent build() {
      if (editProfileModule == null) {
        this.editProfileModule = new EditProfileModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EditProfileComponentImpl(editProfileModule, initializerModule, appComponent);
    }
  }

  // Holds the provider chain for one component; initialize assigns the providers once, and
  // injectEditProfileActivity reads them on every injection.
  private static final class EditProfileComponentImpl implements EditProfileComponent {
    private final AppComponent appComponent;

    private final EditProfileComponentImpl editProfileComponentImpl = this;

    private Provider<UpdateProfileAPI> provideUpdateProfileAPIProvider;

    private Provider<UpdateProfilePhotoAPI> provideUpdateProfilePhotoAPIProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<EditProfileRemoteDataSource> provideEditProfileRemoteDataSourceProvider;

    private Provider<EditProfileRepository> provideEditProfileRepositoryProvider;

    private Provider<EditProfileViewModelFactory> provideEditProfileViewModelFactoryProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<AmplitudeHelper> provideAmplitudeHelperProvider;

    /**
     * appComponent is kept in a field because injectEditProfileActivity reads the remote config
     * straight from it rather than through a provider.
     */
    private EditProfileComponentImpl(EditProfileModule editProfileModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(editProfileModuleParam, initializerModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileModule editProfileModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Order matters because each create() stores the provider reference it is given at that
      // moment. Moving the data-source line above the API lines would hand it null providers.
      // DoubleCheck.provider caches the first get() result, so, for example, the repository and
      // the view-model factory share one data source, and the activity and the data source share
      // one login module.
      this.provideUpdateProfileAPIProvider = DoubleCheck.provider(EditProfileModule_ProvideUpdateProfileAPIFactory.create(editProfileModuleParam));
      this.provideUpdateProfilePhotoAPIProvider = DoubleCheck.provider(EditProfileModule_ProvideUpdateProfilePhotoAPIFactory.create(editProfileModuleParam));
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.provideEditProfileRemoteDataSourceProvider = DoubleCheck.provider(EditProfileModule_ProvideEditProfileRemoteDataSourceFactory.create(editProfileModuleParam, provideUpdateProfileAPIProvider, provideUpdateProfilePhotoAPIProvider, providesLoginModuleProvider));
      this.provideEditProfileRepositoryProvider = DoubleCheck.provider(EditProfileModule_ProvideEditProfileRepositoryFactory.create(editProfileModuleParam, provideEditProfileRemoteDataSourceProvider));
      this.provideEditProfileViewModelFactoryProvider = DoubleCheck.provider(EditProfileModule_ProvideEditProfileViewModelFactoryFactory.create(editProfileModuleParam, provideEditProfileRepositoryProvider));
      // Not wrapped in DoubleCheck: each get() asks appComponent for the application again and
      // null-checks it. The Amplitude helper built on top of it is cached.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.provideAmplitudeHelperProvider = DoubleCheck.provider(InitializerModule_ProvideAmplitudeHelperFactory.create(initializerModuleParam, applicationProvider));
    }

    @CanIgnoreReturnValue
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectEditProfileViewModelFactory(instance, provideEditProfileViewModelFactoryProvider.get());
      EditProfileActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      EditProfileActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      EditProfileActivity_MembersInjector.injectAmplitudeHelper(instance, provideAmplitudeHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    /**
     * Adapts AppComponent.application() to a Provider so the Amplitude factory can take it during
     * wiring without reading the application yet.
     */
    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponentParam;

      ApplicationProvider(AppComponent appComponentParam) {
        this.appComponentParam = appComponentParam;
      }

      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.application());
      }
    }
  }
}
