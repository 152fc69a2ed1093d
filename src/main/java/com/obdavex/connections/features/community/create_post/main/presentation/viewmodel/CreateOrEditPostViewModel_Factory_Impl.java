/*
 * Adapts CreateOrEditPostViewModel_Factory to the CreateOrEditPostViewModel.Factory interface: the
 * instance create forwards both strings unchanged to the delegate's get. The static create wraps
 * one adapter in an InstanceFactory, so that provider returns the same adapter on every get.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateOrEditPostViewModel_Factory_Impl implements CreateOrEditPostViewModel.Factory {
  private final CreateOrEditPostViewModel_Factory delegateFactory;

  CreateOrEditPostViewModel_Factory_Impl(CreateOrEditPostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateOrEditPostViewModel create(String groupId, String postToEditId) {
    return delegateFactory.get(groupId, postToEditId);
  }

  public static Provider<CreateOrEditPostViewModel.Factory> create(
      CreateOrEditPostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrEditPostViewModel_Factory_Impl(delegateFactory));
  }
}
