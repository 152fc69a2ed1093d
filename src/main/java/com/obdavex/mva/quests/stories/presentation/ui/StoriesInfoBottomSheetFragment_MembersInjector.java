/*
 * Fills the storiesInfoViewModelFactory field of a StoriesInfoBottomSheetFragment. injectMembers
 * takes one value from the provider per call and passes it to the static setter, which writes the
 * field directly. create wraps the constructor.
 */
package com.obdavex.mva.quests.stories.presentation.ui;

import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory;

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
public final class StoriesInfoBottomSheetFragment_MembersInjector implements MembersInjector<StoriesInfoBottomSheetFragment> {
    // Kept unresolved so that a factory value is fetched at injection time, once for each
    // injectMembers call.
    private final Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider;

    public StoriesInfoBottomSheetFragment_MembersInjector(
            Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider) {
        this.storiesInfoViewModelFactoryProvider = storiesInfoViewModelFactoryProvider;
    }

    public static MembersInjector<StoriesInfoBottomSheetFragment> create(
            Provider<StoriesInfoViewModelFactory> storiesInfoViewModelFactoryProvider) {
        return new StoriesInfoBottomSheetFragment_MembersInjector(storiesInfoViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StoriesInfoBottomSheetFragment instance) {
        // The fragment must be non-null. A null instance fails with a NullPointerException when
        // the field is written.
        injectStoriesInfoViewModelFactory(instance, storiesInfoViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment.storiesInfoViewModelFactory")
    public static void injectStoriesInfoViewModelFactory(StoriesInfoBottomSheetFragment instance,
                                                         StoriesInfoViewModelFactory storiesInfoViewModelFactory) {
        // The direct assignment needs the field to be visible from this package, so the field
        // cannot be private. The value is stored without a null check.
        instance.storiesInfoViewModelFactory = storiesInfoViewModelFactory;
    }
}
