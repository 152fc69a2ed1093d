/*
 * Acts as a single Function2 for several composable invokers. Each constructor stores a fixed or
 * given kind, up to three objects, a boolean and two ints, and invoke(composer, changed) switches
 * on kind to call the matching composable with them. Kinds 0 to 6 have their own cases; any other
 * kind, including 7 from the SegmentedButtonDefaults constructor, falls through to
 * SegmentedButtonDefaults.a. Each constructor fills first, second and third in a different order,
 * so the casts in invoke must agree with whichever constructor set that kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownWidgetKt;
import com.obdavex.mva.core.compose.autoplay.AutoplayLessonData;
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation;
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentDispatcher2 implements Function2 {
    /**
     * Picks the branch in invoke. Four constructors set it to a constant, and the two general ones
     * take it from the caller.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * bits and bits2 hold the composable's packed int parameters. Which of them is turned into
     * changed flags, and which is passed through as is, depends on the kind.
     */
    public final int bits;
    public final int bits2;
    /**
     * Kind 2 stores two strings and a Function0 for LearningModeCard. Here bits is an ordinary
     * argument and bits2 carries the changed flags.
     */
    public ComposeContentDispatcher2(boolean flag, int bits, String str, String str2, Function0 function0, int bits2) {
        this.kind = 2;
        this.flag = flag;
        this.bits = bits;
        this.first = str;
        this.second = str2;
        this.third = function0;
        this.bits2 = bits2;
    }

    /**
     * Kind 7 has no case label, so it reaches the SegmentedButtonDefaults call after the switch.
     */
    public ComposeContentDispatcher2(SegmentedButtonDefaults segmentedButtonDefaults, boolean flag, Function2 function2, Function2 function22, int bits, int bits2) {
        this.kind = 7;
        this.first = segmentedButtonDefaults;
        this.flag = flag;
        this.second = function2;
        this.third = function22;
        this.bits = bits;
        this.bits2 = bits2;
    }

    /**
     * Kind 1: the Modifier goes in third, the lesson data in first and the callback in second,
     * which is the layout case 1 casts back.
     */
    public ComposeContentDispatcher2(Modifier modifier, AutoplayLessonData autoplayLessonData, boolean flag, Function0 function0, int bits, int bits2) {
        this.kind = 1;
        this.third = modifier;
        this.first = autoplayLessonData;
        this.flag = flag;
        this.second = function0;
        this.bits = bits;
        this.bits2 = bits2;
    }

    /**
     * General form with the Modifier fixed in third. It fits the kinds that read third as a
     * Modifier, such as 3 and 4.
     */
    public ComposeContentDispatcher2(Modifier modifier, boolean flag, Object object, Object object2, int bits, int bits2, int kind) {
        this.kind = kind;
        this.third = modifier;
        this.flag = flag;
        this.first = object;
        this.second = object2;
        this.bits = bits;
        this.bits2 = bits2;
    }

    /**
     * Fully general form. The caller's kind must match the types placed in first, second and
     * third, or invoke throws ClassCastException.
     */
    public ComposeContentDispatcher2(Object first, Object second, Object third, boolean flag, int bits, int bits2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.bits = bits;
        this.bits2 = bits2;
    }

    /**
     * Kind 5: bits becomes ContentWidget's first argument and bits2 carries the changed flags.
     */
    public ComposeContentDispatcher2(int bits, Modifier modifier, QuestMeditations questMeditations, MeditationTab meditationTab, boolean flag, int bits2) {
        this.kind = 5;
        this.bits = bits;
        this.third = modifier;
        this.first = questMeditations;
        this.second = meditationTab;
        this.flag = flag;
        this.bits2 = bits2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch takes object as the Composer. object2 is read only by kind 1 and by the
        // fallthrough, which pass it on as the changed value.
        switch (this.kind) {
            case 0: {
                AuthorDetailsUiState composable = (AuthorDetailsUiState)this.first;
                AuthorMeditation meditationEpisodes = (AuthorMeditation)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)object;
                // Setting bit 0 before updateChangedFlags forces the call to count as changed; for
                // example, a stored bits of 6 becomes 7 before it is converted.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                AuthorDetailsItemCards.authorMeditationCard(composable, meditationEpisodes, modifier, flag, composer, changedFlags, bits2);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier2 = (Modifier)this.third;
                AutoplayLessonData autoplayLessonData = (AutoplayLessonData)this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer2 = (Composer)object;
                int changed = (Integer)object2;
                // This branch returns whatever the widget helper returns instead of Unit.INSTANCE,
                // and passes the caller's changed value through unchanged.
                return AutoplayCountdownWidgetKt.autoplayCountdownWidgetRecompose(modifier2, autoplayLessonData, flag, function0, bits, bits2, composer2, changed);
            }
            case 2: {
                String str = (String)this.first;
                String str2 = (String)this.second;
                Function0 function03 = (Function0)this.third;
                // Here bits2, not bits, is converted to changed flags, while bits reaches
                // LearningModeCard as a plain parameter.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits2 | 1);
                LearningModeWidgets.LearningModeCard(flag, bits, str, str2, function03, (Composer)object, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier)this.third;
                PullRefreshState pullRefreshState = (PullRefreshState)this.first;
                Function2 function2 = (Function2)this.second;
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                PullRefreshLayoutKt.PullRefreshLayout(modifier, flag, pullRefreshState, function2, composer, changedFlags, bits2);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier)this.third;
                MixerPlayerState playerState = (MixerPlayerState)this.first;
                ActionHandler actionHandler = (ActionHandler)this.second;
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                MixerMeditationWidgets.meditationPlayerController(modifier, flag, playerState, actionHandler, composer, changedFlags, bits2);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier descendant = (Modifier)this.third;
                QuestMeditations routeDescendant = (QuestMeditations)this.first;
                MeditationTab question = (MeditationTab)this.second;
                Composer invalid = (Composer)object;
                // As in kind 2, the changed flags come from bits2, and bits is ContentWidget's
                // leading argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits2 | 1);
                QuestMeditationsScreenKt.ContentWidget(bits, descendant, routeDescendant, question, flag, invalid, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope)this.first;
                String string = (String)this.second;
                String string2 = (String)this.third;
                Composer composer = (Composer)object;
                // Changed flags come from bits2, while bits goes to ReferralUserCell as an
                // ordinary argument after the boolean.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits2 | 1);
                ReferralScreenKt.ReferralUserCell(lazyItemScope, string, string2, flag, bits, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind without a case label, which includes kind 7.
        SegmentedButtonDefaults segmentedButtonDefaults = (SegmentedButtonDefaults)this.first;
        Function2 function2 = (Function2)this.second;
        Function2 function22 = (Function2)this.third;
        Composer composer = (Composer)object;
        // Unlike case 1, this uses Number.intValue, so any boxed numeric type works as the changed
        // value.
        int changed = ((Number)object2).intValue();
        return SegmentedButtonDefaults.a(segmentedButtonDefaults, flag, function2, function22, bits, bits2, composer, changed);
    }
}
