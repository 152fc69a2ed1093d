package com.obdavex.mva.common;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerModule;
import com.obdavex.mva.core.braze.BrazeModule;
import com.obdavex.mva.core.di.CoroutinesScopesModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AnalyticsModule;
import unnamed.ApiModule;
import unnamed.AppConfigModule;
import unnamed.AssetsModule;
import unnamed.AudioModule;
import unnamed.AuthModule;
import unnamed.AvatarModule;
import unnamed.CacheModule;
import unnamed.ChannelsModule;
import unnamed.CommunityModule;
import unnamed.DatabaseModule;
import unnamed.DeepLinkModule;
import unnamed.DownloadsModule;
import unnamed.EventsModule;
import unnamed.ExperimentsModule;
import unnamed.FavoritesModule;
import unnamed.FeedModule;
import unnamed.FriendsModule;
import unnamed.GoalsModule;
import unnamed.GroupsModule;
import unnamed.GuestsModule;
import unnamed.HabitsModule;
import unnamed.HomeModule;
import unnamed.ImageLoaderModule;
import unnamed.InsightsModule;
import unnamed.JournalModule;
import unnamed.LearningModule;
import unnamed.LibraryModule;
import unnamed.LiveModule;
import unnamed.LocaleModule;
import unnamed.LoggingModule;
import unnamed.LoginModule;
import unnamed.MVApplicationInjector;
import unnamed.MarketingModule;
import unnamed.MediaCacheConfig;
import unnamed.MediaModule;
import unnamed.MeditationModule;
import unnamed.MentionsModule;
import unnamed.MessagingModule;
import unnamed.NetworkModule;
import unnamed.NotificationsModule;
import unnamed.OnboardingModule;
import unnamed.PaymentsModule;
import unnamed.PlayerModule;
import unnamed.PostsModule;
import unnamed.ProfileModule;
import unnamed.QuestsModule;
import unnamed.ReactionsModule;
import unnamed.RecordingsModule;
import unnamed.RemoteConfigModule;
import unnamed.RepositoryModule;
import unnamed.SearchModule;
import unnamed.SessionModule;
import unnamed.SettingsModule;
import unnamed.StorageModule;
import unnamed.SubscriptionsModule;
import unnamed.UserModule;
import unnamed.WorkersModule;

/**
 * Base application that owns the singleton component and injects the application into it before
 * the platform's onCreate runs.
 */
public abstract class Hilt_MVApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    /**
     * The supplier only builds the component when the manager asks for it, so constructing this
     * field creates no modules yet.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public java.lang.Object get() {
                    // Wraps this application instance, so the application context is what gets
                    // bound for injection.
                    ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_MVApplication.this);
                    // Module instances are passed by position. The order must match the component
                    // constructor's parameters, so keep it in step when adding or moving a module.
                    // MediaCacheConfig sits between QuestsModule and ReactionsModule here.
                    return new DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl(
                      new AnalyticsModule(),
                      new ApiModule(),
                      new AppConfigModule(),
                      applicationContextModule,
                      new AssetsModule(),
                      new AudioModule(),
                      new AuthModule(),
                      new AvatarModule(),
                      new BitmovinPlayerModule(),
                      new BrazeModule(),
                      new CacheModule(),
                      new ChannelsModule(),
                      new CommunityModule(),
                      new CoroutinesScopesModule(),
                      new DatabaseModule(),
                      new DeepLinkModule(),
                      new DownloadsModule(),
                      new EventsModule(),
                      new ExperimentsModule(),
                      new FavoritesModule(),
                      new FeedModule(),
                      new FriendsModule(),
                      new GoalsModule(),
                      new GroupsModule(),
                      new GuestsModule(),
                      new HabitsModule(),
                      new HomeModule(),
                      new ImageLoaderModule(),
                      new InsightsModule(),
                      new JournalModule(),
                      new LearningModule(),
                      new LibraryModule(),
                      new LiveModule(),
                      new LocaleModule(),
                      new LoggingModule(),
                      new LoginModule(),
                      new MarketingModule(),
                      new MediaModule(),
                      new MeditationModule(),
                      new MentionsModule(),
                      new MessagingModule(),
                      new NetworkModule(),
                      new NotificationsModule(),
                      new OnboardingModule(),
                      new PaymentsModule(),
                      new PlayerModule(),
                      new PostsModule(),
                      new ProfileModule(),
                      new QuestsModule(),
                      new MediaCacheConfig(),
                      new ReactionsModule(),
                      new RecordingsModule(),
                      new RemoteConfigModule(),
                      new RepositoryModule(),
                      new SearchModule(),
                      new SessionModule(),
                      new SettingsModule(),
                      new StorageModule(),
                      new SubscriptionsModule(),
                      new UserModule(),
                      new WorkersModule());
                }
            });

    /**
     * Final so that a subclass cannot hand out a component other than the one from
     * componentManager().
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects at most once per instance; later calls do nothing.
     */
    public void hiltInternalInject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws, later calls will not retry
            // it.
            injected = true;
            ((MVApplicationInjector) generatedComponent()).injectMVApplication(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Overrides must call super. Injection comes before super.onCreate(), so injected fields are
     * already set when the platform's onCreate and later code run.
     */
    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * Always the single manager created with this instance.
     */
    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
