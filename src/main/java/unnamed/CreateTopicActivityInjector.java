/*
 * Hilt entry point installed in the activity component, through which a generated component fills
 * CreateTopicActivity's injected members when injectCreateTopicActivity is called.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CreateTopicActivity.class)
@GeneratedEntryPoint
public interface CreateTopicActivityInjector {
    void injectCreateTopicActivity(CreateTopicActivity createTopicActivity);
}
