package unnamed;

import com.obdavex.mva.eve.presentation.EveChatActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EveChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EveChatActivityComponent {
  void injectEveChatActivity(EveChatActivity eveChatActivity);
}
