/*
 * Click callback for an onboarding lesson recommendation: it runs the supplied onClick first, then
 * starts a quest screen for the lesson's quest in the given context. The constructor used fixes
 * which screen opens. The two constructors differ only in argument order: (onClick, lesson,
 * context) sets variant 0, and (onClick, context, lesson) sets variant 1.
 */
package unnamed;

import android.content.Context;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LessonClickAction implements Function0 {
    public final int variant;
    public final EveOnboardingRecommendation.Content.Lesson lesson;
    public final Context context;
    public final Function0 onClick;

    public LessonClickAction(Function0 onClick, EveOnboardingRecommendation.Content.Lesson lesson, Context context) {
        this.variant = 0;
        this.onClick = onClick;
        this.lesson = lesson;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // variant 0 opens the quest consumption screen, variant 1 the quest details
        switch (this.variant) {
            case 0:
                // onClick runs before navigation in both branches, so its effects have already
                // happened if starting the screen throws.
                this.onClick.invoke();
                QuestConsumptionLauncher launcher = QuestConsumptionActivity.Companion;
                EveOnboardingRecommendation.Content.Lesson lesson = this.lesson;
                Context context = this.context;
                String title = lesson.getTitle();
                int questId = lesson.getQuest().getId();
                int position = lesson.getPosition();
                // Sends the lesson's quest id, position and title, together with the literal
                // values 0 and 36 as given.
                QuestConsumptionLauncher.start(launcher, context, questId, 0, position, title, 36);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                QuestDetailsLauncher detailsLauncher = QuestDetailsComposeActivity.Companion;
                int detailsQuestId = this.lesson.getQuest().getId();
                // Only the context and the quest id come from here; every other argument is null,
                // false or the literal 4092.
                QuestDetailsLauncher.startQuestDetails(detailsLauncher, this.context, detailsQuestId, null, null, false, null, null, null, false, 4092);
                return Unit.INSTANCE;
        }
    }

    public LessonClickAction(Function0 onClick, Context context, EveOnboardingRecommendation.Content.Lesson lesson) {
        this.variant = 1;
        this.onClick = onClick;
        this.context = context;
        this.lesson = lesson;
    }
}
