/*
 * Gives a TopicsListFragment its TopicListViewModelFactory by writing the object into the
 * fragment's topicListViewModelFactory field, as Dagger members injection. The injector keeps one
 * Provider and, on each injectMembers call, takes a value from it and hands it to the static
 * injectTopicListViewModelFactory, which does the field write.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicListViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicsListFragment_MembersInjector implements MembersInjector<TopicsListFragment> {
  // Read on every injectMembers call, so whether fragments share one factory object depends on how
  // this Provider is scoped.
  private final Provider<TopicListViewModelFactory> topicListViewModelFactoryProvider;

  public TopicsListFragment_MembersInjector(
      Provider<TopicListViewModelFactory> topicListViewModelFactoryProvider) {
    this.topicListViewModelFactoryProvider = topicListViewModelFactoryProvider;
  }

  public static MembersInjector<TopicsListFragment> create(
      Provider<TopicListViewModelFactory> topicListViewModelFactoryProvider) {
    return new TopicsListFragment_MembersInjector(topicListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopicsListFragment instance) {
    injectTopicListViewModelFactory(instance, topicListViewModelFactoryProvider.get());
  }

  // Writes the field directly, so the field cannot be private in TopicsListFragment, and the
  // annotation's string must name it exactly if it is renamed.
  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment.topicListViewModelFactory")
  public static void injectTopicListViewModelFactory(TopicsListFragment instance,
      TopicListViewModelFactory topicListViewModelFactory) {
    instance.topicListViewModelFactory = topicListViewModelFactory;
  }
}
