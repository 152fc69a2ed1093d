/*
 * Injects the memberListingViewModelFactory field of a MemberListingFragment. A Provider is stored
 * up front, and injectMembers obtains a factory from it on each call and hands it to a static
 * method. That method writes the fragment field and can also be called by itself with a ready
 * factory.
 */
package com.obdavex.connections.features.community.networks.presentation.view.members;

import com.obdavex.connections.features.community.networks.presentation.viewmodel.MemberListingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MemberListingFragment_MembersInjector implements MembersInjector<MemberListingFragment> {
  /**
   * The factory is taken from this at injection time instead of being cached by the injector.
   */
  private final Provider<MemberListingViewModelFactory> memberListingViewModelFactoryProvider;

  public MemberListingFragment_MembersInjector(
      Provider<MemberListingViewModelFactory> memberListingViewModelFactoryProvider) {
    this.memberListingViewModelFactoryProvider = memberListingViewModelFactoryProvider;
  }

  /**
   * This returns a new injector around the given provider, typed as the interface.
   */
  public static MembersInjector<MemberListingFragment> create(
      Provider<MemberListingViewModelFactory> memberListingViewModelFactoryProvider) {
    return new MemberListingFragment_MembersInjector(memberListingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MemberListingFragment instance) {
    // The fragment's field changes only when this runs, so it must be called before the factory is
    // used.
    injectMemberListingViewModelFactory(instance, memberListingViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment.memberListingViewModelFactory")
  public static void injectMemberListingViewModelFactory(MemberListingFragment instance,
      MemberListingViewModelFactory memberListingViewModelFactory) {
    // The value is written without a null check, and the field must be package-visible for this
    // line to compile.
    instance.memberListingViewModelFactory = memberListingViewModelFactory;
  }
}
