/*
 * Packs one of four deferred actions into a single no-argument function. Each public constructor
 * fixes a kind from 0 to 3 and stores two objects and two flags, and invoke casts those objects
 * back according to that kind. Kind 0 finishes an Activity or moves on to the next lesson, kinds 1
 * and 2 run click callbacks, and kind 3 returns whatever TestOwnerKt.a gives for its stored
 * function, set and flags.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.TestOwnerKt
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps

/**
 * Private so that kind always matches the types stored in entry and payload, which the casts in
 * invoke depend on.
 */
class DeferredAction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val code: Boolean,
    private val entry: Any?,
    private val payload: Any?
) : Function0<Any?> {

    constructor(
        first: Function0<Any?>,
        second: Function1<Boolean, Unit>,
        flagA: Boolean,
        flagB: Boolean
    ) : this(1, flagA, flagB, first, second)

    constructor(
        first: Function0<Any?>,
        flagA: Boolean,
        flagB: Boolean,
        second: ClickHandler5
    ) : this(2, flagA, flagB, first, second)

    constructor(
        first: Function1<Boolean, Unit>,
        second: Set<*>,
        flagA: Boolean,
        flagB: Boolean
    ) : this(3, flagA, flagB, first, second)

    constructor(
        flagA: Boolean,
        flagB: Boolean,
        context: Context,
        props: LessonCompletionWidgetProps?
    ) : this(0, flagA, flagB, context, props)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a Context that is an Activity, because both paths that finish it
                // cast it.
                val context = entry as Context
                val props = payload as LessonCompletionWidgetProps?
                if (flag || code) {
                    (context as Activity).finish()
                } else {
                    // With both flags false, the screen is finished only after navigating to the
                    // next lesson; if props or nextLessonProps is null, nothing happens.
                    val nextProps = props?.nextLessonProps
                    if (nextProps != null) {
                        val companion = QuestConsumptionActivity.Companion
                        NextLessonNavigator.navigate(
                            companion,
                            context,
                            nextProps.lessonId,
                            nextProps.isPreview,
                            nextProps.questId,
                            nextProps.settings,
                            nextProps.questCoverAssetUrl,
                            nextProps.getName(),
                            nextProps.type,
                            nextProps.currentReleaseFromUserProgress,
                            nextProps.community,
                            nextProps.isShowSuccessSnackBar,
                            nextProps.isQuestOwned,
                            nextProps.questEnrolledAt,
                            nextProps.questLanguage,
                            nextProps.isMembershipQuest
                        )
                        (context as Activity).finish()
                    }
                }
                return Unit
            }

            1 -> {
                val onClick = entry as Function0<Any?>
                val onNavigate = payload as Function1<Boolean, Unit>
                // When flag is false the click runs; when flag is true, onNavigate gets the
                // inverse of code instead, so code true passes false.
                if (!flag) {
                    onClick.invoke()
                } else {
                    onNavigate.invoke(!code)
                }
                return Unit
            }

            2 -> {
                val onClick = entry as Function0<Any?>
                val callback = payload as ClickHandler5
                // The click always runs; SetReminderClicked is sent afterwards only when flag is
                // true and code is false.
                onClick.invoke()
                if (flag && !code) {
                    callback.invoke(SetReminderClicked(onClick))
                }
                return Unit
            }

            else -> return TestOwnerKt.a(
                entry as Function1<Boolean, Unit>,
                payload as Set<*>,
                flag,
                code
            )
        }
    }
}
