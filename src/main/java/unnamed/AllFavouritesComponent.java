package unnamed;

import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllFavouritesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllFavouritesComponent {
  void injectAllFavouritesActivity(AllFavouritesActivity allFavouritesActivity);
}
