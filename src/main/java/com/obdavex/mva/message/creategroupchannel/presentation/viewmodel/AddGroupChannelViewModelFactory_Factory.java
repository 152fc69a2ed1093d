/*
 * Supplies AddGroupChannelViewModelFactory objects, which take no dependencies, so get builds a
 * fresh one on every call through newInstance.
 */
package com.obdavex.mva.message.creategroupchannel.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddGroupChannelViewModelFactory_Factory implements Factory<AddGroupChannelViewModelFactory> {
  @Override
  public AddGroupChannelViewModelFactory get() {
    return newInstance();
  }

  public static AddGroupChannelViewModelFactory_Factory create() {
    // Returns one shared factory object. It is created lazily when InstanceHolder is first loaded,
    // which is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AddGroupChannelViewModelFactory newInstance() {
    return new AddGroupChannelViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final AddGroupChannelViewModelFactory_Factory INSTANCE = new AddGroupChannelViewModelFactory_Factory();
  }
}
