/*
 * Supplies the MutableStateFlow of MentionsState from ConnectionsAppModule.providesMentionsState.
 * create and the constructor both just store the module, and the flow is obtained only when get()
 * or the static method runs.
 */
package com.obdavex.connections.core.di;

import com.obdavex.connections.features.community.mentions.data.state.MentionsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesMentionsStateFactory implements Factory<MutableStateFlow<MentionsState>> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesMentionsStateFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<MentionsState> get() {
    return providesMentionsState(module);
  }

  public static ConnectionsAppModule_ProvidesMentionsStateFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesMentionsStateFactory(module);
  }

  public static MutableStateFlow<MentionsState> providesMentionsState(ConnectionsAppModule instance) {
    // This factory never reuses a flow: each call yields whatever the module returns after a null
    // check that throws NullPointerException, so a caller needing one shared flow relies on
    // scoping outside this class.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionsState());
  }
}
