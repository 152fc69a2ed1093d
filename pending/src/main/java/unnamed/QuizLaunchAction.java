/*
 * A click action that starts the quiz screen. It runs the `onLaunch` callback first, then asks
 * `EveQuizActivity`'s companion factory for an intent carrying the quiz data, the `Start` result
 * type, the position, title, total and selected values and the "question" tag. Finally it hands
 * that intent to the activity-result launcher, so the result comes back through the launcher's
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity;
import com.obdavex.mva.eve.presentation.assistant.models.QuizData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuizLaunchAction implements Function0 {
    public final Function0 onLaunch;
    public final QuizData quizData;
    public final Context context;
    public final Integer position;
    public final String title;
    public final Integer total;
    public final Integer selected;
    public final ManagedActivityResultLauncher launcher;

    public QuizLaunchAction(Function0 function0, QuizData quizData, Context context, Integer num, String str, Integer num2, Integer num3, ManagedActivityResultLauncher managedActivityResultLauncher) {
        this.onLaunch = function0;
        this.quizData = quizData;
        this.context = context;
        this.position = num;
        this.title = str;
        this.total = num2;
        this.selected = num3;
        this.launcher = managedActivityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The caller's side effect runs before the activity is launched.
        this.onLaunch.invoke();
        EveQuizIntentFactory eveQuizIntentFactory = EveQuizActivity.Companion;
        String string = QuizResultType.Start.toString();
        // This has no effect on the result; it fails with a `NullPointerException` if the
        // companion is null.
        eveQuizIntentFactory.getClass();
        Intent intent = EveQuizIntentFactory.createIntent(this.context, this.quizData, string, this.position, this.title, this.total, this.selected, "question");
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
