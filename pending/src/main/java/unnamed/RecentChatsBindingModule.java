package unnamed;

import com.obdavex.connections.features.chat.RecentChatsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentChatsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentChatsBindingModule {
  void injectRecentChatsActivity(RecentChatsActivity recentChatsActivity);
}
