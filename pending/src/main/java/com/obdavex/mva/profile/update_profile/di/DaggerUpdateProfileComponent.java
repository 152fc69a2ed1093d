/*
 * Assembles the UpdateProfileComponent that injects a LoginModule into ChangePasswordActivity. A
 * caller gets a Builder from builder(), must supply an AppComponent, may supply an
 * InitializerModule, and then calls build(). The resulting component creates one memoised
 * LoginModule provider when it is constructed and reuses it for every inject call. An
 * UpdateMetaTagModule given to the builder is only null-checked and is not kept.
 */
package com.obdavex.mva.profile.update_profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.profile.view_profile.presentation.view.change_password.ChangePasswordActivity;
import com.obdavex.mva.profile.view_profile.presentation.view.change_password.ChangePasswordActivity_MembersInjector;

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
public final class DaggerUpdateProfileComponent {
  private DaggerUpdateProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InitializerModule initializerModule;

    private Builder() {
    }

    /**
     * Required: build throws if this was never called, and a null argument throws at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    /**
     * Falls back to a default InitializerModule when none was given, so only the AppComponent must
     * be set before this call.
     */
    public UpdateProfileComponent build() {
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpdateProfileComponentImpl(appComponent, initializerModule);
    }
  }

  private static final class UpdateProfileComponentImpl implements UpdateProfileComponent {
    private final UpdateProfileComponentImpl updateProfileComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private UpdateProfileComponentImpl(AppComponent appComponentParam,
        InitializerModule initializerModuleParam) {

      initialize(appComponentParam, initializerModuleParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final InitializerModule initializerModuleParam) {
      // DoubleCheck wraps the factory so the module's LoginModule method runs at most once per
      // component instance, and every later get returns that same object.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
    }

    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // Every activity injected by this component therefore receives the same shared LoginModule.
      ChangePasswordActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }
  }
}
