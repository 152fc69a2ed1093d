package settingsinjection;

import com.obdavex.mva.profile.viewprofile.presentation.view.settings.SettingsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivityComponent {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
