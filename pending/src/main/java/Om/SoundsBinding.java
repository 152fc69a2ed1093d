package Om;

import com.obdavex.mva.profile.compose.settings.ProfileSettingsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SoundsBinding {
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
