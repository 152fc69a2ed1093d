package unnamed;

import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudienceSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudienceSelectionBindingModule {
  void injectAudienceSelectionActivity(AudienceSelectionActivity audienceSelectionActivity);
}
