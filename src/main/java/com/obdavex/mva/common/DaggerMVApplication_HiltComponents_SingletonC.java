package com.obdavex.mva.common;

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

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import unnamed.ApolloNetworkModule;
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel;
import unnamed.ConnectionsAppModule;
import com.obdavex.connections.features.events.discover.di.DiscoverModule;
import com.obdavex.mva.common.di.AppModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import unnamed.LiveClassModule;
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection;
import unnamed.PathwaysModule;
import unnamed.PricingTierModule;
import unnamed.ProgressModule;
import unnamed.SettingsModule;
import unnamed.SingleCommentModule;
import unnamed.SinglePostModule;
import unnamed.StreamChatModule;
import unnamed.UserProfileModule;

@DaggerGenerated
public final class DaggerMVApplication_HiltComponents_SingletonC {
  private DaggerMVApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApolloNetworkModule apolloNetworkModule;

    private AppModule firebaseModule;

    private ApplicationContextModule applicationContextModule;

    private UserProfileModule userProfileModule;

    private AudienceSelectionModel audienceSelectionModule;

    private BitmovinPlayerModule bitmovinPlayerModule;

    private BrazeModule brazeModule;

    private CommentsModule commentsModule;

    private ConnectionsAppModule connectionsAppModule;

    private ConnectionsDatabaseModule connectionsDatabaseModule;

    private CoroutinesScopesModule coroutinesScopesModule;

    private CreatePostModule createPostModule;

    private DiscoverModule discoverModule;

    private EditProfileModule editProfileModule;

    private EventInviteModule eventInviteModule;

    private EventsListModule eventsListModule;

    private EventsModule eventsModule;

    private LearningModeModule learningModeModule;

    private LiveClassModule liveClassModule;

    private MeditationsPrivateModule meditationsPrivateModule;

    private MentionsModule mentionsModule;

    private MyNetworksModule myNetworksModule;

    private NetworkAudienceSelection networkAudienceSelectionModule;

    private PathwaysModule pathwaysModule;

    private PeopleModule peopleModule;

    private PostModule postModule;

    private PricingTierModule pricingTierModule;

    private ProgressModule progressModule;

    private InitializerModule initializerModule;

    private SearchModule searchModule;

    private SettingsModule settingsModule;

    private SingleCommentModule singleCommentModule;

    private SinglePostModule singlePostModule;

    private StreamChatModule streamChatModule;

    private TodayModule todayModule;

    private TopicAudienceModule topicAudienceModule;

    private UpdateMetaTagModule updateMetaTagModule;

    private UpdateProfileModule updateProfileModule;

    private ViewableProfileModule viewableProfileModule;

    private Builder() {
    }

    public Builder apolloNetworkModule(ApolloNetworkModule apolloNetworkModule) {
      this.apolloNetworkModule = Preconditions.checkNotNull(apolloNetworkModule);
      return this;
    }

    public Builder firebaseModule(AppModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder audienceSelectionModule(AudienceSelectionModel audienceSelectionModule) {
      this.audienceSelectionModule = Preconditions.checkNotNull(audienceSelectionModule);
      return this;
    }

    public Builder bitmovinPlayerModule(BitmovinPlayerModule bitmovinPlayerModule) {
      this.bitmovinPlayerModule = Preconditions.checkNotNull(bitmovinPlayerModule);
      return this;
    }

    public Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    public Builder commentsModule(CommentsModule commentsModule) {
      this.commentsModule = Preconditions.checkNotNull(commentsModule);
      return this;
    }

    public Builder connectionsAppModule(ConnectionsAppModule connectionsAppModule) {
      this.connectionsAppModule = Preconditions.checkNotNull(connectionsAppModule);
      return this;
    }

    public Builder connectionsDatabaseModule(ConnectionsDatabaseModule connectionsDatabaseModule) {
      this.connectionsDatabaseModule = Preconditions.checkNotNull(connectionsDatabaseModule);
      return this;
    }

    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      this.coroutinesScopesModule = Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    public Builder createPostModule(CreatePostModule createPostModule) {
      this.createPostModule = Preconditions.checkNotNull(createPostModule);
      return this;
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder eventInviteModule(EventInviteModule eventInviteModule) {
      this.eventInviteModule = Preconditions.checkNotNull(eventInviteModule);
      return this;
    }

    public Builder eventsListModule(EventsListModule eventsListModule) {
      this.eventsListModule = Preconditions.checkNotNull(eventsListModule);
      return this;
    }

    public Builder eventsModule(EventsModule eventsModule) {
      this.eventsModule = Preconditions.checkNotNull(eventsModule);
      return this;
    }

    public Builder learningModeModule(LearningModeModule learningModeModule) {
      this.learningModeModule = Preconditions.checkNotNull(learningModeModule);
      return this;
    }

    public Builder liveClassModule(LiveClassModule liveClassModule) {
      this.liveClassModule = Preconditions.checkNotNull(liveClassModule);
      return this;
    }

    public Builder meditationsPrivateModule(MeditationsPrivateModule meditationsPrivateModule) {
      this.meditationsPrivateModule = Preconditions.checkNotNull(meditationsPrivateModule);
      return this;
    }

    public Builder mentionsModule(MentionsModule mentionsModule) {
      this.mentionsModule = Preconditions.checkNotNull(mentionsModule);
      return this;
    }

    public Builder myNetworksModule(MyNetworksModule myNetworksModule) {
      this.myNetworksModule = Preconditions.checkNotNull(myNetworksModule);
      return this;
    }

    public Builder networkAudienceSelectionModule(NetworkAudienceSelection networkAudienceSelectionModule) {
      this.networkAudienceSelectionModule = Preconditions.checkNotNull(networkAudienceSelectionModule);
      return this;
    }

    public Builder pathwaysModule(PathwaysModule pathwaysModule) {
      this.pathwaysModule = Preconditions.checkNotNull(pathwaysModule);
      return this;
    }

    public Builder peopleModule(PeopleModule peopleModule) {
      this.peopleModule = Preconditions.checkNotNull(peopleModule);
      return this;
    }

    public Builder postModule(PostModule postModule) {
      this.postModule = Preconditions.checkNotNull(postModule);
      return this;
    }

    public Builder pricingTierModule(PricingTierModule pricingTierModule) {
      this.pricingTierModule = Preconditions.checkNotNull(pricingTierModule);
      return this;
    }

    public Builder progressModule(ProgressModule progressModule) {
      this.progressModule = Preconditions.checkNotNull(progressModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder singleCommentModule(SingleCommentModule singleCommentModule) {
      this.singleCommentModule = Preconditions.checkNotNull(singleCommentModule);
      return this;
    }

    public Builder singlePostModule(SinglePostModule singlePostModule) {
      this.singlePostModule = Preconditions.checkNotNull(singlePostModule);
      return this;
    }

    public Builder streamChatModule(StreamChatModule streamChatModule) {
      this.streamChatModule = Preconditions.checkNotNull(streamChatModule);
      return this;
    }

    public Builder todayModule(TodayModule todayModule) {
      this.todayModule = Preconditions.checkNotNull(todayModule);
      return this;
    }

    public Builder topicAudienceModule(TopicAudienceModule topicAudienceModule) {
      this.topicAudienceModule = Preconditions.checkNotNull(topicAudienceModule);
      return this;
    }

    public Builder updateMetaTagModule(UpdateMetaTagModule updateMetaTagModule) {
      this.updateMetaTagModule = Preconditions.checkNotNull(updateMetaTagModule);
      return this;
    }

    public Builder updateProfileModule(UpdateProfileModule updateProfileModule) {
      this.updateProfileModule = Preconditions.checkNotNull(updateProfileModule);
      return this;
    }

    public Builder viewableProfileModule(ViewableProfileModule viewableProfileModule) {
      this.viewableProfileModule = Preconditions.checkNotNull(viewableProfileModule);
      return this;
    }

    public MVApplication_HiltComponents.SingletonC build() {
      if (apolloNetworkModule == null) {
        this.apolloNetworkModule = new ApolloNetworkModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (audienceSelectionModule == null) {
        this.audienceSelectionModule = new AudienceSelectionModel();
      }
      if (bitmovinPlayerModule == null) {
        this.bitmovinPlayerModule = new BitmovinPlayerModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      if (commentsModule == null) {
        this.commentsModule = new CommentsModule();
      }
      if (connectionsAppModule == null) {
        this.connectionsAppModule = new ConnectionsAppModule();
      }
      if (connectionsDatabaseModule == null) {
        this.connectionsDatabaseModule = new ConnectionsDatabaseModule();
      }
      if (coroutinesScopesModule == null) {
        this.coroutinesScopesModule = new CoroutinesScopesModule();
      }
      if (createPostModule == null) {
        this.createPostModule = new CreatePostModule();
      }
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (editProfileModule == null) {
        this.editProfileModule = new EditProfileModule();
      }
      if (eventInviteModule == null) {
        this.eventInviteModule = new EventInviteModule();
      }
      if (eventsListModule == null) {
        this.eventsListModule = new EventsListModule();
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (learningModeModule == null) {
        this.learningModeModule = new LearningModeModule();
      }
      if (liveClassModule == null) {
        this.liveClassModule = new LiveClassModule();
      }
      if (meditationsPrivateModule == null) {
        this.meditationsPrivateModule = new MeditationsPrivateModule();
      }
      if (mentionsModule == null) {
        this.mentionsModule = new MentionsModule();
      }
      if (myNetworksModule == null) {
        this.myNetworksModule = new MyNetworksModule();
      }
      if (networkAudienceSelectionModule == null) {
        this.networkAudienceSelectionModule = new NetworkAudienceSelection();
      }
      if (pathwaysModule == null) {
        this.pathwaysModule = new PathwaysModule();
      }
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      if (postModule == null) {
        this.postModule = new PostModule();
      }
      if (pricingTierModule == null) {
        this.pricingTierModule = new PricingTierModule();
      }
      if (progressModule == null) {
        this.progressModule = new ProgressModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (singleCommentModule == null) {
        this.singleCommentModule = new SingleCommentModule();
      }
      if (singlePostModule == null) {
        this.singlePostModule = new SinglePostModule();
      }
      if (streamChatModule == null) {
        this.streamChatModule = new StreamChatModule();
      }
      if (todayModule == null) {
        this.todayModule = new TodayModule();
      }
      if (topicAudienceModule == null) {
        this.topicAudienceModule = new TopicAudienceModule();
      }
      if (updateMetaTagModule == null) {
        this.updateMetaTagModule = new UpdateMetaTagModule();
      }
      if (updateProfileModule == null) {
        this.updateProfileModule = new UpdateProfileModule();
      }
      if (viewableProfileModule == null) {
        this.viewableProfileModule = new ViewableProfileModule();
      }
      return new DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl(apolloNetworkModule, firebaseModule, applicationContextModule, userProfileModule, audienceSelectionModule, bitmovinPlayerModule, brazeModule, commentsModule, connectionsAppModule, connectionsDatabaseModule, coroutinesScopesModule, createPostModule, discoverModule, editProfileModule, eventInviteModule, eventsListModule, eventsModule, learningModeModule, liveClassModule, meditationsPrivateModule, mentionsModule, myNetworksModule, networkAudienceSelectionModule, pathwaysModule, peopleModule, postModule, pricingTierModule, progressModule, initializerModule, searchModule, settingsModule, singleCommentModule, singlePostModule, streamChatModule, todayModule, topicAudienceModule, updateMetaTagModule, updateProfileModule, viewableProfileModule);
    }
  }
}
