/*
 * Fills the topicDetailsViewModelFactory field of a TopicDetailsActivity through Dagger members
 * injection. The Provider given to the constructor or to create is kept, and each injectMembers
 * call takes one value from it and passes it to the static injectTopicDetailsViewModelFactory,
 * which sets the field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicDetailsViewModelFactory;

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
public final class TopicDetailsActivity_MembersInjector implements MembersInjector<TopicDetailsActivity> {
  // Queried once for each injectMembers call. A second injection of the same activity overwrites
  // the field with whatever the Provider returns then.
  private final Provider<TopicDetailsViewModelFactory> topicDetailsViewModelFactoryProvider;

  public TopicDetailsActivity_MembersInjector(
      Provider<TopicDetailsViewModelFactory> topicDetailsViewModelFactoryProvider) {
    this.topicDetailsViewModelFactoryProvider = topicDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<TopicDetailsActivity> create(
      Provider<TopicDetailsViewModelFactory> topicDetailsViewModelFactoryProvider) {
    return new TopicDetailsActivity_MembersInjector(topicDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopicDetailsActivity instance) {
    injectTopicDetailsViewModelFactory(instance, topicDetailsViewModelFactoryProvider.get());
  }

  // Direct field write, so the activity's field must not be private, and the annotation string
  // must follow any rename of that field.
  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity.topicDetailsViewModelFactory")
  public static void injectTopicDetailsViewModelFactory(TopicDetailsActivity instance,
      TopicDetailsViewModelFactory topicDetailsViewModelFactory) {
    instance.topicDetailsViewModelFactory = topicDetailsViewModelFactory;
  }
}
