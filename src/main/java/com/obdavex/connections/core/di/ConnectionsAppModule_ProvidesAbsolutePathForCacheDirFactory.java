/*
 * Supplies a File by calling the module's providesAbsolutePathForCacheDir with no other inputs.
 * get() delegates to the static helper, which invokes the module each time and throws
 * NullPointerException if it returns null. This class keeps no File of its own.
 */
package com.obdavex.connections.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsAppModule_ProvidesAbsolutePathForCacheDirFactory implements Factory<File> {
  private final ConnectionsAppModule module;

  // The module is the only dependency, so nothing needs resolving before get().
  public ConnectionsAppModule_ProvidesAbsolutePathForCacheDirFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return providesAbsolutePathForCacheDir(module);
  }

  public static ConnectionsAppModule_ProvidesAbsolutePathForCacheDirFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesAbsolutePathForCacheDirFactory(module);
  }

  public static File providesAbsolutePathForCacheDir(ConnectionsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAbsolutePathForCacheDir());
  }
}
