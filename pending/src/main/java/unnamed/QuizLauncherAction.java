/*
 * Captures quiz data and result details together with an activity-result launcher. When invoked,
 * it builds an intent for EveQuizActivity through its companion factory and launches it.
 * actionType picks the mode: 0 sends the Rematch result type with starting step "question", and
 * any other value sends Review with "results".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity;
import com.obdavex.mva.eve.presentation.assistant.models.QuizData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuizLauncherAction implements Function0 {
    public final int actionType;
    public final QuizData quizData;
    public final Context context;
    public final Integer quizId;
    public final String source;
    public final Integer score;
    public final Integer total;
    public final ManagedActivityResultLauncher launcher;

    /**
     * Only invoke reads actionType; every other value is passed unchanged to the intent factory.
     */
    public QuizLauncherAction(QuizData quizData, Context context, Integer quizId, String source, Integer score, Integer total, ManagedActivityResultLauncher launcher, int actionType) {
        this.actionType = actionType;
        this.quizData = quizData;
        this.context = context;
        this.quizId = quizId;
        this.source = source;
        this.score = score;
        this.total = total;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0 -> {
                EveQuizIntentFactory companion = EveQuizActivity.Companion;
                String type = QuizResultType.Rematch.toString();
                // Calling getClass on the companion only forces a null check before the static
                // factory call.
                companion.getClass();
                Intent intent = EveQuizIntentFactory.createIntent(this.context, this.quizData, type, this.quizId, this.source, this.score, this.total, "question");
                // launch returns at once; the activity's result arrives through the callback
                // registered with the launcher.
                this.launcher.launch(intent);
                return Unit.INSTANCE;
            }
            default -> {
                EveQuizIntentFactory companion2 = EveQuizActivity.Companion;
                String type2 = QuizResultType.Review.toString();
                companion2.getClass();
                Intent intent2 = EveQuizIntentFactory.createIntent(this.context, this.quizData, type2, this.quizId, this.source, this.score, this.total, "results");
                this.launcher.launch(intent2);
                return Unit.INSTANCE;
            }
        }
    }
}
