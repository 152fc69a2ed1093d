/*
 * A Hilt entry point installed in ActivityComponent, through which RecentChatsActivity receives
 * its injected members via injectRecentChatsActivity.
 */
package unnamed;

import com.obdavex.connections.features.chat.RecentChatsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = RecentChatsActivity.class)
@GeneratedEntryPoint
public interface RecentChatsActivityInjector {
    void injectRecentChatsActivity(RecentChatsActivity recentChatsActivity);
}
