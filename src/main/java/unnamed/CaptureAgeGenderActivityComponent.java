package unnamed;

import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureAgeGenderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CaptureAgeGenderActivityComponent {
  void injectCaptureAgeGenderActivity(CaptureAgeGenderActivity captureAgeGenderActivity);
}
