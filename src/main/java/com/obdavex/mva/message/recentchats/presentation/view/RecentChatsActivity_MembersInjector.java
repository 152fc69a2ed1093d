/*
 * Assigns a LoginModule into a RecentChatsActivity field. injectMembers pulls a value from the
 * stored provider on each call and writes it through the static injectLoginModule. Component code
 * can also call injectLoginModule directly with an already resolved value.
 */
package com.obdavex.mva.message.recentchats.presentation.view;

import com.obdavex.loginmodule.common.LoginModule;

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
public final class RecentChatsActivity_MembersInjector implements MembersInjector<RecentChatsActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public RecentChatsActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<RecentChatsActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new RecentChatsActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(RecentChatsActivity instance) {
    // Calls the provider once per injection; whether instances repeat depends on that provider's
    // own caching.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity.loginModule")
  public static void injectLoginModule(RecentChatsActivity instance, LoginModule loginModule) {
    // Writes the field directly, so it must be accessible from this package; a null value is
    // stored as is.
    instance.loginModule = loginModule;
  }
}
