/*
 * Writes a ChatInfoViewModelFactory into the chatInfoViewModelFactory field of a ChatInfoActivity.
 * The provider passed to the constructor or create is kept. Each injectMembers call pulls one
 * value from it and assigns that value through injectChatInfoViewModelFactory.
 * ChatInfoModule_ProvideChatInfoViewModelFactory in this document builds objects of that type.
 */
package com.obdavex.mva.message.info;

import com.obdavex.mva.message.info.viewmodel.ChatInfoViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatInfoActivity_MembersInjector implements MembersInjector<ChatInfoActivity> {
  private final Provider<ChatInfoViewModelFactory> chatInfoViewModelFactoryProvider;

  public ChatInfoActivity_MembersInjector(
      Provider<ChatInfoViewModelFactory> chatInfoViewModelFactoryProvider) {
    this.chatInfoViewModelFactoryProvider = chatInfoViewModelFactoryProvider;
  }

  public static MembersInjector<ChatInfoActivity> create(
      Provider<ChatInfoViewModelFactory> chatInfoViewModelFactoryProvider) {
    return new ChatInfoActivity_MembersInjector(chatInfoViewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.obdavex.mva.message.info.ChatInfoActivity.chatInfoViewModelFactory")
  public static void injectChatInfoViewModelFactory(ChatInfoActivity instance,
      ChatInfoViewModelFactory chatInfoViewModelFactory) {
    instance.chatInfoViewModelFactory = chatInfoViewModelFactory;
  }

  @Override
  public void injectMembers(ChatInfoActivity instance) {
    // The provider lookup happens at injection time, not at construction. Any factory chain behind
    // the provider therefore runs only when the activity is injected.
    injectChatInfoViewModelFactory(instance, chatInfoViewModelFactoryProvider.get());
  }
}
