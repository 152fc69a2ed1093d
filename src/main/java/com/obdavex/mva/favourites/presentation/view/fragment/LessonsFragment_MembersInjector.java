/*
 * Sets the viewModelFactory and loginModule fields of a LessonsFragment from two providers.
 * injectMembers writes the view-model factory first and the login module second, each through a
 * static helper that assigns the field directly, so both fields must be reachable from this
 * package and not private. The helpers can also be called alone to set one field with a value
 * already in hand.
 */
package com.obdavex.mva.favourites.presentation.view.fragment;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LessonsFragment_MembersInjector implements MembersInjector<LessonsFragment> {
    private final Provider<LessonFavouritesViewModelFactory> viewModelFactoryProvider;
    private final Provider<LoginModule> loginModuleProvider;

    public LessonsFragment_MembersInjector(Provider<LessonFavouritesViewModelFactory> viewModelFactoryProvider, Provider<LoginModule> loginModuleProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loginModuleProvider = loginModuleProvider;
    }

    public static MembersInjector<LessonsFragment> create(Provider<LessonFavouritesViewModelFactory> viewModelFactoryProvider, Provider<LoginModule> loginModuleProvider) {
        return new LessonsFragment_MembersInjector(viewModelFactoryProvider, loginModuleProvider);
    }

    @Override
    public void injectMembers(LessonsFragment instance) {
        // Both providers are asked for values on every injectMembers call, so injecting the same
        // fragment twice overwrites the earlier values.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLoginModule(instance, loginModuleProvider.get());
    }

    @InjectedFieldSignature("com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment.viewModelFactory")
    public static void injectViewModelFactory(LessonsFragment instance,
                                              LessonFavouritesViewModelFactory viewModelFactory) {
        // Plain assignment with no null check: a null from the provider is stored as is and
        // surfaces only when the fragment uses the field.
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment.loginModule")
    public static void injectLoginModule(LessonsFragment instance, LoginModule loginModule) {
        // Also assigned without a check; this runs after the view-model factory is set, so a
        // failure here leaves that field already written.
        instance.loginModule = loginModule;
    }
}
