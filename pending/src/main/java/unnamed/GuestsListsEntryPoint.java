package unnamed;

import com.obdavex.connections.features.events.guestlists.presentation.view.GuestsListsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestsListsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuestsListsEntryPoint {
  void injectGuestsListsActivity(GuestsListsActivity guestsListsActivity);
}
