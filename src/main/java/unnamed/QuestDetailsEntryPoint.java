/*
 * A Hilt entry point installed in the activity component. Its single method lets Hilt inject
 * dependencies into a QuestDetailsComposeActivity, and the originating-element annotation ties
 * this generated interface to that activity.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = QuestDetailsComposeActivity.class)
public interface QuestDetailsEntryPoint {
    void injectQuestDetailsComposeActivity(QuestDetailsComposeActivity questDetailsComposeActivity);
}
