/*
 * Fills ReactionListTypeActivity's reactionListTypeViewModelFactory field with a
 * ReactionListTypeViewModel.Factory taken from a provider. injectMembers resolves one factory per
 * call and passes it to the static inject method, which writes the field directly, so the field
 * must stay non-private and reachable from this package, and injection has to run before the
 * activity reads the field.
 */
package com.obdavex.connections.features.community.reactions.presentation.view;

import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReactionListTypeActivity_MembersInjector implements MembersInjector<ReactionListTypeActivity> {
  /**
   * Queried on each injectMembers call; this class stores no factory of its own.
   */
  private final Provider<ReactionListTypeViewModel.Factory> reactionListTypeViewModelFactoryProvider;

  public ReactionListTypeActivity_MembersInjector(
      Provider<ReactionListTypeViewModel.Factory> reactionListTypeViewModelFactoryProvider) {
    this.reactionListTypeViewModelFactoryProvider = reactionListTypeViewModelFactoryProvider;
  }

  public static MembersInjector<ReactionListTypeActivity> create(
      Provider<ReactionListTypeViewModel.Factory> reactionListTypeViewModelFactoryProvider) {
    return new ReactionListTypeActivity_MembersInjector(reactionListTypeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReactionListTypeActivity instance) {
    injectReactionListTypeViewModelFactory(instance, reactionListTypeViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity.reactionListTypeViewModelFactory")
  public static void injectReactionListTypeViewModelFactory(ReactionListTypeActivity instance,
      ReactionListTypeViewModel.Factory reactionListTypeViewModelFactory) {
    // Stores whatever it is given, null included, replacing any earlier value.
    instance.reactionListTypeViewModelFactory = reactionListTypeViewModelFactory;
  }
}
