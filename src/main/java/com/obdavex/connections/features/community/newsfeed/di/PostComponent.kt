/*
 * Dagger component that assembles the post feature graph from nine modules and takes its remaining
 * bindings from ConnectionsComponent, so an instance of that component must be supplied when
 * building it. It is scoped with ActivityScope, matching the scoped providers in PostModule. It
 * exposes only members-injection methods, one per screen, which fill each screen's injected fields
 * from the shared graph.
 */
package com.obdavex.connections.features.community.newsfeed.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.community.comments.di.CommentsModule
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.create_post.audience.data.di.AudienceSelectionModel
import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.create_post.main.data.di.CreatePostModule
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.create_post.networks.data.di.NetworkAudienceSelection
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity
import com.obdavex.connections.features.community.create_post.topics.data.di.TopicAudienceModule
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.mentions.data.di.MentionsModule
import com.obdavex.connections.features.community.networks.di.MyNetworksModule
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.community.reactions.di.ReactionUserListModule
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

/**
 * Every ActivityScope binding in the listed modules yields one instance per component instance.
 * Screens injected by the same component therefore share repositories, while a new component
 * starts a fresh set.
 */
@ActivityScope
@Component(
  dependencies = [ConnectionsComponent::class],
  modules = [
    PostModule::class,
    CreatePostModule::class,
    AudienceSelectionModel::class,
    NetworkAudienceSelection::class,
    TopicAudienceModule::class,
    CommentsModule::class,
    ReactionUserListModule::class,
    MentionsModule::class,
    MyNetworksModule::class
  ]
)
interface PostComponent {
  /**
   * Each inject call sets the injected fields of an instance that already exists, so it has to run
   * before those fields are read.
   */
  fun inject(createOrEditPostActivity: CreateOrEditPostActivity)
  fun inject(networkAudience: NetworksAudienceActivity)
  fun inject(audienceActivity: AudienceSelectionActivity)
  fun inject(topicAudienceActivity: TopicAudienceActivity)
  fun inject(postFeedFragment: PostFeedFragment)
  fun inject(reactionListFragment: ReactionListFragment)
  fun inject(commentsActivity: CommentsActivity)
  fun inject(reactionListTypeActivity: ReactionListTypeActivity)

}
