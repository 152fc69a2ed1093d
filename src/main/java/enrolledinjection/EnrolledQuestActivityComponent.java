package enrolledinjection;

import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnrolledQuestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnrolledQuestActivityComponent {
  void injectEnrolledQuestActivity(EnrolledQuestActivity enrolledQuestActivity);
}
