/*
 * Fills PostFeedFragment's postFeedViewModelFactory field. injectMembers asks the held Provider
 * for a factory on each call and passes it to the static injectPostFeedViewModelFactory, which
 * assigns the field directly.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.view;

import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostFeedFragment_MembersInjector implements MembersInjector<PostFeedFragment> {
  private final Provider<PostFeedViewModelFactory> postFeedViewModelFactoryProvider;

  public PostFeedFragment_MembersInjector(
      Provider<PostFeedViewModelFactory> postFeedViewModelFactoryProvider) {
    this.postFeedViewModelFactoryProvider = postFeedViewModelFactoryProvider;
  }

  public static MembersInjector<PostFeedFragment> create(
      Provider<PostFeedViewModelFactory> postFeedViewModelFactoryProvider) {
    return new PostFeedFragment_MembersInjector(postFeedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostFeedFragment instance) {
    // get() is called once per injection, so whether fragments share a factory depends on how the
    // provider behaves.
    injectPostFeedViewModelFactory(instance, postFeedViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment.postFeedViewModelFactory")
  public static void injectPostFeedViewModelFactory(PostFeedFragment instance,
      PostFeedViewModelFactory postFeedViewModelFactory) {
    // A plain field write, so the field must be accessible from this package and not private.
    instance.postFeedViewModelFactory = postFeedViewModelFactory;
  }
}
