/*
 * Packs the arguments of one of several composable calls into a single function object that
 * Compose can call again, with two arguments, when it needs to re-run that call. A constructor
 * stores the arguments in five generic slots plus a flag and a saved change mask, and invoke casts
 * the slots back to the types its case expects before calling the composable. The kind value is
 * the only link between the two, so each constructor and the matching case must agree on which
 * slot holds which argument.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.core.models.quest.QuestResourceData;
import com.obdavex.mva.database.entities.section.Section;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps;
import com.obdavex.mva.sales.domain.model.SalesProduct;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRenderLambda2 implements Function2 {
    /**
     * Chooses the case in invoke; kinds 0 to 10 each have a case, and 11 or any other value runs
     * the default slider case.
     */
    public final int kind;
    /**
     * The five slots hold values of different types per kind; a slot filled with the wrong type
     * shows up only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed to every target as its boolean argument, in a position that differs per target.
     */
    public final boolean enabled;
    /**
     * Change mask saved from the original call and fed back into the re-run call.
     */
    public final int changedBits;

    /**
     * General form: each argument goes to the slot of the same name, so the caller chooses both
     * the kind and the slot layout.
     */
    public ComposeRenderLambda2(int changedBits, int kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 7; the boolean comes before the list in this parameter order, while the list
     * still lands in the second slot where case 7 reads it.
     */
    public ComposeRenderLambda2(QuestUiState questUiState, boolean z, List list, Function1 function1, Function1 function12, QuestDetailsViewModel questDetailsViewModel, int i) {
        this.kind = 7;
        this.first = questUiState;
        this.enabled = z;
        this.second = list;
        this.third = function1;
        this.fourth = function12;
        this.fifth = questDetailsViewModel;
        this.changedBits = i;
    }

    /**
     * Fixes kind 6, storing the drawer state in the second slot and the title string in the first,
     * the first function in the fifth and the second in the third, which is exactly where case 6
     * reads them back.
     */
    public ComposeRenderLambda2(DrawerState drawerState, String str, Function0 function0, Function0 function02, boolean z, Modifier modifier, int i) {
        this.kind = 6;
        this.second = drawerState;
        this.first = str;
        this.fifth = function0;
        this.third = function02;
        this.enabled = z;
        this.fourth = modifier;
        this.changedBits = i;
    }

    /**
     * Fixes kind 11, which the default case handles; the modifier goes to the fourth slot, the
     * slider state to the first and the two three-argument functions to the third and fifth.
     */
    public ComposeRenderLambda2(Modifier modifier, SliderState sliderState, boolean z, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i) {
        this.kind = 11;
        this.fourth = modifier;
        this.first = sliderState;
        this.enabled = z;
        this.second = mutableInteractionSource;
        this.third = function3;
        this.fifth = function32;
        this.changedBits = i;
    }

    /**
     * Fixes kind 9; the frequency sits in the second slot and the two callbacks in the fifth and
     * third, in that order, matching case 9.
     */
    public ComposeRenderLambda2(SalesProduct salesProduct, Modifier modifier, SalesProduct.Frequency frequency2, boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = 9;
        this.first = salesProduct;
        this.fourth = modifier;
        this.second = frequency2;
        this.enabled = z;
        this.fifth = function0;
        this.third = function02;
        this.changedBits = i;
    }

    /**
     * Takes the kind from the caller; its layout, plain objects in the first, second and fourth
     * slots and functions in the third and fifth, fits cases such as 3 and 5.
     */
    public ComposeRenderLambda2(Object obj, Object obj2, boolean z, Function function, Object obj3, Function function2, int i, int kind) {
        this.kind = kind;
        this.third = function;
        this.first = obj;
        this.second = obj2;
        this.enabled = z;
        this.fourth = obj3;
        this.fifth = function2;
        this.changedBits = i;
    }

    /**
     * Takes the kind from the caller; the string goes to the first slot, the first function to the
     * fifth, the second function to the third and the modifier to the fourth, the layout cases 8
     * and 10 read.
     */
    public ComposeRenderLambda2(String str, Object obj, boolean z, Function0 function0, Function function, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.third = function;
        this.first = str;
        this.second = obj;
        this.enabled = z;
        this.fifth = function0;
        this.fourth = modifier;
        this.changedBits = i;
    }

    /**
     * Fixes kind 0: three strings in the first three slots, then the modifier and the click
     * function.
     */
    public ComposeRenderLambda2(String str, String str2, String str3, boolean z, Modifier modifier, Function0 function0, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.enabled = z;
        this.fourth = modifier;
        this.fifth = function0;
        this.changedBits = i;
    }

    /**
     * Fixes kind 2; the first function goes to the fifth slot and the last to the third, and case
     * 2 passes them to the toolbar in the original order.
     */
    public ComposeRenderLambda2(Function0 function0, boolean z, Function0 function02, String str, Modifier modifier, Function0 function03, int i) {
        this.kind = 2;
        this.fifth = function0;
        this.enabled = z;
        this.second = function02;
        this.first = str;
        this.fourth = modifier;
        this.third = function03;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first argument and an Integer as the second; cases 0 to 10
        // unbox or touch that Integer without using it, so a null or non-Integer argument still
        // fails at that point.
        switch (this.kind) {
            case 0:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the saved mask before updateChangedFlags asks Compose to treat
                // the re-run as forced; a saved mask of 6, for example, is passed on as 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AuthorCardsKt.HorizontalCard(str2, str3, str4, this.enabled, modifier, function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                String str5 = (String) this.first;
                String str6 = (String) this.second;
                String str7 = (String) this.third;
                String str8 = (String) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same mask step as case 0; here the boolean goes last, after the four strings and
                // the function.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GettingStartedComposables.ImageCard(str5, str6, str7, str8, function02, this.enabled, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = (Function0) this.fifth;
                Function0 function04 = (Function0) this.second;
                String str9 = (String) this.first;
                Modifier modifier2 = (Modifier) this.fourth;
                Function0 function05 = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LearningAssistantToolbarKt.LearningAssistantToolbar(function03, this.enabled, function04, str9, modifier2, function05, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                MutableIntState mutableIntState = (MutableIntState) this.first;
                MutableState mutableState = (MutableState) this.second;
                Function3 function3 = (Function3) this.third;
                LessonCompletionWidgetProps lessonCompletionWidgetProps = (LessonCompletionWidgetProps) this.fourth;
                Function0 function06 = (Function0) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The boolean is passed third, between the two state holders and the rating
                // callback.
                LessonCompletionWidgetKt.RatingScreen(mutableIntState, mutableState, this.enabled, function3, lessonCompletionWidgetProps, function06, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                List list = (List) this.first;
                Section section = (Section) this.second;
                Context context = (Context) this.third;
                ImagePainterState imagePainterState = (ImagePainterState) this.fourth;
                QuestResourceData questResourceData = (QuestResourceData) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // This target takes the boolean after all five slot values.
                LessonHeaderWidgets.primaryMediaTabletAudioHeader(list, section, context, imagePainterState, questResourceData, this.enabled, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope = (RowScope) this.first;
                MessageComposerState messageComposerState = (MessageComposerState) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function3 function33 = (Function3) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The row scope from the first slot is passed first, ahead of the composer state.
                MVMessageComposerKt.composerInputContent(rowScope, messageComposerState, this.enabled, function1, function12, function33, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                DrawerState drawerState = (DrawerState) this.second;
                String str10 = (String) this.first;
                Function0 function07 = (Function0) this.fifth;
                Function0 function08 = (Function0) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Reads the slots the kind-6 constructor filled: drawer state from the second,
                // title from the first.
                QuestConsumptionScreen.Toolbar(drawerState, str10, function07, function08, this.enabled, modifier3, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                QuestUiState questUiState = (QuestUiState) this.first;
                List list2 = (List) this.second;
                Function1 function13 = (Function1) this.third;
                Function1 function14 = (Function1) this.fourth;
                QuestDetailsViewModel questDetailsViewModel = (QuestDetailsViewModel) this.fifth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                QuestTocWidgets.lessonsWidget(questUiState, this.enabled, list2, function13, function14, questDetailsViewModel, composer8, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                String str11 = (String) this.first;
                String str12 = (String) this.second;
                Function0 function09 = (Function0) this.fifth;
                Function0 function010 = (Function0) this.third;
                Modifier modifier4 = (Modifier) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Both strings come first, then the boolean, then the functions from the fifth and
                // third slots.
                QuizExplanationBottomSheetKt.QuizExplanationBottomSheet(str11, str12, this.enabled, function09, function010, modifier4, composer9, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                SalesProduct salesProduct = (SalesProduct) this.first;
                Modifier modifier5 = (Modifier) this.fourth;
                SalesProduct.Frequency frequency2 = (SalesProduct.Frequency) this.second;
                Function0 function011 = (Function0) this.fifth;
                Function0 function012 = (Function0) this.third;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SalesBottomWidgetKt.salesBottomWidget(salesProduct, modifier5, frequency2, this.enabled, function011, function012, composer10, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                String str13 = (String) this.first;
                ShortsViewModel shortsViewModel = (ShortsViewModel) this.second;
                Function0 function013 = (Function0) this.fifth;
                Function1 function15 = (Function1) this.third;
                Modifier modifier6 = (Modifier) this.fourth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The third slot holds a one-argument function here, not a Function0 as in case 8,
                // though both fit the same constructor layout.
                ShortsPlayerPagerKt.renderRightButtonsColumn(str13, shortsViewModel, this.enabled, function013, function15, modifier6, composer11, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            // Kind 11 and any unknown kind land here; unlike the other cases it passes the saved
            // mask unchanged together with the incoming Integer's value, and returns whatever the
            // slider helper returns instead of Unit.
            default:
                Modifier modifier7 = (Modifier) this.fourth;
                SliderState sliderState = (SliderState) this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.second;
                Function3 function32 = (Function3) this.third;
                Function3 function34 = (Function3) this.fifth;
                int i = this.changedBits;
                Composer composer12 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SliderKt.q(modifier7, sliderState, this.enabled, mutableInteractionSource, function32, function34, i, composer12, intValue);
        }
    }
}
