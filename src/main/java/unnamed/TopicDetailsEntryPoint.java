package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopicDetailsEntryPoint {
  void injectTopicDetailsActivity(TopicDetailsActivity topicDetailsActivity);
}
