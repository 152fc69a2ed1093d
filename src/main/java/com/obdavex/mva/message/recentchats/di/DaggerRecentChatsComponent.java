/*
 * Builds the object graph that injects a recent-chats activity. The builder takes an optional
 * InitializerModule and a required object stored as appComponent. The component exposes one
 * provider, for the login module. That provider is wrapped in DoubleCheck, so every activity
 * injected through the same component instance receives the same LoginModule, created on the first
 * injection.
 */
package com.obdavex.mva.message.recentchats.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import unnamed.MVAnalyticsEntryPoint;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity;
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRecentChatsComponent {
  private DaggerRecentChatsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InitializerModule initializerModule;

    private MVAnalyticsEntryPoint appComponent;

    private Builder() {
    }

    /**
     * Deprecated
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder recentChatsModule(RecentChatsModule recentChatsModule) {
      Preconditions.checkNotNull(recentChatsModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(MVAnalyticsEntryPoint appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecentChatsComponent build() {
      // An unset module falls back to a new default, so initializerModule only needs to be called
      // to supply a specific instance.
      if (this.initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // appComponent has no default; build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, MVAnalyticsEntryPoint.class);
      return new RecentChatsComponentImpl(initializerModule, appComponent);
    }
  }

  private static final class RecentChatsComponentImpl implements RecentChatsComponent {
    private final RecentChatsComponentImpl recentChatsComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private RecentChatsComponentImpl(InitializerModule initializerModuleParam,
        MVAnalyticsEntryPoint appComponentParam) {


      initialize(initializerModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InitializerModule initializerModuleParam,
           final MVAnalyticsEntryPoint appComponentParam) {
      // Caches the login module per component: the module's factory runs at most once, on the
      // first get.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));

    }

    @Override
    public void inject(RecentChatsActivity activity) {
      // Injection is the component's only operation; it delegates to the helper that sets the
      // activity's fields.
      injectRecentChatsActivity(activity);
    }

    @CanIgnoreReturnValue
    private RecentChatsActivity injectRecentChatsActivity(RecentChatsActivity instance) {
      // The login module is written straight into the activity's field, so the activity must be
      // injected before it reads that field.
      RecentChatsActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }
  }
}
