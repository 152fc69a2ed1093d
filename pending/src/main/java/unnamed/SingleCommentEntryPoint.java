package unnamed;

import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleCommentEntryPoint {
  void injectSingleCommentActivity(SingleCommentActivity singleCommentActivity);
}
