/*
 * Builds the object graph that injects an announcements fragment. The builder collects a module
 * and an app component. The component then wires a chain of providers: the application feeds the
 * remote data source, which feeds the repository, which feeds the view-model factory. Each link is
 * wrapped in DoubleCheck, so within one component instance each object is created once on first
 * request and then reused. Callers must supply the app component before build; the module is
 * optional and defaulted. Nothing in the chain is constructed until the first fragment is
 * injected.
 */
package com.obdavex.mva.news.announcements.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.news.announcements.data.datasource.NewsFeedRemoteDataSource;
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment_MembersInjector;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerNewsFeedComponent {
  private DaggerNewsFeedComponent() {
  }

  // Entry point: callers chain newsFeedModule and appComponent, then call build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewsFeedModule newsFeedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsFeedModule(NewsFeedModule newsFeedModule) {
      // A null module is rejected here with NullPointerException, so the mistake surfaces at the
      // setter rather than inside build.
      this.newsFeedModule = Preconditions.checkNotNull(newsFeedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewsFeedComponent build() {
      // An unset module is replaced by a new default instance, so supplying one is optional.
      if (newsFeedModule == null) {
        this.newsFeedModule = new NewsFeedModule();
      }
      // The app component has no default, so build throws IllegalStateException if appComponent
      // was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsFeedComponentImpl(newsFeedModule, appComponent);
    }
  }

  private static final class NewsFeedComponentImpl implements NewsFeedComponent {
    private final NewsFeedComponentImpl newsFeedComponentImpl = this;

    private Provider<MVApplication> applicationProvider;

    private Provider<NewsFeedRemoteDataSource> providesNewsFeedRemoteDataSourceProvider;

    private Provider<NewsFeedRepository> providesNewsFeedRepositoryProvider;

    private Provider<AnnouncementsViewModelFactory> providesNewsFeedViewModelFactoryProvider;

    private NewsFeedComponentImpl(NewsFeedModule newsFeedModuleParam,
        AppComponent appComponentParam) {


      initialize(newsFeedModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsFeedModule newsFeedModuleParam,
        final AppComponent appComponentParam) {
      // Order matters: each provider below is created from the one assigned before it, so
      // reordering these lines would hand a null provider to a factory.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first result, so one remote data source is shared by the repository
      // for the life of this component.
      this.providesNewsFeedRemoteDataSourceProvider = DoubleCheck.provider(NewsFeedModule_ProvidesNewsFeedRemoteDataSourceFactory.create(newsFeedModuleParam, applicationProvider));
      this.providesNewsFeedRepositoryProvider = DoubleCheck.provider(NewsFeedModule_ProvidesNewsFeedRepositoryFactory.create(newsFeedModuleParam, providesNewsFeedRemoteDataSourceProvider));
      this.providesNewsFeedViewModelFactoryProvider = DoubleCheck.provider(NewsFeedModule_ProvidesNewsFeedViewModelFactoryFactory.create(newsFeedModuleParam, providesNewsFeedRepositoryProvider));
    }

    @Override
    public void inject(AnnouncementsFragment fragment) {
      injectAnnouncementsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private AnnouncementsFragment injectAnnouncementsFragment(AnnouncementsFragment instance) {
      // The first get here runs the whole chain from application to view-model factory; later
      // fragments injected by the same component receive the same factory instance.
      AnnouncementsFragment_MembersInjector.injectViewModelFactory(instance, providesNewsFeedViewModelFactoryProvider.get());
      return instance;
    }

    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        // Asks the app component for the application on every call; a null return throws
        // NullPointerException instead of being passed into the module.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }
  }
}
