/*
 * Sets five fields on a ManageNotificationsActivity that already exists: a Firebase Remote Config
 * instance and four view-model factories of different types. The constructor stores the providers.
 * injectMembers pulls one value from each and routes it through a matching static setter, which
 * writes the activity field directly. The setters can also be used on their own with values
 * obtained elsewhere. Nothing is cached here, so injecting the same activity twice overwrites
 * every field with whatever the providers return the second time.
 */
package com.obdavex.connections.features.profile.manage_notifications;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ManageNotificationsActivity_MembersInjector implements MembersInjector<ManageNotificationsActivity> {
  /**
   * These providers are held unchanged for the injector's lifetime and read only inside
   * injectMembers, so no dependency is resolved until an activity is injected.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ManageNotificationViewModelFactory> viewModelFactoryProvider;

  private final Provider<PostCommentNotificationSettingViewModelFactory> postCommentViewModelFactoryProvider;

  private final Provider<EventNotificationSettingViewModelFactory> eventCommentViewModelFactoryProvider;

  private final Provider<FriendsNotificationSettingViewModelFactory> friendsViewModelFactoryProvider;

  public ManageNotificationsActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ManageNotificationViewModelFactory> viewModelFactoryProvider,
      Provider<PostCommentNotificationSettingViewModelFactory> postCommentViewModelFactoryProvider,
      Provider<EventNotificationSettingViewModelFactory> eventCommentViewModelFactoryProvider,
      Provider<FriendsNotificationSettingViewModelFactory> friendsViewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postCommentViewModelFactoryProvider = postCommentViewModelFactoryProvider;
    this.eventCommentViewModelFactoryProvider = eventCommentViewModelFactoryProvider;
    this.friendsViewModelFactoryProvider = friendsViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers. The providers
   * must be passed in the same order as the constructor's parameters.
   */
  public static MembersInjector<ManageNotificationsActivity> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ManageNotificationViewModelFactory> viewModelFactoryProvider,
      Provider<PostCommentNotificationSettingViewModelFactory> postCommentViewModelFactoryProvider,
      Provider<EventNotificationSettingViewModelFactory> eventCommentViewModelFactoryProvider,
      Provider<FriendsNotificationSettingViewModelFactory> friendsViewModelFactoryProvider) {
    return new ManageNotificationsActivity_MembersInjector(remoteConfigProvider, viewModelFactoryProvider, postCommentViewModelFactoryProvider, eventCommentViewModelFactoryProvider, friendsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageNotificationsActivity instance) {
    // Fields are filled in the fixed order shown, remote config first. If a provider throws
    // partway through, the fields before it are already set and the later ones keep their previous
    // values.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPostCommentViewModelFactory(instance, postCommentViewModelFactoryProvider.get());
    injectEventCommentViewModelFactory(instance, eventCommentViewModelFactoryProvider.get());
    injectFriendsViewModelFactory(instance, friendsViewModelFactoryProvider.get());
  }

  /**
   * Direct writes like this require remoteConfig and the other target fields to be non-private and
   * reachable from this package. The annotation string records the exact field, so it must change
   * along with any rename.
   */
  @InjectedFieldSignature("com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity.remoteConfig")
  public static void injectRemoteConfig(ManageNotificationsActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Accepts whatever value is passed, including null, and does not check whether the field was
   * already set.
   */
  @InjectedFieldSignature("com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity.viewModelFactory")
  public static void injectViewModelFactory(ManageNotificationsActivity instance,
      ManageNotificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this can be called without an injector instance when a factory has
   * been obtained some other way.
   */
  @InjectedFieldSignature("com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity.postCommentViewModelFactory")
  public static void injectPostCommentViewModelFactory(ManageNotificationsActivity instance,
      PostCommentNotificationSettingViewModelFactory postCommentViewModelFactory) {
    instance.postCommentViewModelFactory = postCommentViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity.eventCommentViewModelFactory")
  public static void injectEventCommentViewModelFactory(ManageNotificationsActivity instance,
      EventNotificationSettingViewModelFactory eventCommentViewModelFactory) {
    instance.eventCommentViewModelFactory = eventCommentViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity.friendsViewModelFactory")
  public static void injectFriendsViewModelFactory(ManageNotificationsActivity instance,
      FriendsNotificationSettingViewModelFactory friendsViewModelFactory) {
    instance.friendsViewModelFactory = friendsViewModelFactory;
  }
}
