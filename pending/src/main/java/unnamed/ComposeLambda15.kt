/*
 * Runs one of thirty behaviours chosen by caseIndex when invoked with two untyped arguments, so
 * one class stands in for many two-argument lambdas. The branches fall into three kinds: passing a
 * SaverScope and a state object to a companion function, small adapters for scrolling, equality,
 * ids and string joining, and composable bodies that take a Composer and a changed bitmask. Every
 * branch casts its arguments first, so wrong argument types throw before any work is done. Cases
 * 19 and 25 build further instances (20 and 26) and remember them in the composition as callbacks.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.R
import com.obdavex.mva.core.authentication.BiometricAuthHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.progress.domain.model.LatestAchievement
import kotlin.coroutines.CoroutineContext

/**
 * caseIndex is fixed at construction and picks the branch on every call; any value outside 0 to
 * 28, negatives included, takes the else branch.
 */
class ComposeLambda15(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                    // Only checks the argument types: a null or non-View p1 or a non-Boolean p2
                    // throws, and otherwise nothing happens and Unit is returned.
                    p1 as View
                    p2 as Boolean
                    return Unit

            }
            1 -> {
                    // Cases 1 to 5, 8 and 11 to 15 share this shape: cast the SaverScope and the
                    // state, call the named companion function, and return its result unchanged.
                    return AnchoredDraggableState.Companion.a(p1 as SaverScope, p2 as AnchoredDraggableState<*>)

            }
            2 -> {
                    // The state type here comes from the material3 internal package, so a material
                    // or foundation AnchoredDraggableState fails this cast.
                    return androidx.compose.material3.internal.AnchoredDraggableState.Companion.a(
                        p1 as SaverScope,
                        p2 as androidx.compose.material3.internal.AnchoredDraggableState<*>
                    )

            }
            3 -> {
                    // Cases 3 to 5 all take the foundation AnchoredDraggableState and differ only
                    // in which companion function, a, b or d, receives it.
                    return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.a(
                        p1 as SaverScope,
                        p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
                    )

            }
            4 -> {
                    return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.b(
                        p1 as SaverScope,
                        p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
                    )

            }
            5 -> {
                    return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.d(
                        p1 as SaverScope,
                        p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
                    )

            }
            6 -> {
                    val floatValue = p1 as Float
                    val scope = p2 as ScrollScope
                    // Negates the delta before scrolling and the consumed amount after, so the
                    // caller works in the opposite direction: for p1 = 10f the scope scrolls by
                    // -10f, and if all of it is consumed the branch returns 10f; a partial
                    // consumption of -4f comes back as 4f.
                    return -scope.scrollBy(-floatValue)

            }
            7 -> {
                    // Compares only ids, through safe calls, so two null authors count as equal, a
                    // null and a non-null author are equal only if the non-null one has a null id,
                    // and all other fields are ignored.
                    val author = p1 as Author?
                    val otherAuthor = p2 as Author?
                    return author?.id == otherAuthor?.id

            }
            8 -> {
                    return BackdropScaffoldState.Companion.a(p1 as SaverScope, p2 as BackdropScaffoldState)

            }
            9 -> {
                    // The Int is cast but never used; the result depends only on the transaction,
                    // so different indexes with the same transaction give the same id.
                    p1 as Int
                    val transaction = p2 as TransactionsModel
                    return transaction.id

            }
            10 -> {
                    // Passes the error code and message straight to BiometricAuthHelper and
                    // returns its result unchanged.
                    return BiometricAuthHelper.handleAuthenticationError(p1 as Int, p2 as CharSequence)

            }
            11 -> {
                    return BottomAppBarState.Companion.a(p1 as SaverScope, p2 as BottomAppBarState)

            }
            12 -> {
                    return BottomDrawerState.Companion.a(p1 as SaverScope, p2 as BottomDrawerState)

            }
            13 -> {
                    return BottomSheetState.Companion.a(p1 as SaverScope, p2 as BottomSheetState)

            }
            14 -> {
                    return CarouselPagerState.g(p1 as SaverScope, p2 as CarouselPagerState)

            }
            15 -> {
                    return CarouselState.c(p1 as SaverScope, p2 as CarouselState)

            }
            16 -> {
                    val acc = p1 as String
                    val element = p2 as CoroutineContext.Element
                    // Acts as a fold step joining context elements into one string: from an empty
                    // accumulator, element A gives "A", then element B gives "A, B"; an empty
                    // accumulator never gets a leading comma.
                    return if (acc.length == 0) element.toString() else "$acc, $element"

            }
            17 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Every composable branch (17 to 28 and else) uses this guard: when the low
                    // two bits of changed equal 2 the first argument is false, and if the composer
                    // then declines to execute, the group is skipped; for changed = 0, 1 or 3 the
                    // first argument is true. Bit 0 goes in separately as the second argument.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        // traceEventStart and traceEventEnd are each called under the same
                        // isTraceInProgress check, so a started event is closed after the content.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                448540093, changed, -1,
                                "com.obdavex.mva.profile.account.presentation.view.widgets.ComposableSingletons\$AccountScreenKt.lambda\$448540093.<anonymous> (AccountScreen.kt:92)"
                            )
                        }
                        val modifier = Modifier.size(20.dp)
                        val tint = MaterialTheme.colorScheme.settingsIconColor()
                        // Gear icon at 20 dp tinted with the settings icon colour, with an empty
                        // content description.
                        Icon(ImageVector.vectorResource(R.drawable.ic_gear), "", modifier, tint)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Skipping must pass over the whole group so the composer's position stays
                        // in step with what an earlier pass recorded.
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            18 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                414289248, changed, -1,
                                "com.obdavex.mva.profile.settings.presentation.view.widgets.ComposableSingletons\$AccountSettingsScreenKt.lambda\$414289248.<anonymous> (AccountSettingsScreen.kt:175)"
                            )
                        }
                        // Unlike case 17, this gear icon gets no size or tint and a null content
                        // description, so Icon's own defaults apply.
                        Icon(ImageVector.vectorResource(R.drawable.ic_gear), null)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            19 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1709967069, changed, -1,
                                "com.obdavex.mva.profile.settings.presentation.view.widgets.ComposableSingletons\$AccountSettingsScreenKt.lambda\$1709967069.<anonymous> (AccountSettingsScreen.kt:187)"
                            )
                        }
                        // The settings state is rebuilt on each executed pass from a profile whose
                        // only given field is the admin role.
                        val state = accountSettingsStateOf(MVUserProfileDetails(role = "admin"))
                        // rememberedValue returns Composer.Empty the first time this slot is
                        // reached; the new callback is stored then, and later passes get the same
                        // instance back, so AccountSettingsContent receives a stable callback.
                        var onBack = composer.rememberedValue()
                        if (onBack === Composer.Empty) {
                            onBack = ZeroArgLambda(7)
                            composer.updateRememberedValue(onBack)
                        }
                        var onItemClick = composer.rememberedValue()
                        if (onItemClick === Composer.Empty) {
                            // Case 20 ignores what it receives, so item clicks in this content do
                            // nothing.
                            onItemClick = ComposeLambda15(20)
                            composer.updateRememberedValue(onItemClick)
                        }
                        // Argument order is back callback, state, item callback; the item
                        // callback's second value is never read by case 20.
                        AccountSettingsContent(
                            onBack as () -> Unit,
                            state,
                            onItemClick as (AccountItem, Any?) -> Unit
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            20 -> {
                    // Only the first argument is cast; the second may be anything, including null.
                    p1 as AccountItem
                    return Unit

            }
            21 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1773763128, changed, -1,
                                "com.obdavex.mva.profile.account.presentation.view.widgets.ComposableSingletons\$AccountUserInfoWidgetKt.lambda\$-1773763128.<anonymous> (AccountUserInfoWidget.kt:93)"
                            )
                        }
                        val modifier = Modifier.size(24.dp)
                        val tint = MaterialTheme.colorScheme.editIconColor()
                        // Edit icon at 24 dp in the edit icon colour, with an empty content
                        // description.
                        Icon(ImageVector.vectorResource(R.drawable.ic_profile_edit), "", modifier, tint)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            22 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1891540247, changed, -1,
                                "com.obdavex.mva.profile.account.presentation.view.widgets.ComposableSingletons\$AccountUserInfoWidgetKt.lambda\$1891540247.<anonymous> (AccountUserInfoWidget.kt:110)"
                            )
                        }
                        // Renders the user info widget from a model built of fixed literal strings
                        // and an empty list, so nothing depends on loaded data.
                        AccountUserInfo(
                            AccountUserInfoModel(
                                "",
                                "Alex Sample",
                                "alex.sample@mail.example",
                                "https://i.pravatar.cc/700",
                                emptyList()
                            )
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            23 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1330465258, changed, -1,
                                "com.obdavex.mva.profile.account.presentation.view.widgets.ComposableSingletons\$AccountsProgressWidgetKt.lambda\$-1330465258.<anonymous> (AccountsProgressWidget.kt:145)"
                            )
                        }
                        // painterResource loads the fire drawable, which AppImage shows at 40 dp.
                        val painter: Painter = painterResource(R.drawable.fire)
                        AppImage(modifier = Modifier.size(40.dp), painter = painter)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            24 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1146490390, changed, -1,
                                "com.obdavex.mva.profile.account.presentation.view.widgets.ComposableSingletons\$AccountsProgressWidgetKt.lambda\$1146490390.<anonymous> (AccountsProgressWidget.kt:229)"
                            )
                        }
                        // Every counter in the progress model is zero, both lists are empty and
                        // streaks use StreaksModel defaults.
                        AccountsProgress(
                            CurrentGrowthProgressModel(0, 0, 0, 0, 0, emptyList(), emptyList(), StreaksModel()),
                            ProgressAction(null, 7)
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            25 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1183400025, changed, -1,
                                "com.obdavex.mva.progress.presentation.components.ComposableSingletons\$AchievementsScreenKt.lambda\$1183400025.<anonymous> (AchievementsScreen.kt:177)"
                            )
                        }
                        // Same remember pattern as case 19: the no-op case 26 callback is created
                        // once and reused on later passes.
                        var onAchievementClick = composer.rememberedValue()
                        if (onAchievementClick === Composer.Empty) {
                            onAchievementClick = ComposeLambda15(26)
                            composer.updateRememberedValue(onAchievementClick)
                        }
                        // Unlike the callback, AchievementsState is built fresh with its defaults
                        // on every executed pass.
                        AchievementsContent(
                            onAchievementClick = onAchievementClick as (LatestAchievement, String) -> Unit,
                            state = AchievementsState()
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            26 -> {
                    // Both arguments are cast, so a null or non-String second argument throws;
                    // after that nothing happens.
                    p1 as LatestAchievement
                    p2 as String
                    return Unit

            }
            27 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                684558693, changed, -1,
                                "com.obdavex.mva.quests.details.presentation.view.widgets.ComposableSingletons\$AutoplaySwitchKt.lambda\$684558693.<anonymous> (AutoplaySwitch.kt:66)"
                            )
                        }
                        // Nothing is emitted between the trace calls, so this body only records
                        // trace events when tracing is on.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            28 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -2078516307, changed, -1,
                                "com.obdavex.mva.ui.compose.restrictionscreen.ComposableSingletons\$BanUserFragmentKt.lambda\$-2078516307.<anonymous> (BanUserFragment.kt:22)"
                            )
                        }
                        // BanUserContent gets false as its only argument.
                        BanUserContent(false)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
            else -> {
                    // Reached for every caseIndex not matched above.
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -556672288, changed, -1,
                                "com.obdavex.mva.ui.compose.restrictionscreen.ComposableSingletons\$BanUserFragmentKt.lambda\$-556672288.<anonymous> (BanUserFragment.kt:21)"
                            )
                        }
                        // Wraps the content held in BanUserFragmentSingletons.banUserContent in
                        // MVTheme with darkTheme set to true.
                        MVTheme(darkTheme = true, content = BanUserFragmentSingletons.banUserContent)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit

            }
        }
    }
}
