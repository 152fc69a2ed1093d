/*
 * Packs many Compose composable calls behind one Function2 so a single class can serve as the
 * lambda for each of them. On every invoke it picks the callee by kind. The constructor stores two
 * captured arguments plus an int, and the runtime passes a Composer and an Int to invoke.
 * Pass-through kinds hand index and that runtime Int straight to a library function and return its
 * result. Kind 12 builds an outlined language button inline. Every other kind ignores the runtime
 * Int and re-runs a composable with index as its changed flags.
 */
package unnamed

import android.content.res.Configuration

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DefaultNavigationRailOverride
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DefaultWideNavigationRailOverride
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRailOverrideScope
import androidx.compose.material3.ShortNavigationBarOverrideScope
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.WideNavigationRailOverrideScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.test.DeviceConfigurationOverride
import androidx.compose.ui.test.DeviceConfigurationOverrideKt
import androidx.compose.ui.test.DeviceConfigurationOverride_androidKt
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.InspectableKt
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel

import io.getstream.chat.android.models.User

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * A single Function2(Composer, changed) that dispatches on kind to one composable. first and
 * second are the captured arguments. index carries either the caller's changed flags or, for the
 * pass-through kinds, an extra int forwarded as is.
 */
class ComposeLambdaWrapper7(
    val first: Any?,
    val second: Any?,
    val index: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the language button (kind 12), with index used as its test tag.
     */
    constructor(index: Int, onClick: Function0<*>, language: LanguageModel) :
            this(onClick, language, index, 12)

    /**
     * param1 is always cast to Composer. Whether param2 is read depends on kind: pass-through
     * kinds cast it to Int and forward it, kind 12 treats it as changed flags, and every remaining
     * kind never reads it.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Casts are unchecked at construction. If first or second does not match the types its
        // kind expects, the call fails with ClassCastException only when invoked.
        when (kind) {
            // Pass-through kinds (0-4, 6, 7, 23, 27) forward index and param2 unchanged and return
            // the callee's result.
            0 -> return DefaultNavigationRailOverride.a(
                first as DefaultNavigationRailOverride,
                second as NavigationRailOverrideScope,
                index,
                param1 as Composer,
                param2 as Int
            )

            // Same five-argument shape as kind 0, for the short navigation bar override, and the
            // callee's value becomes invoke's result.
            1 -> return DefaultShortNavigationBarOverride.a(
                first as DefaultShortNavigationBarOverride,
                second as ShortNavigationBarOverrideScope,
                index,
                param1 as Composer,
                param2 as Int
            )

            // Here first is a context menu session, not an override object, and second carries the
            // menu data.
            2 -> return DefaultTextContextMenuDropdownProvider_androidKt.b(
                first as TextContextMenuSession,
                second as TextContextMenuData,
                index,
                param1 as Composer,
                param2 as Int
            )

            // Calls b rather than a on the two-rows top app bar override, passing the same five
            // arguments as kinds 0 and 1.
            3 -> return DefaultTwoRowsTopAppBarOverride.b(
                first as DefaultTwoRowsTopAppBarOverride,
                second as TwoRowsTopAppBarOverrideScope,
                index,
                param1 as Composer,
                param2 as Int
            )

            // A param2 that is not an Int fails at its cast before the wide navigation rail callee
            // runs.
            4 -> return DefaultWideNavigationRailOverride.a(
                first as DefaultWideNavigationRailOverride,
                second as WideNavigationRailOverrideScope,
                index,
                param1 as Composer,
                param2 as Int
            )

            // These branches replay a call using the flags captured in index. For example, index 6
            // becomes 6 or 1 = 7, and updateChangedFlags then adjusts that value. Bit 0 is the
            // force bit that kind 12 passes to shouldExecute, so the callee runs instead of
            // skipping.
            5 -> {
                // first must be the profile settings view model and second a no-argument callback,
                // and the runtime Int in param2 is discarded.
                DeleteAccountScreen(
                    first as ProfileSettingsViewModel,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                // These composables return Unit, so the wrapper returns it explicitly to satisfy
                // Function2.
                return Unit
            }

            // Device configuration override applied with second as a composable content lambda,
            // and the callee's result is returned unchanged.
            6 -> return DeviceConfigurationOverrideKt.a(
                first as DeviceConfigurationOverride,
                second as Function2<*, *, Unit>,
                index,
                param1 as Composer,
                param2 as Int
            )

            // Takes an Android Configuration as first, otherwise forwarded exactly like kind 6.
            7 -> return DeviceConfigurationOverride_androidKt.a(
                first as Configuration,
                second as Function2<*, *, Unit>,
                index,
                param1 as Composer,
                param2 as Int
            )

            // first is passed on with no cast, so only second and param1 can fail a cast in this
            // branch.
            8 -> {
                questCategoryCards(
                    first,
                    second as Function1<*, *>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // first is a LazyItemScope receiver, so this call runs as an item of a lazy list.
            9 -> {
                comingSoonQuestsSection(
                    first as LazyItemScope,
                    second as ComingSoonQuestsData,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The download data screen is driven by its state object, with second as a no-argument
            // callback.
            10 -> {
                DownloadDataScreen(
                    first as DownloadDataState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // Calls Content on MessageTypeChecks with a MessageTypeState and a callback, forcing
            // execution through bit 0 like its neighbours.
            11 -> {
                MessageTypeChecks.Content(
                    first as MessageTypeState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // This is the only branch whose body is the composable itself rather than a call. Here
            // index is the button's test tag and content argument, not flags, and param2 supplies
            // the changed flags.
            12 -> {
                // Generic arguments are erased, so this cast checks only that first is a
                // Function0, not what it returns.
                val onClick = first as Function0<Unit>
                val language = second as LanguageModel
                val composer = param1 as Composer
                // A param2 that is not an Int fails here, before the composer is consulted.
                val changed = param2 as Int
                // Low bits equal to 2 mean all inputs are known unchanged. Unless bit 0 forces it,
                // the body is skipped via skipToGroupEnd below.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Every traceEventStart must be matched by traceEventEnd below. Both run
                        // only while tracing is active.
                        traceEventStart(
                            496573464, changed, -1,
                            "com.obdavex.mva.profile.editprofile.presentation.view.widgets.LanguageWidget.<anonymous> (EditProfilePickerFields.kt:485)"
                        )
                    }
                    val verticalPadding = Dimens.verticalPadding
                    // PaddingValues takes the horizontal value first and then the vertical one,
                    // and applies each to both sides of its axis.
                    val contentPadding = PaddingKt.PaddingValues_YgX7TsA(Dimens.horizontalPadding, verticalPadding)
                    // The same 1 is used for both the 1 dp border width and the 1 dp minimum width
                    // and height.
                    val size = 1f
                    val borderWidth = Dp(size)
                    val theme = MaterialTheme
                    val themeFlags = 0
                    // The accent color is resolved from the current colorScheme through a
                    // composable call. It is read again for the content and disabled content
                    // colors, so all three follow the same theme.
                    val border = BorderStrokeKt.BorderStroke_cXLIe8U(
                        borderWidth,
                        ThemeColors.accentColor(composer.callComposable { theme.colorScheme }, composer)
                    )
                    val companion = Color.Companion
                    // Both the enabled and disabled container colors are transparent, so the
                    // container looks the same when disabled.
                    val containerColor = companion.getTransparent_0d7_KjU()
                    val disabledContainerColor = companion.getTransparent_0d7_KjU()
                    val contentColor = ThemeColors.accentColor(composer.callComposable { theme.colorScheme }, composer)
                    // Mask 14 (2 + 4 + 8) leaves red, green and blue at their defaults, so only
                    // alpha is set to 0.5, giving half-opacity accent text when disabled.
                    val disabledContentColor = Color.`copy_wmQWz5c$default`(
                        ThemeColors.accentColor(composer.callComposable { theme.colorScheme }, composer),
                        0.5f, 0.0f, 0.0f, 0.0f, 14, null
                    )
                    // Both container colors are transparent, so the accent border and text are the
                    // only visible outline.
                    val colors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, null)
                    // A 1 dp default minimum width and height, and the test tag modifier is
                    // chained onto it in the Button call.
                    val modifier = Modifier.defaultMinSize(Dp(size), Dp(size))
                    // The same index serves as the test tag and is passed to the content lambda.
                    val tagIndex = index
                    // The default mask 300 is 4 + 8 + 32 + 256, marking enabled, shape, elevation
                    // and interactionSource as defaulted. The false and null placeholders at those
                    // positions are therefore ignored.
                    ButtonKt.Button(
                        onClick,
                        TestTagKt.testTag(modifier, tagIndex.toString()),
                        false,
                        null,
                        colors,
                        null,
                        border,
                        contentPadding,
                        null,
                        composer.callComposable { rememberComposableLambda(-1341414872, true, ButtonContentLambda(language, tagIndex, 1)) } as Function3<*, *, *, *>,
                        composer,
                        805306368,
                        300
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previous button in place when nothing changed.
                    composer.skipToGroupEnd()
                }
                // Unit is returned on both the executed and the skipped path.
                return Unit
            }

            // The error view is rendered from its state, with a no-argument callback as second.
            13 -> {
                showErrorView(
                    first as ErrorViewState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // second is a Function1 that takes an EveRecommendation.
            14 -> {
                EveRecommendationItem(
                    first as EveRecommendation,
                    second as Function1<EveRecommendation, Unit>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            15 -> {
                EveOnboardingScreen(
                    first as EveOnboardingState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // first must be the Quest subtype of the onboarding content. A Lesson or another
            // subtype fails this cast.
            16 -> {
                questLayout(
                    first as EveOnboardingRecommendation.Content.Quest,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The counterpart of kind 16, requiring the Lesson subtype instead.
            17 -> {
                lessonLayout(
                    first as EveOnboardingRecommendation.Content.Lesson,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // second is a Modifier rather than a callback, so the caller supplies the cover
            // image's modifier.
            18 -> {
                EventCoverImage(
                    first as EventCoverState,
                    second as Modifier,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The recording callbacks arrive grouped in one EventRecordingsCallbacks object
            // instead of a lambda.
            19 -> {
                EventRecordingsWidget(
                    first as EventRecordingsState,
                    second as EventRecordingsCallbacks,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // second is a Function1 taking a Boolean, passed to the row for its feature flag.
            20 -> {
                FlagRow(
                    first as FeatureFlag,
                    second as Function1<Boolean, Unit>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The argument order is reversed here: first is the callback and second is the state.
            21 -> {
                FeatureFlagsScreen(
                    first as Function0<*>,
                    second as FeatureFlagsState,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The friend item takes a connected person entity, and second accepts that same entity
            // type.
            22 -> {
                FriendItem(
                    first as PersonEntity.CxnPersonEntity,
                    second as Function1<PersonEntity.CxnPersonEntity, Unit>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // Pass-through: the composition data record and the content lambda go to
            // InspectableKt.b along with index and param2.
            23 -> return InspectableKt.b(
                first as CompositionDataRecord,
                second as Function2<Composer, Int, Unit>,
                index,
                param1 as Composer,
                param2 as Int
            )

            // The same state-plus-callback shape as the other screen kinds, here for the labor
            // illusion screen.
            24 -> {
                LaborIllusionScreen(
                    first as LaborIllusionState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            25 -> {
                LangSettingsScreen(
                    first as LangSettingsState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // The bottom sheet takes its limit-user state and a no-argument callback.
            26 -> {
                LimitUserBottomSheet(
                    first as LimitUserState,
                    second as Function0<*>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            // Pass-through for the retained values store, with second as a content lambda taking a
            // Composer and an Int.
            27 -> return LocalRetainedValuesStoreKt.a(
                first as RetainedValuesStore,
                second as Function2<Composer, Int, Unit>,
                index,
                param1 as Composer,
                param2 as Int
            )

            // first is a RowScope receiver and second a chat User, so this content is placed
            // inside a row.
            28 -> {
                DefaultMentionSuggestionItemCenterContent(
                    first as RowScope,
                    second as User,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }

            else -> {
                // Every kind above 28 lands here. New kinds must be added as explicit branches
                // before this one, or they will be cast as a mention suggestion item.
                DefaultMentionSuggestionItem(
                    first as User,
                    second as Function1<User, Unit>,
                    param1 as Composer,
                    updateChangedFlags(index or 1)
                )
                return Unit
            }
        }
    }
}
