/*
 * Assembles the notification-settings object graph on top of a ConnectionsComponent and injects it
 * into ManageNotificationsActivity. A caller goes through Builder, supplying the required
 * ConnectionsComponent and optionally a NotificationSettingsModule. build() then creates the
 * component, whose initialize wires providers in dependency order: Apollo service, remote data
 * source, repository, the three use cases, then the four view-model factories. Every provider
 * except the two that read from ConnectionsComponent is wrapped in DoubleCheck, so each object is
 * created once per component and shared. inject then puts those cached factories and the remote
 * config into the activity's fields.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity;
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity_MembersInjector;
import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource;
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNotificationSettingsComponent {
  private DaggerNotificationSettingsComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build() on it makes an independent component with
   * its own caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one set of cached providers; two separately built components share nothing except what
   * their ConnectionsComponent returns.
   */
  private static final class NotificationSettingsComponentImpl implements NotificationSettingsComponent {
    /**
     * Kept only for the remote config lookup during injection; the other upstream dependencies are
     * reached through the ApolloProvider and AnalyticsProvider adapters.
     */
    private final ConnectionsComponent connectionsComponent;

    private final NotificationSettingsComponentImpl notificationSettingsComponentImpl = this;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<ManageNotificationsRemoteDataSource> provideManageNotificationRemoteDataSourceProvider;

    private Provider<ManageNotificationSettingsRepository> provideManageNotificationRepositoryProvider;

    private Provider<GetNotificationCategorySettingsUseCase> provideGetNotificationCategorySettingsUseCaseProvider;

    private Provider<UpdateNotificationCategorySettingUseCase> provideUpdateNotificationCategorySettingsUseCaseProvider;

    private Provider<UpdateNotificationTypeSettingUseCase> provideUpdateNotificationTypeSettingsUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<ManageNotificationViewModelFactory> provideManageNotificationViewModelFactoryProvider;

    private Provider<PostCommentNotificationSettingViewModelFactory> providePostCommentNotificationSettingViewModelFactoryProvider;

    private Provider<EventNotificationSettingViewModelFactory> provideEventNotificationSettingViewModelFactoryProvider;

    private Provider<FriendsNotificationSettingViewModelFactory> provideFriendsNotificationSettingViewModelFactoryProvider;

    private NotificationSettingsComponentImpl(NotificationSettingsModule notificationSettingsModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      this.connectionsComponent = connectionsComponentParam;

      // Providers are set up in the constructor, so a component instance exists only after the
      // whole graph is wired and injection never sees an unset provider field.
      initialize(notificationSettingsModuleParam, connectionsComponentParam);

    }

    /**
     * Order matters here: each create call captures the provider fields it is given at that
     * moment. If a line moved above the one that assigns its input, its factory would hold a null
     * provider and throw NullPointerException on first get().
     */
    private void initialize(final NotificationSettingsModule notificationSettingsModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // DoubleCheck makes the first get() build the data source and every later get() return that
      // same instance, so the Apollo service is requested from ConnectionsComponent only during
      // that first build.
      this.provideManageNotificationRemoteDataSourceProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideManageNotificationRemoteDataSourceFactory.create(notificationSettingsModuleParam, apolloProvider));
      // The repository is cached the same way, so all three use cases below receive one shared
      // repository over one shared data source.
      this.provideManageNotificationRepositoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideManageNotificationRepositoryFactory.create(notificationSettingsModuleParam, provideManageNotificationRemoteDataSourceProvider));
      // Each of the three use cases depends only on the shared repository and is cached, so every
      // view-model factory that receives a given use case gets the same object.
      this.provideGetNotificationCategorySettingsUseCaseProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideGetNotificationCategorySettingsUseCaseFactory.create(notificationSettingsModuleParam, provideManageNotificationRepositoryProvider));
      this.provideUpdateNotificationCategorySettingsUseCaseProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideUpdateNotificationCategorySettingsUseCaseFactory.create(notificationSettingsModuleParam, provideManageNotificationRepositoryProvider));
      this.provideUpdateNotificationTypeSettingsUseCaseProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideUpdateNotificationTypeSettingsUseCaseFactory.create(notificationSettingsModuleParam, provideManageNotificationRepositoryProvider));
      // Like apolloProvider, this is not cached: each get() asks ConnectionsComponent again. Only
      // the manage-notification view-model factory consumes it.
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      this.provideManageNotificationViewModelFactoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory.create(notificationSettingsModuleParam, analyticsProvider));
      // The post-comment and friends factories take the getter and both update use cases, while
      // the event factory on the next line takes only the getter and the type-level update.
      this.providePostCommentNotificationSettingViewModelFactoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvidePostCommentNotificationSettingViewModelFactoryFactory.create(notificationSettingsModuleParam, provideGetNotificationCategorySettingsUseCaseProvider, provideUpdateNotificationCategorySettingsUseCaseProvider, provideUpdateNotificationTypeSettingsUseCaseProvider));
      this.provideEventNotificationSettingViewModelFactoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideEventNotificationSettingViewModelFactoryFactory.create(notificationSettingsModuleParam, provideGetNotificationCategorySettingsUseCaseProvider, provideUpdateNotificationTypeSettingsUseCaseProvider));
      this.provideFriendsNotificationSettingViewModelFactoryProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideFriendsNotificationSettingViewModelFactoryFactory.create(notificationSettingsModuleParam, provideGetNotificationCategorySettingsUseCaseProvider, provideUpdateNotificationCategorySettingsUseCaseProvider, provideUpdateNotificationTypeSettingsUseCaseProvider));
    }

    @CanIgnoreReturnValue
    private ManageNotificationsActivity injectManageNotificationsActivity(
        ManageNotificationsActivity instance) {
      // Remote config bypasses the providers and is read from ConnectionsComponent on every
      // injection; a null result throws NullPointerException instead of leaving the field empty.
      ManageNotificationsActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(connectionsComponent.firebaseRemoteConfig()));
      // The four factories come from cached providers, so injecting a second activity with the
      // same component hands it the same factory instances as the first.
      ManageNotificationsActivity_MembersInjector.injectViewModelFactory(instance, provideManageNotificationViewModelFactoryProvider.get());
      ManageNotificationsActivity_MembersInjector.injectPostCommentViewModelFactory(instance, providePostCommentNotificationSettingViewModelFactoryProvider.get());
      ManageNotificationsActivity_MembersInjector.injectEventCommentViewModelFactory(instance, provideEventNotificationSettingViewModelFactoryProvider.get());
      ManageNotificationsActivity_MembersInjector.injectFriendsViewModelFactory(instance, provideFriendsNotificationSettingViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The only entry point callers see; the helper returns the instance, and that result is
     * dropped here.
     */
    @Override
    public void inject(ManageNotificationsActivity activity) {
      injectManageNotificationsActivity(activity);
    }

    /**
     * Adapts ConnectionsComponent.apollo() to the Provider interface so module factories can take
     * it like any other provider; it does no caching itself.
     */
    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ApolloNetworkService get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    /**
     * Same adapter for analytics(); a null return throws NullPointerException when get() is
     * called, not when the component is built.
     */
    private static final class AnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final ConnectionsComponent connectionsComponent;

      AnalyticsProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.analytics());
      }
    }
  }

  /**
   * Collects the inputs before the component exists; setters reject null at once and may be called
   * in any order or repeatedly, with the last value kept.
   */
  public static final class Builder {
    private NotificationSettingsModule notificationSettingsModule;

    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    public Builder notificationSettingsModule(
        NotificationSettingsModule notificationSettingsModule) {
      this.notificationSettingsModule = Preconditions.checkNotNull(notificationSettingsModule);
      return this;
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public NotificationSettingsComponent build() {
      // A missing module is not an error: a new default NotificationSettingsModule is created,
      // since it needs no arguments.
      if (notificationSettingsModule == null) {
        this.notificationSettingsModule = new NotificationSettingsModule();
      }
      // A missing ConnectionsComponent makes this throw IllegalStateException, because without it
      // there is no source for Apollo, analytics or remote config.
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      return new NotificationSettingsComponentImpl(notificationSettingsModule, connectionsComponent);
    }
  }
}
