package di;

import com.obdavex.connections.features.community.singlepost.presentation.view.SinglePostActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SinglePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SinglePostActivityComponent {
  void injectSinglePostActivity(SinglePostActivity singlePostActivity);
}
