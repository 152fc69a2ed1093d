package unnamed;

import com.obdavex.mva.delphi.presentation.view.DelphiActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DelphiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DelphiActivityComponent {
  void injectDelphiActivity(DelphiActivity delphiActivity);
}
