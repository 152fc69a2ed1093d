package unnamed;

import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentsBindingModule {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
