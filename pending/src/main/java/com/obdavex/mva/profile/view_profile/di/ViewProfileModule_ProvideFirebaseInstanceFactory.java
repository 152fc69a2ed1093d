/*
 * Supplies FirebaseMessaging by calling ViewProfileModule.provideFirebaseInstance, which takes no
 * inputs, so get only forwards to the module. DaggerProfileComponent wraps this in DoubleCheck, so
 * one instance serves the profile view model factory.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewProfileModule_ProvideFirebaseInstanceFactory implements Factory<FirebaseMessaging> {
  private final ViewProfileModule module;

  public ViewProfileModule_ProvideFirebaseInstanceFactory(ViewProfileModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseInstance(module);
  }

  public static ViewProfileModule_ProvideFirebaseInstanceFactory create(ViewProfileModule module) {
    return new ViewProfileModule_ProvideFirebaseInstanceFactory(module);
  }

  public static FirebaseMessaging provideFirebaseInstance(ViewProfileModule instance) {
    // A null from the module raises NullPointerException here instead of travelling on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstance());
  }
}
