/*
 * Implements QuestOverviewCallbacks around a QuestDetailsComposeActivity, declaring no methods of
 * its own beyond storing the activity.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

public final class QuestDetailsCallback implements QuestOverviewCallbacks {
    public final QuestDetailsComposeActivity activity;
    public QuestDetailsCallback(QuestDetailsComposeActivity activity) {
        this.activity = activity;
    }
}
