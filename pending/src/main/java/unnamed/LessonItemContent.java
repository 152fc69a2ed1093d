/*
 * Renders one lesson row of a lazy list. invoke receives the item scope, the item index, a
 * Composer and change flags, looks up the lesson at that index, and shows it inside a
 * SwipeToDeleteContainer. Three callbacks are cached in the composition and rebuilt only when
 * their inputs change. Two are LessonClickAction instances (modes 0 and 1) over the item provider
 * and lesson. The third is a LessonSwipeAction over the lesson, the full lesson list, the position
 * and the shared states. The row content is a remembered composable lambda built from
 * LessonItemRow with the same shared states.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obdavex.mva.database.entities.download.Lesson;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LessonItemContent implements Function4 {
    public final List lessons;
    /**
     * Ids checked against each lesson's id, boxed as Long, to decide the row's selected flag.
     */
    public final List selectedIds;
    public final LazyItemProvider itemProvider;
    public final List allLessons;
    public final int position;
    /**
     * These four state holders go unchanged into both the swipe action and the row content, so
     * both work on the same values.
     */
    public final MutableState primaryState;
    public final MutableIntState primaryIndex;
    public final MutableIntState secondaryIndex;
    public final MutableState secondaryState;
    public final List itemList;
    public final Map itemMap;
    public final LazyListState2 listState;
    public final MeditationActions actions;
    public final State uiState;

    public LessonItemContent(List lessons, List selectedIds, LazyItemProvider itemProvider, List allLessons, int position, MutableState primaryState, MutableIntState primaryIndex, MutableIntState secondaryIndex, MutableState secondaryState, List itemList, Map itemMap, LazyListState2 listState, MeditationActions actions, State uiState) {
        this.lessons = lessons;
        this.selectedIds = selectedIds;
        this.itemProvider = itemProvider;
        this.allLessons = allLessons;
        this.position = position;
        this.primaryState = primaryState;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.secondaryState = secondaryState;
        this.itemList = itemList;
        this.itemMap = itemMap;
        this.listState = listState;
        this.actions = actions;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags = changedFlags;
        // The bits under mask 6 describe the scope argument. When they are 0 the caller gave no
        // information, so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changedFlags & 6) == 0) {
            flags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Mask 48 does the same for the index, recording 32 if it changed and 16 if not.
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body may be skipped only when the bits under mask 147 equal 146, meaning both
        // arguments are marked unchanged (2 and 16) with bit 128 set and the force bit 1 clear.
        // For example, 2|16|128 = 146 allows skipping, while 4|16|128 = 148, a changed scope, runs
        // the body.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside lessons throws from List.get.
            Lesson lesson = (Lesson) this.lessons.get(index);
            composer.startReplaceGroup(1112712570);
            float offset = DimensionUtils.toDp(-100);
            Long lessonId = Long.valueOf(lesson.getId());
            List list = this.selectedIds;
            boolean isSelected = list.contains(lessonId);
            LazyItemProvider lazyItemProvider = this.itemProvider;
            // Each cached callback follows one pattern: read the slot, and create and store a new
            // value only if an input instance changed or the slot is still empty. The same lambda
            // object therefore survives recompositions with the same provider and lesson.
            boolean firstChanged = composer.changedInstance(lazyItemProvider) | composer.changedInstance(lesson);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == Composer.Companion.getEmpty()) {
                firstRemembered = new LessonClickAction(lazyItemProvider, lesson, 0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            // The checks are repeated because each changedInstance and rememberedValue call
            // consumes the composer's next slot in turn, so this sequence must be identical on
            // every composition.
            boolean secondChanged = composer.changedInstance(lazyItemProvider) | composer.changedInstance(lesson);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
                secondRemembered = new LessonClickAction(lazyItemProvider, lesson, 1);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            boolean lessonChanged = composer.changedInstance(lesson);
            List lessonList = this.allLessons;
            // The swipe action is rebuilt when the lesson, the full list or the position changes;
            // the state holders are not part of this check.
            boolean swipeChanged = lessonChanged | composer.changedInstance(lessonList) | composer.changed(this.position);
            Object swipeRemembered = composer.rememberedValue();
            if (swipeChanged || swipeRemembered == Composer.Companion.getEmpty()) {
                swipeRemembered = new LessonSwipeAction(lesson, lessonList, this.position, this.primaryState, this.primaryIndex, this.secondaryIndex, this.secondaryState);
                composer.updateRememberedValue(swipeRemembered);
            }
            // The row content goes through rememberComposableLambda under a fixed key, so it keeps
            // one identity across recompositions while receiving the newly captured values.
            SwipeToDeleteContainerKt.SwipeToDeleteContainer(offset, isSelected, firstAction, secondAction, (Function0) swipeRemembered, ComposableLambdaKt.rememberComposableLambda(1681936013, true, new LessonItemRow(lesson, this.itemList, this.itemMap, this.listState, this.actions, lessonList, this.position, this.uiState, this.primaryState, this.primaryIndex, this.secondaryIndex, this.secondaryState), composer, 54), composer, 196608);
            // This call closes the group opened by startReplaceGroup above, and removing either
            // call would unbalance the composer's groups.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
