/*
 * Supplies a CreateTopicFragment with its CreateTopicViewModelFactory through Dagger members
 * injection. The one stored Provider is asked for a value each time injectMembers runs, and that
 * value goes to the static injectCreateTopicViewModelFactory, which assigns the fragment's
 * createTopicViewModelFactory field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModelFactory;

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
public final class CreateTopicFragment_MembersInjector implements MembersInjector<CreateTopicFragment> {
  // Asked again on each injection, so reuse of one factory across fragments comes from this
  // Provider's scope and not from this class.
  private final Provider<CreateTopicViewModelFactory> createTopicViewModelFactoryProvider;

  public CreateTopicFragment_MembersInjector(
      Provider<CreateTopicViewModelFactory> createTopicViewModelFactoryProvider) {
    this.createTopicViewModelFactoryProvider = createTopicViewModelFactoryProvider;
  }

  public static MembersInjector<CreateTopicFragment> create(
      Provider<CreateTopicViewModelFactory> createTopicViewModelFactoryProvider) {
    return new CreateTopicFragment_MembersInjector(createTopicViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateTopicFragment instance) {
    injectCreateTopicViewModelFactory(instance, createTopicViewModelFactoryProvider.get());
  }

  // A plain field assignment from this class, so the target field must stay accessible here, and
  // the string above must match its full name.
  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment.createTopicViewModelFactory")
  public static void injectCreateTopicViewModelFactory(CreateTopicFragment instance,
      CreateTopicViewModelFactory createTopicViewModelFactory) {
    instance.createTopicViewModelFactory = createTopicViewModelFactory;
  }
}
