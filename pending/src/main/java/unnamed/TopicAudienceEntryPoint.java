/*
 * Hilt entry point, installed in the activity component, through which TopicAudienceActivity has
 * its members injected. It is marked as generated for that activity.
 */
package unnamed;

import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicAudienceActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface TopicAudienceEntryPoint {
  /**
   * Fills the given activity's injected members from the activity component this interface is
   * installed in.
   */
  void injectTopicAudienceActivity(TopicAudienceActivity activity);
}
