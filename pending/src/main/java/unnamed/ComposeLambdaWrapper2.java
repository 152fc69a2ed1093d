/*
 * Stores four untyped slots, a boolean and an int, and is invoked by Compose with a Composer and
 * an Integer. It routes on dispatchKind to one of twenty composable calls, casting arg0 to arg3 to
 * the types that call expects. Most branches act as restart calls: they discard the incoming
 * Integer, derive changed flags from arg5 and return Unit. Cases 0 and 18 instead forward both
 * values to a library function and return its result. Case 9 decides for itself whether to run.
 * The constructors differ only in parameter order, and four of them fix dispatchKind to 5, 7, 9 or
 * 10.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.paging.compose.LazyPagingItems;

import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;
import com.obdavex.mva.onboarding.domain.model.OnboardingModel;
import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.sales.domain.model.SalesProduct;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda; {@code dispatchKind} selects which composable is invoked
 * with the captured arguments.
 */
public final class ComposeLambdaWrapper2 implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 18 each have their own case, and any other value
     * falls to the default SheetItem branch.
     */
    public final int dispatchKind;
    /**
     * Slot types depend on dispatchKind and are cast unchecked in invoke, so a mismatch with the
     * constructor used only shows up as a ClassCastException when the lambda runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Passed to the composable in every branch, at whatever position that composable's signature
     * puts it.
     */
    public final boolean arg4;
    /**
     * Holds the changed flags of the original call in most branches. In case 9 it holds the page
     * index into the pages list instead.
     */
    public final int arg5;

    /**
     * Fills arg0 and arg1, then arg4 from the flag, then arg2 and arg3. The caller-supplied kind
     * decides how invoke reads these slots.
     */
    public ComposeLambdaWrapper2(Object first, Object second, boolean flag, Object third, Object fourth, int changed, int kind) {
        this.dispatchKind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg4 = flag;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg5 = changed;
    }

    /**
     * Fixes kind 5 for QuestItem. content is stored in arg3 and onClick in arg2, the reverse of
     * their parameter order, and case 5 reads them back in the same crossed way.
     */
    public ComposeLambdaWrapper2(Quest quest, MutableState state, Function2 content, boolean flag, Function0 onClick, int changed) {
        this.dispatchKind = 5;
        this.arg0 = quest;
        this.arg1 = state;
        this.arg3 = content;
        this.arg4 = flag;
        this.arg2 = onClick;
        this.arg5 = changed;
    }

    /**
     * Fills the same slots as the first generic constructor, but takes the flag second. Which
     * overload was used makes no difference to invoke.
     */
    public ComposeLambdaWrapper2(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int kind) {
        this.dispatchKind = kind;
        this.arg0 = first;
        this.arg4 = flag;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg5 = changed;
    }

    /**
     * Flag-first variant; arg0 through arg3 are filled in parameter order.
     */
    public ComposeLambdaWrapper2(boolean flag, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.dispatchKind = kind;
        this.arg4 = flag;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg5 = changed;
    }

    /**
     * Fixes kind 7 for LessonsDrawer and fills arg0 to arg3 in parameter order.
     */
    public ComposeLambdaWrapper2(Modifier modifier, LessonPages pages, Function0 onClick, RefreshAction onRefresh, boolean flag, int changed) {
        this.dispatchKind = 7;
        this.arg0 = modifier;
        this.arg1 = pages;
        this.arg2 = onClick;
        this.arg3 = onRefresh;
        this.arg4 = flag;
        this.arg5 = changed;
    }

    /**
     * Generic variant whose fourth object is typed as a Kotlin Function. It is stored in arg3 even
     * though the flag precedes it in the parameter list.
     */
    public ComposeLambdaWrapper2(Object first, Object second, Object third, boolean flag, Function function, int changed, int kind) {
        this.dispatchKind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg4 = flag;
        this.arg3 = function;
        this.arg5 = changed;
    }

    /**
     * Fixes kind 9 for one pager page. pageIndex goes into arg5 because this form carries no
     * changed flags, and case 9 reads it back as the list index.
     */
    public ComposeLambdaWrapper2(int pageIndex, boolean flag, PagerState pagerState, Function0 onClick, CoroutineContextOwner coroutineScope, State pages) {
        this.dispatchKind = 9;
        this.arg5 = pageIndex;
        this.arg4 = flag;
        this.arg0 = pagerState;
        this.arg1 = onClick;
        this.arg2 = coroutineScope;
        this.arg3 = pages;
    }

    /**
     * Fixes kind 10 for OnboardingComponents. onClick goes to arg3 and coroutineScope to arg2,
     * matching how case 10 reads them.
     */
    public ComposeLambdaWrapper2(OnboardingModel onboardingModel, boolean flag, PagerState pagerState, Function0 onClick, CoroutineContextOwner coroutineScope, int changed) {
        this.dispatchKind = 10;
        this.arg0 = onboardingModel;
        this.arg4 = flag;
        this.arg1 = pagerState;
        this.arg3 = onClick;
        this.arg2 = coroutineScope;
        this.arg5 = changed;
    }

    /**
     * object must be the Composer and object2 an Integer. Every branch dereferences object2, so a
     * null there throws NullPointerException, and wrong types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.dispatchKind) {
            case 0: {
                PopupPositionProvider positionProvider = (PopupPositionProvider)this.arg0;
                BasicTooltipState basicTooltipState = (BasicTooltipState)this.arg1;
                CoroutineContextOwner coroutineScope = (CoroutineContextOwner)this.arg2;
                Function2 function2 = (Function2)this.arg3;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                // Passes arg5 and the incoming flags separately and returns the callee's own
                // result rather than Unit, leaving flag handling to BasicTooltipKt.e.
                return BasicTooltipKt.e(positionProvider, basicTooltipState, coroutineScope, this.arg4, function2, this.arg5, composer, intValue);
            }
            case 1: {
                Modifier modifier = (Modifier)this.arg0;
                Modifier modifier2 = (Modifier)this.arg1;
                String string = (String)this.arg2;
                Function0 function0 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The incoming Integer is only cast and then dropped. OR-ing 1 into arg5 sets the
                // lowest changed-flags bit before updateChangedFlags, and the same pattern repeats
                // in every restart branch below. LabeledButton is unusual in taking the flags and
                // composer first and the flag last.
                LabeledButtonKt.LabeledButton(RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1), composer, modifier, modifier2, string, function0, this.arg4);
                return Unit.INSTANCE;
            }
            case 2: {
                CategoryQuestsUIState categoryQuestUiState = (CategoryQuestsUIState)this.arg0;
                LazyPagingItems pagingItems = (LazyPagingItems)this.arg1;
                Function1 function1 = (Function1)this.arg2;
                Function1 function12 = (Function1)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // Here arg4 comes first, ahead of the UI state and the paging items.
                CategoryQuestsScreenKt.CategoryQuestsScaffold(this.arg4, categoryQuestUiState, pagingItems, function1, function12, composer, n);
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerControlState playerControlState = (PlayerControlState)this.arg0;
                Function0 function0 = (Function0)this.arg1;
                Function0 function02 = (Function0)this.arg2;
                Function0 function03 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 leads SoundPlayerControlWidget's parameters, and the three Function0 slots
                // follow in arg1, arg2, arg3 order.
                SoundPlayerScreenKt.SoundPlayerControlWidget(this.arg4, playerControlState, function0, function02, function03, composer, n);
                return Unit.INSTANCE;
            }
            case 4: {
                EveOnboardingRecommendation.Content.Meditation meditation = (EveOnboardingRecommendation.Content.Meditation)this.arg0;
                String string = (String)this.arg1;
                String string2 = (String)this.arg2;
                Function0 function0 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits fourth, between the two strings and the click callback.
                RecommendedMeditationKt.RecommendedMeditationCard(meditation, string, string2, this.arg4, function0, composer, n);
                return Unit.INSTANCE;
            }
            case 5: {
                Quest quest = (Quest)this.arg0;
                MutableState state = (MutableState)this.arg1;
                // Reads arg3 as the Function2 content and arg2 as the click callback, mirroring
                // the crossed storage in the kind-5 constructor.
                Function2 function2 = (Function2)this.arg3;
                Function0 function0 = (Function0)this.arg2;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                QuestItemKt.QuestItem(quest, state, function2, this.arg4, function0, composer, n);
                return Unit.INSTANCE;
            }
            case 6: {
                DownloadedMedia downloadedMedia = (DownloadedMedia)this.arg0;
                MeditationActions actions = (MeditationActions)this.arg1;
                Function0 function08 = (Function0)this.arg2;
                Function0 function09 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits between the actions and the two callbacks.
                DownloadedMediaItemKt.DownloadedMediaItem(downloadedMedia, actions, this.arg4, function08, function09, composer, n);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier)this.arg0;
                LessonPages pages = (LessonPages)this.arg1;
                Function0 function0 = (Function0)this.arg2;
                RefreshAction onRefresh = (RefreshAction)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // Slot order matches the kind-7 constructor exactly, with arg4 placed just before
                // the composer.
                LessonsDrawerKt.LessonsDrawer(modifier, pages, function0, onRefresh, this.arg4, composer, n);
                return Unit.INSTANCE;
            }
            case 8: {
                OVMedia media = (OVMedia)this.arg0;
                SoundsMixerState mixerState = (SoundsMixerState)this.arg1;
                ActionHandler actionHandler = (ActionHandler)this.arg2;
                SoundsTimerState timerState = (SoundsTimerState)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // The flag is the second parameter here, between the media and the mixer state.
                MixerSoundsExpandedKt.soundsDetailsWidget(media, this.arg4, mixerState, actionHandler, timerState, composer, n);
                return Unit.INSTANCE;
            }
            case 9: {
                PagerState pagerState = (PagerState)this.arg0;
                Function0 function0 = (Function0)this.arg1;
                CoroutineContextOwner coroutineScope = (CoroutineContextOwner)this.arg2;
                // pages is read with getValue during composition, so this content observes it.
                // arg5 must be a valid index into its list or get throws
                // IndexOutOfBoundsException.
                State pages = (State)this.arg3;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                // Unlike the restart branches, this one uses the incoming flags. (flags & 3) != 2
                // is passed as the parameters-changed signal, so flags 2 report no change, while
                // 0, 1 or 3 report one; bit 0 is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The trace start and end are each guarded by isTraceInProgress, so they are
                    // emitted as a pair or not at all. The page call itself receives 0 as its
                    // changed flags.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(128928462, intValue, -1,
                                "com.obdavex.mva.onboarding.presentation.view.composables.OnboardingPager.<anonymous>.<anonymous>.<anonymous> (OnboardingPager.kt:98)");
                    }
                    // Renders the onboarding page at the captured index
                    OnboardingPagerKt.OnboardingComponents((OnboardingModel)((List)pages.getValue()).get(this.arg5), this.arg4, pagerState, function0, coroutineScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is declined, skipToGroupEnd moves past this group's content
                    // so that the earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                OnboardingModel onboardingModel = (OnboardingModel)this.arg0;
                PagerState pagerState = (PagerState)this.arg1;
                Function0 function05 = (Function0)this.arg3;
                CoroutineContextOwner coroutineScope = (CoroutineContextOwner)this.arg2;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // Same page composable as case 9, but as a restart call that uses the model stored
                // directly instead of indexing a list.
                OnboardingPagerKt.OnboardingComponents(onboardingModel, this.arg4, pagerState, function05, coroutineScope, composer, n);
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 function0 = (Function0)this.arg0;
                MeditationTab meditationTab = (MeditationTab)this.arg1;
                Function1 function1 = (Function1)this.arg2;
                MeditationTabConfig tabConfig = (MeditationTabConfig)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits third, after the callback and the tab.
                MeditationWidgets.MeditationTabHeader(function0, meditationTab, this.arg4, function1, tabConfig, composer, n);
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier)this.arg0;
                MeditationTab meditationTab = (MeditationTab)this.arg1;
                LazyPagingItems pagingItems = (LazyPagingItems)this.arg2;
                Function1 function1 = (Function1)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits third, between the tab and the paging items.
                MeditationWidgets.MeditationTabContent(modifier, meditationTab, this.arg4, pagingItems, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier)this.arg0;
                SalesProduct.Frequency frequency = (SalesProduct.Frequency)this.arg1;
                Function1 onPlanSelected = (Function1)this.arg2;
                PlanPriceInfo priceInfo = (PlanPriceInfo)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits third, between the frequency and the plan-selected callback.
                SalesTopWidgetKt.SalesTopWidget(modifier, frequency, this.arg4, onPlanSelected, priceInfo, composer, n);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState state = (MutableState)this.arg0;
                Function0 function0 = (Function0)this.arg1;
                Function1 function1 = (Function1)this.arg2;
                Function0 function02 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 is the second parameter, right after the MutableState.
                ToggleDialogKt.ToggleDialog(state, this.arg4, function0, function1, function02, composer, n);
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 function03 = (Function0)this.arg0;
                ProductOffering productOffering = (ProductOffering)this.arg1;
                List list = (List)this.arg2;
                Function1 function15 = (Function1)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits third, between the offering and the list.
                SelectOfferingBottomSheetKt.selectOfferingBottomSheet(function03, productOffering, this.arg4, list, function15, composer, n);
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier)this.arg0;
                String string = (String)this.arg1;
                RemindAt remindAt = (RemindAt)this.arg2;
                Function1 function16 = (Function1)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 sits third, between the string and the reminder time.
                SetReminderComposables.ReminderSelector(modifier, string, this.arg4, remindAt, function16, composer, n);
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier)this.arg0;
                Function1 function1 = (Function1)this.arg1;
                Function0 function0 = (Function0)this.arg2;
                Function0 function02 = (Function0)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // arg4 is the second parameter, after the modifier.
                SkipSettingKt.SkipSetting(modifier, this.arg4, function1, function0, function02, composer, n);
                return Unit.INSTANCE;
            }
            case 18: {
                Shape shape = (Shape)this.arg0;
                Function0 function0 = (Function0)this.arg1;
                TimePickerColors colors = (TimePickerColors)this.arg2;
                Function3 function3 = (Function3)this.arg3;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                // Like case 0, forwards arg5 and the incoming flags untouched and returns the
                // callee's result; arg4 goes first.
                return TimePickerKt.u(this.arg4, shape, function0, colors, function3, this.arg5, composer, intValue);
            }
            default: {
                Function0 function0 = (Function0)this.arg0;
                Function1 function1 = (Function1)this.arg1;
                List list = (List)this.arg2;
                SheetItemKind sheetItemKind = (SheetItemKind)this.arg3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
                // Reached by every dispatchKind outside 0 to 18; arg4 is SheetItem's first
                // parameter.
                SheetItemComposable.SheetItem(this.arg4, function0, function1, list, sheetItemKind, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
