/*
 * Supplies ChannelAddUserViewModelFactory objects through Dagger's Factory interface; the type
 * needs no dependencies, so one shared factory instance is held lazily and each get builds a fresh
 * object.
 */
package com.obdavex.mva.message.info.group.users.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelAddUserViewModelFactory_Factory implements Factory<ChannelAddUserViewModelFactory> {
  @Override
  public ChannelAddUserViewModelFactory get() {
    return newInstance();
  }

  public static ChannelAddUserViewModelFactory_Factory create() {
    // Returns the single holder instance, which is created the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ChannelAddUserViewModelFactory newInstance() {
    return new ChannelAddUserViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final ChannelAddUserViewModelFactory_Factory INSTANCE = new ChannelAddUserViewModelFactory_Factory();
  }
}
