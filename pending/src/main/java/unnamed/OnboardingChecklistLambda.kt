/*
 * A one-argument function whose two constructors store their captures in the shared slots first to
 * fifth, state and mutableState. invoke decodes those slots according to mode. Mode 0 passes the
 * captured map, navigator, three factories and both states, plus the transition scope argument, to
 * NavHostKt.d and returns its result. Mode 1 treats the argument as an OnboardingCheck.Type,
 * updates two Boolean states and starts the action for that type. It then records an analytics
 * event.
 */
package unnamed

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.lowerCaseIt
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.areAllCompleted
import com.obdavex.profile.model.FieldType

/**
 * Mode 0 builds the navigation content transition, mode 1 handles a click on an onboarding checklist item.
 */
class OnboardingChecklistLambda : Function1<Any?, Any?> {
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val state: State<*>
    val mutableState: MutableState<*>

    constructor(
        floatMap: MutableObjectFloatMap<*>,
        navigator: ComposeNavigator,
        firstFactory: Function1<*, *>,
        secondFactory: Function1<*, *>,
        thirdFactory: Function1<*, *>,
        state: State<*>,
        mutableState: MutableState<*>
    ) {
        mode = 0
        first = floatMap
        second = navigator
        third = firstFactory
        fourth = secondFactory
        fifth = thirdFactory
        this.state = state
        this.mutableState = mutableState
    }

    constructor(
        items: List<OnboardingCheck>,
        context: Context,
        viewModel: TodayViewModel,
        sectionRoute: Pair<*, *>,
        uiState: TodayState,
        expanded: MutableState<Boolean>,
        onClose: MutableState<Boolean>
    ) {
        mode = 1
        first = items
        second = context
        third = viewModel
        fourth = sectionRoute
        fifth = uiState
        // In mode 1, expanded goes into mutableState and onClose into state, the reverse of
        // parameter order. invoke casts them back the same way, so both sides must change
        // together.
        mutableState = expanded
        state = onClose
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = argument as AnimatedContentTransitionScope<*>
                return NavHostKt.d(
                    first as MutableObjectFloatMap<*>,
                    second as ComposeNavigator,
                    third as Function1<*, *>,
                    fourth as Function1<*, *>,
                    fifth as Function1<*, *>,
                    state,
                    mutableState,
                    scope
                )
            }
            else -> {
                val items = first as List<OnboardingCheck>
                val context = second as Context
                val viewModel = third as TodayViewModel
                val sectionRoute = fourth as Pair<*, *>
                val uiState = fifth as TodayState
                val expanded = mutableState as MutableState<Boolean>
                val onClose = state as MutableState<Boolean>
                val type = argument as OnboardingCheck.Type?
                expanded.value = false
                // The check uses the item list captured at construction, not any later list. When
                // every item is completed, onClose is set to false.
                if (items.areAllCompleted()) {
                    onClose.value = false
                }
                // A null type stops here, after the state updates, so no action starts and no
                // analytics event is sent.
                if (type == null) {
                    return Unit
                }
                when (type) {
                    OnboardingCheck.Type.QUIZ -> {
                        OnRampQuizLauncher.startDefault(OnRampQuizActivity.Companion, context)
                    }
                    OnboardingCheck.Type.PROGRAM -> {
                        // Only the first component of sectionRoute is read, and it must be a
                        // TodaySection.
                        viewModel.requestSectionScroll(sectionRoute.first as TodaySection)
                    }
                    OnboardingCheck.Type.MEDITATION -> {
                        viewModel.postUiEvent(TopLevelRouteEvent(MVTopLevelRoute.Meditation))
                    }
                    OnboardingCheck.Type.PROFILE -> {
                        // If toArrayListOrNull yields null, startEditProfile receives a null field
                        // array instead of an empty one.
                        val fields = ListUtils.toArrayListOrNull(uiState.profile.fields)
                        val array: Array<FieldType>? = if (fields != null) {
                            fields.toTypedArray()
                        } else {
                            null
                        }
                        EditProfileActivity.Companion.startEditProfile(context, true, array, 2)
                    }
                    else -> {}
                }
                // This runs for every non-null type, including types with no branch above, so
                // those clicks are tracked too. item_clicked holds the enum name passed through
                // lowerCaseIt.
                val properties = OnboardingChecklistAnalytics.baseProperties(items)
                properties["item_clicked"] = type.name.lowerCaseIt()
                (viewModel.analytics as AnalyticsProvider).tracker()
                    .trackEvent("onboarding_checklist_item_clicked", properties)
                return Unit
            }
        }
    }
}
