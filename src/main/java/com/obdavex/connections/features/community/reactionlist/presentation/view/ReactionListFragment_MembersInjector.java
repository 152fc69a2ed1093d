/*
 * Fills the fragment's reactionListViewModelFactory field from a provider of
 * ReactionListViewModel.Factory. injectMembers pulls one factory from the provider and passes it
 * to the static inject method, which assigns the field directly, so that field must stay
 * non-private and visible to this package.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.view;

import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReactionListFragment_MembersInjector implements MembersInjector<ReactionListFragment> {
  /**
   * Read on every injectMembers call and never cached here, so whether fragments share one factory
   * depends only on the provider passed in.
   */
  private final Provider<ReactionListViewModel.Factory> reactionListViewModelFactoryProvider;

  public ReactionListFragment_MembersInjector(
      Provider<ReactionListViewModel.Factory> reactionListViewModelFactoryProvider) {
    this.reactionListViewModelFactoryProvider = reactionListViewModelFactoryProvider;
  }

  public static MembersInjector<ReactionListFragment> create(
      Provider<ReactionListViewModel.Factory> reactionListViewModelFactoryProvider) {
    return new ReactionListFragment_MembersInjector(reactionListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReactionListFragment instance) {
    injectReactionListViewModelFactory(instance, reactionListViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment.reactionListViewModelFactory")
  public static void injectReactionListViewModelFactory(ReactionListFragment instance,
      ReactionListViewModel.Factory reactionListViewModelFactory) {
    // Plain field write with no null check: a null factory is stored as is and replaces any
    // earlier value.
    instance.reactionListViewModelFactory = reactionListViewModelFactory;
  }
}
