package unnamed;

import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateOrEditPostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateOrEditPostBindingModule {
  void injectCreateOrEditPostActivity(CreateOrEditPostActivity createOrEditPostActivity);
}
