/*
 * Hilt entry point installed in the activity component, through which that component injects
 * QuestRemindersActivity's members. OriginatingElement links it to that activity.
 */
package unnamed;

import com.obdavex.mva.profile.questreminder.QuestRemindersActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QuestRemindersActivity.class
)
@GeneratedEntryPoint
public interface QuestRemindersEntryPoint {
  void injectQuestRemindersActivity(QuestRemindersActivity arg0);
}
