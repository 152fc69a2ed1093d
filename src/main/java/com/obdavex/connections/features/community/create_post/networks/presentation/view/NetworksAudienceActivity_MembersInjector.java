/*
 * Fills the viewModelFactory field of a NetworksAudienceActivity for Dagger. Each injectMembers
 * call asks the single stored provider for a NetworksAudienceViewModelFactory and writes the
 * result straight into the activity's field. The static injectViewModelFactory does that write
 * alone, so a caller that already holds a factory can inject it without any provider.
 */
package com.obdavex.connections.features.community.create_post.networks.presentation.view;

import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworksAudienceActivity_MembersInjector implements MembersInjector<NetworksAudienceActivity> {
  // Queried once on every injectMembers call; whether that yields a shared or a new factory
  // depends on how the provider was built.
  private final Provider<NetworksAudienceViewModelFactory> viewModelFactoryProvider;

  public NetworksAudienceActivity_MembersInjector(
      Provider<NetworksAudienceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworksAudienceActivity> create(
      Provider<NetworksAudienceViewModelFactory> viewModelFactoryProvider) {
    return new NetworksAudienceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworksAudienceActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());}

  @InjectedFieldSignature("com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity.viewModelFactory")
  public static void injectViewModelFactory(NetworksAudienceActivity instance,
      NetworksAudienceViewModelFactory viewModelFactory) {
    // This is a direct assignment from another class, so the activity field cannot be private, and
    // a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;}
}
