package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThemeSettingsActivityComponent {
  void injectThemeSettingsActivity(ThemeSettingsActivity themeSettingsActivity);
}
