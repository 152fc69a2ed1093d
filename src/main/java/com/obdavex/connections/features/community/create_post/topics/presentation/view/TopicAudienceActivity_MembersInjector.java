/*
 * Fills the viewModelFactory field of a TopicAudienceActivity. injectMembers pulls one
 * TopicsAudienceViewModelFactory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.view;

import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicsAudienceViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopicAudienceActivity_MembersInjector implements MembersInjector<TopicAudienceActivity> {
  private final Provider<TopicsAudienceViewModelFactory> viewModelFactoryProvider;

  public TopicAudienceActivity_MembersInjector(
      Provider<TopicsAudienceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopicAudienceActivity> create(
      Provider<TopicsAudienceViewModelFactory> viewModelFactoryProvider) {
    return new TopicAudienceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopicAudienceActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity.viewModelFactory")
  public static void injectViewModelFactory(TopicAudienceActivity instance,
      TopicsAudienceViewModelFactory viewModelFactory) {
    // This direct assignment from another class only compiles because both classes share a package
    // and the field is not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
