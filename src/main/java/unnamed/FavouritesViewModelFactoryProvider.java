/*
 * No-argument function that returns the activity's default ViewModel provider factory, reading it
 * anew on every invoke rather than once at construction.
 */
package unnamed;

import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity;

import kotlin.jvm.functions.Function0;

public final class FavouritesViewModelFactoryProvider implements Function0 {

    public final AllFavouritesActivity activity;

    public FavouritesViewModelFactoryProvider(AllFavouritesActivity allFavouritesActivity) {
        this.activity = allFavouritesActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
