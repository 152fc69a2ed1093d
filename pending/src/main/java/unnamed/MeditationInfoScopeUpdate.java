/*
 * Recompose callback that re-invokes one of sixteen composables with the arguments captured when
 * it was built, in answer to the composer's (composer, changed) call. The kind field picks the
 * branch, and each branch casts the four Object slots to the types its target expects, so a
 * constructor and kind that disagree make invoke throw ClassCastException. The two ints change
 * role by branch. In the app composables they serve as the callee's changed flags, sent through
 * updateChangedFlags with bit 0 set, or as a trailing or leading int passed unchanged. The
 * library-helper branches get both ints raw, plus the composer's own changed int, and return the
 * helper's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.paging.compose.LazyPagingItems;

import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem;
import com.obdavex.mva.database.entities.author.Author;
import com.obdavex.mva.database.entities.download.Lesson;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;
import com.obdavex.mva.programs.domain.model.ProgramType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose callback shared by several composables; {@code kind} selects which one is re-invoked
 * with the captured arguments.
 */
public final class MeditationInfoScopeUpdate implements Function2 {
    /**
     * The fixed-kind constructors set 2, 3, 6 or 10, and the general constructors take the value
     * from the caller. Any value outside 0 to 14 runs the RangeSliderState branch.
     */
    public final int kind;
    /**
     * In branches 0, 3, 7, 8, 10, 11 and 12 this becomes the callee's changed flags. In branches 2
     * and 6 it is the composable's leading int argument, and in the remaining branches it goes raw
     * to the library helper.
     */
    public final int firstInt;
    /**
     * The four Object slots hold different types in each branch, and the call does not always
     * follow slot order; branch 6, for example, passes fourthArg before thirdArg.
     */
    public final Object firstArg;
    /**
     * Every branch passes this to its target, but at a position that varies: first in branch 10,
     * and fifth in branches 12, 13, 14 and the default.
     */
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * The counterpart of firstInt. It feeds updateChangedFlags in branches 2 and 6 and is
     * otherwise passed through unchanged as the last int argument.
     */
    public final int secondInt;

    /**
     * Builds the kind 2 callback for PagingItemsList, where firstInt is that composable's leading
     * int and secondInt supplies its changed flags.
     */
    public MeditationInfoScopeUpdate(int firstInt, Modifier firstArg, boolean flag, LazyPagingItems secondArg, Function2 thirdArg, Function1 fourthArg, int secondInt) {
        kind = 2;
        this.firstInt = firstInt;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    // Branch 0 re-runs AuthorDetailsGridItem inside the captured grid item scope.
                    // The changed argument is only null-checked, firstInt with bit 0 set becomes
                    // the flags, and secondInt follows unchanged.
                    LazyGridItemScope gridScope = (LazyGridItemScope) firstArg;
                    AuthorCategory category = (AuthorCategory) secondArg;
                    BaseDetailsItem item = (BaseDetailsItem) thirdArg;
                    Function1 onClick = (Function1) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    AuthorDetailsGridKt.AuthorDetailsGridItem(gridScope, category, item, flag, onClick, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Branch 1, like branches 4, 5, 9, 13, 14 and the default, hands the slots,
                    // flag, both raw ints, the composer and the composer's changed int to a
                    // library helper. It returns whatever the helper returns instead of Unit.
                    Function0 onClick = (Function0) firstArg;
                    ImageVector icon = (ImageVector) secondArg;
                    String description = (String) thirdArg;
                    Modifier modifier = (Modifier) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return DatePickerKt.e(onClick, icon, description, modifier, flag, firstInt, secondInt, composer, intValue);
                }
            case 2:
                {
                    // Branch 2 takes its flags from secondInt, not firstInt, because firstInt is
                    // PagingItemsList's first argument. For example, a secondInt of 6 becomes
                    // updateChangedFlags(7).
                    Modifier modifier = (Modifier) firstArg;
                    LazyPagingItems pagingItems = (LazyPagingItems) secondArg;
                    Function2 itemContent = (Function2) thirdArg;
                    Function1 onItemClick = (Function1) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    PagingListKt.PagingItemsList(firstInt, modifier, flag, pagingItems, itemContent, onItemClick, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Branch 3 passes flag second, between the view model and the three actions,
                    // with firstInt supplying the flags and secondInt passed last.
                    RefreshableViewModel viewModel = (RefreshableViewModel) firstArg;
                    Function0 firstAction = (Function0) secondArg;
                    Function0 secondAction = (Function0) thirdArg;
                    Function0 thirdAction = (Function0) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    EveMyRecommendationsScreenKt.MyRecommendationsScreen(viewModel, flag, firstAction, secondAction, thirdAction, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Branch 4 puts flag third, after onClick and the modifier and before the
                    // interaction source and content.
                    Function0 onClick = (Function0) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) thirdArg;
                    Function2 content = (Function2) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return IconButtonKt.b(onClick, modifier, flag, interactionSource, content, firstInt, secondInt, composer, intValue);
                }
            case 5:
                {
                    // Branch 5 passes the interaction source ahead of flag, so its argument order
                    // differs from branch 4 even though the slot types overlap.
                    Function3 label = (Function3) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) thirdArg;
                    Function2 content = (Function2) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return LabelKt.a(label, modifier, interactionSource, flag, content, firstInt, secondInt, composer, intValue);
                }
            case 6:
                {
                    // Branch 6 reads fourthArg as the Function1 and thirdArg as the Function0,
                    // which matches where the kind 6 constructor stores them; secondInt supplies
                    // the flags.
                    Page page = (Page) firstArg;
                    Quest quest = (Quest) secondArg;
                    Function1 onClick = (Function1) fourthArg;
                    Function0 onDismiss = (Function0) thirdArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    LessonDrawerItemKt.lessonDrawerItem(firstInt, page, quest, flag, onClick, onDismiss, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Branch 7 rebuilds MediaInfoActionItem from title, click action, modifier and
                    // icon lambda, inserting flag before the icon.
                    String title = (String) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    Function2 icon = (Function2) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    MediaInfoBottomSheetComponents.MediaInfoActionItem(title, onClick, modifier, flag, icon, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Branch 8 re-runs MeditationInfo, placing flag between the author and the
                    // action handler. The changed argument is only null-checked and its value is
                    // ignored.
                    Modifier modifier = (Modifier) firstArg;
                    String title = (String) secondArg;
                    Author author = (Author) thirdArg;
                    ActionHandler actionHandler = (ActionHandler) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    MixerMeditationWidgetsKt.MeditationInfo(modifier, title, author, flag, actionHandler, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Branch 9 passes the drawer state ahead of flag, then the content lambda, to
                    // its helper.
                    Function2 drawerContent = (Function2) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    DrawerState drawerState = (DrawerState) thirdArg;
                    Function2 content = (Function2) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return NavigationDrawerKt.g(drawerContent, modifier, drawerState, flag, content, firstInt, secondInt, composer, intValue);
                }
            case 10:
                {
                    // Branch 10 is the only branch that passes flag as the first argument. The
                    // boxed count is forwarded as is.
                    Integer count = (Integer) firstArg;
                    String title = (String) secondArg;
                    String subtitle = (String) thirdArg;
                    Function0 onClick = (Function0) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    NetworkDetailScreenKt.AddNetworkItem(flag, count, title, subtitle, onClick, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Branch 11 passes flag third, after the media and lesson and before the
                    // options handler and dismiss action.
                    DownloadedMedia media = (DownloadedMedia) firstArg;
                    Lesson lesson = (Lesson) secondArg;
                    DownloadOptionsHandler optionsHandler = (DownloadOptionsHandler) thirdArg;
                    Function0 onDismiss = (Function0) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    OptionsBottomSheetKt.optionsBottomSheet(media, lesson, flag, optionsHandler, onDismiss, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Branch 12 passes the two DispatchThunk slots ahead of flag.
                    ProgramType programType = (ProgramType) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    DispatchThunk firstThunk = (DispatchThunk) thirdArg;
                    DispatchThunk secondThunk = (DispatchThunk) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    ProgramCarouselWidgets.actionButtonsRow(programType, modifier, firstThunk, secondThunk, flag, composer, updateChangedFlags, secondInt);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Branches 13, 14 and the default all call static SliderDefaults helpers, with
                    // the captured SliderDefaults instance as the first argument. Only the second
                    // slot's type differs: SliderState here, SliderPositions in branch 14 and
                    // RangeSliderState in the default.
                    SliderDefaults defaults = (SliderDefaults) firstArg;
                    SliderState sliderState = (SliderState) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    SliderColors colors = (SliderColors) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return SliderDefaults.f(defaults, sliderState, modifier, colors, flag, firstInt, secondInt, composer, intValue);
                }
            case 14:
                {
                    SliderDefaults defaults = (SliderDefaults) firstArg;
                    SliderPositions positions = (SliderPositions) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    SliderColors colors = (SliderColors) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return SliderDefaults.w(defaults, positions, modifier, colors, flag, firstInt, secondInt, composer, intValue);
                }
            default:
                {
                    // Reached for kind 15 or any value outside 0 to 14, so a wrong kind ends up
                    // here and throws on these casts unless the slots happen to hold these types.
                    SliderDefaults defaults = (SliderDefaults) firstArg;
                    RangeSliderState rangeSliderState = (RangeSliderState) secondArg;
                    Modifier modifier = (Modifier) thirdArg;
                    SliderColors colors = (SliderColors) fourthArg;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return SliderDefaults.u(defaults, rangeSliderState, modifier, colors, flag, firstInt, secondInt, composer, intValue);
                }
        }
    }

    /**
     * Builds the kind 6 callback for lessonDrawerItem. The Function1 parameter comes before the
     * Function0 but is stored in fourthArg, which matches how branch 6 reads the slots.
     */
    public MeditationInfoScopeUpdate(int firstInt, Page firstArg, Quest secondArg, boolean flag, Function1 fourthArg, Function0 thirdArg, int secondInt) {
        kind = 6;
        this.firstInt = firstInt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.secondInt = secondInt;
    }

    /**
     * Builds the kind 3 callback for MyRecommendationsScreen, with firstInt as its changed flags
     * and secondInt as its trailing int.
     */
    public MeditationInfoScopeUpdate(RefreshableViewModel firstArg, boolean flag, Function0 secondArg, Function0 thirdArg, Function0 fourthArg, int firstInt, int secondInt) {
        kind = 3;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The three general constructors store the same fields and differ only in where flag and the
     * fourth slot sit in the parameter list. The caller chooses kind, and it has to match the
     * types put in the slots.
     */
    public MeditationInfoScopeUpdate(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, boolean flag, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Same as the previous constructor, except that flag comes before fourthArg in the parameter
     * list.
     */
    public MeditationInfoScopeUpdate(Object firstArg, Object secondArg, Object thirdArg, boolean flag, Object fourthArg, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Here the fourth slot is typed as a Kotlin Function, so it suits only branches whose last
     * slot is cast to a function type.
     */
    public MeditationInfoScopeUpdate(Object firstArg, Object secondArg, boolean flag, Object thirdArg, Function function, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = function;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Builds the kind 10 callback for AddNetworkItem; the boxed Integer in firstArg reaches the
     * composable unchanged, including null.
     */
    public MeditationInfoScopeUpdate(boolean flag, Integer firstArg, String secondArg, String thirdArg, Function0 fourthArg, int firstInt, int secondInt) {
        kind = 10;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
