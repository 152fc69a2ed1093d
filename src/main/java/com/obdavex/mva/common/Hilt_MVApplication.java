/*
 * Builds the application-wide dependency component and injects the application with it. A
 * ComponentSupplier creates the singleton component from one new instance of each module plus an
 * ApplicationContextModule wrapping this application. The ApplicationComponentManager holds that
 * supplier and hands out the component through generatedComponent(). onCreate calls
 * hiltInternalInject before the platform's own onCreate, and the injected flag limits injection to
 * the first call. Subclasses must call super.onCreate, as @CallSuper marks, or the application's
 * members are never injected.
 */
package com.obdavex.mva.common;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.obdavex.connections.core.db.ConnectionsDatabaseModule;
import com.obdavex.connections.features.community.comments.di.CommentsModule;
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule;
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule;
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule;
import com.obdavex.connections.features.community.networks.di.MyNetworksModule;
import com.obdavex.connections.features.community.newsfeed.di.PostModule;
import com.obdavex.connections.features.events.eventslist.di.EventsListModule;
import com.obdavex.connections.features.events.invite.di.EventInviteModule;
import com.obdavex.connections.features.events.main.di.EventsModule;
import com.obdavex.connections.features.people.people_tab.di.PeopleModule;
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule;
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule;
import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerModule;
import com.obdavex.mva.core.braze.BrazeModule;
import com.obdavex.mva.core.di.CoroutinesScopesModule;
import com.obdavex.mva.meditation.di.MeditationsPrivateModule;
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule;
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule;
import com.obdavex.mva.quests.learning_mode.di.LearningModeModule;
import com.obdavex.mva.search.di.SearchModule;
import com.obdavex.mva.today.di.TodayModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ApolloNetworkModule;
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel;
import unnamed.ConnectionsAppModule;
import com.obdavex.connections.features.events.discover.di.DiscoverModule;
import com.obdavex.mva.common.di.AppModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import unnamed.LiveClassModule;
import unnamed.MVApplicationInjector;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection;
import unnamed.PathwaysModule;
import unnamed.PricingTierModule;
import unnamed.ProgressModule;
import unnamed.SettingsModule;
import unnamed.SingleCommentModule;
import unnamed.SinglePostModule;
import unnamed.StreamChatModule;
import unnamed.UserProfileModule;

public abstract class Hilt_MVApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set to true before the injection call, so any later call to hiltInternalInject, including
     * one made while injection runs, does nothing.
     */
    private boolean injected = false;
    /**
     * The supplier is not run here; the manager calls it when the component is first requested, so
     * the component is built on first use of generatedComponent() rather than at construction.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public java.lang.Object get() {
                    // Made inside get() so it wraps the enclosing application instance, which the
                    // component then uses as its application context.
                    ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_MVApplication.this);
                    // Module instances are passed by position. The order must match the component
                    // constructor's parameters, so keep it in step when adding or moving a module.
                    return new DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl(
                      new ApolloNetworkModule(),
                      new AppModule(),
                      applicationContextModule,
                      new UserProfileModule(),
                      new AudienceSelectionModel(),
                      new BitmovinPlayerModule(),
                      new BrazeModule(),
                      new CommentsModule(),
                      new ConnectionsAppModule(),
                      new ConnectionsDatabaseModule(),
                      new CoroutinesScopesModule(),
                      new CreatePostModule(),
                      new DiscoverModule(),
                      new EditProfileModule(),
                      new EventInviteModule(),
                      new EventsListModule(),
                      new EventsModule(),
                      new LearningModeModule(),
                      new LiveClassModule(),
                      new MeditationsPrivateModule(),
                      new MentionsModule(),
                      new MyNetworksModule(),
                      new NetworkAudienceSelection(),
                      new PathwaysModule(),
                      new PeopleModule(),
                      new PostModule(),
                      new PricingTierModule(),
                      new ProgressModule(),
                      new InitializerModule(),
                      new SearchModule(),
                      new SettingsModule(),
                      new SingleCommentModule(),
                      new SinglePostModule(),
                      new StreamChatModule(),
                      new TodayModule(),
                      new TopicAudienceModule(),
                      new UpdateMetaTagModule(),
                      new UpdateProfileModule(),
                      new ViewableProfileModule());
                }
            });

    /**
     * Returns whatever the manager supplies; hiltInternalInject casts the result, so the component
     * class must implement MVApplicationInjector or a ClassCastException follows.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * UnsafeCasts.unsafeCast hands this instance to the injector as the subclass type it expects,
     * without a checked cast.
     */
    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((MVApplicationInjector) generatedComponent()).injectMVApplication(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before Application.onCreate, so members are already set when the
        // platform's onCreate runs and when any subclass code placed after super.onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * Returns the final field, so every caller gets the same manager and therefore the same
     * component.
     */
    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
