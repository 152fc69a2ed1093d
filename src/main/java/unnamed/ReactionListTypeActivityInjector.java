/*
 * Hilt entry point installed in the activity component; Hilt implements
 * injectReactionListTypeActivity to fill the injected fields of a ReactionListTypeActivity.
 */
package unnamed;

import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReactionListTypeActivity.class)
@GeneratedEntryPoint
public interface ReactionListTypeActivityInjector {
    void injectReactionListTypeActivity(ReactionListTypeActivity reactionListTypeActivity);
}
