/*
 * Fills the chatViewModelFactory field of a ChatActivity with a ChatViewModelFactory taken from
 * the provider given at construction. injectMembers asks that provider for a value on each call
 * and passes it to the static injectChatViewModelFactory, which does the plain field write;
 * because it is static, a component that already holds a factory can set the field directly
 * without building this injector.
 */
package com.obdavex.mva.message.chat.presentation.view;

import com.obdavex.mva.message.chat.presentation.viewmodel.ChatViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public ChatActivity_MembersInjector(Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(chatViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Whether repeated injections receive the same factory depends on the supplied provider, since
    // the injector itself caches nothing between calls.
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.message.chat.presentation.view.ChatActivity.chatViewModelFactory")
  public static void injectChatViewModelFactory(ChatActivity instance,
      ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }
}
