/*
 * Packs the arguments of one of several composable calls into a single Function2 that Compose can
 * call again with a Composer and an Integer. The kind field picks the call. The slots first to
 * fourth hold the object arguments, and flags and flags2 hold two ints whose role depends on the
 * kind. Each constructor fixes where every argument lands, and invoke casts each slot back to the
 * type its branch expects, so a constructor and its branch must agree on slot order. A slot of the
 * wrong type only fails at invoke, because every slot is typed Object.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.paging.compose.LazyPagingItems;

import com.obdavex.mva.core.compose.view.MessageBottomSheetKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.Date;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeMultiLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 14 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * In branches 0, 8 and 13 this becomes the changed mask with bit 0 set. Branches 1, 3, 6, 9,
     * 10 and 14 pass it as a plain int parameter. The remaining branches hand it to the callee
     * unchanged.
     */
    public final int flags;
    /**
     * Holds a Modifier in most branches. It holds a String in branch 3, a Function1 in branch 7, a
     * Function2 in branch 11 and a message in branch 12.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Mirror of flags: it is the changed mask with bit 0 set wherever flags is passed as a plain
     * parameter, and the trailing int in branches 0, 8 and 13.
     */
    public final int flags2;

    @Override
    public final Object invoke(Object composer, Object flagMask) {
        switch (kind) {
            // Any kind without its own case lands here, and both flags and the raw Integer pass
            // straight to SelectionContainerKt.i.
            default: {
                Modifier m = (Modifier) first;
                Selection sel = (Selection) second;
                Function1 onSelectionChange = (Function1) third;
                Function2 content = (Function2) fourth;
                Composer comp = (Composer) composer;
                int i = (Integer) flagMask;
                return SelectionContainerKt.i(m, sel, onSelectionChange, content, flags, flags2, comp, i);
            }
            case 0: {
                Function0 onFirst = (Function0) second;
                Function0 onSecond = (Function0) third;
                Function0 onThird = (Function0) fourth;
                Modifier m = (Modifier) first;
                Composer comp = (Composer) composer;
                ((Integer) flagMask).intValue();
                // flags is the changed mask here, and flags2 is the trailing argument. For
                // example, flags 0 becomes updateChangedFlags(1).
                TripleActionContentKt.TripleActionContent(onFirst, onSecond, onThird, m, comp,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);

                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                AuthorsViewModel viewModel = (AuthorsViewModel) second;
                AuthorFilterState filterState = (AuthorFilterState) third;
                LazyPagingItems items = (LazyPagingItems) fourth;
                Composer composer2 = (Composer) composer;
                ((Integer) flagMask).intValue();

                // The roles swap here: flags is ScreenContent's first parameter and flags2 with
                // bit 0 set is the changed mask, matching how the kind 1 constructor stores f and
                // f2.
                AuthorCard2.ScreenContent(flags, modifier, viewModel, filterState, items, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            }

            case 2:
                // Slots are read as third, second, first and fourth, matching the kind 2
                // constructor, which stores the PopupPositionProvider in third and the Function0
                // in second.
                return ContextMenuUiKt.b((PopupPositionProvider) third, (Function0) second, (Modifier) first,
                        (Function1) fourth, flags, flags2, (Composer) composer, (Integer) flagMask);
            case 3: {
                Context ctx = (Context) second;
                String t1 = (String) third;
                String t2 = (String) fourth;
                // first carries the last string. The kind 3 constructor stores a, b and c in
                // third, fourth and first, so programsTitle receives them back in a, b, c order.
                String t3 = (String) first;
                Composer comp = (Composer) composer;
                ((Integer) flagMask).intValue();
                // flags2 with bit 0 set becomes the changed mask, while flags goes in as
                // programsTitle's second argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags2 | 1);
                EveRecommendationContent.programsTitle(ctx, flags, t1, t2, t3, comp, changedFlags);
                return Unit.INSTANCE;
            }
            case 4:
                // The Painter sits in second, the ColorProducer in third, the description String
                // in fourth and the Modifier in first.
                return IconKt.f((Painter) second, (ColorProducer) third, (String) fourth,
                        (Modifier) first, flags, flags2, (Composer) composer, (Integer) flagMask);
            case 5:
                // The Function0 sits in second and the content Function2 in fourth, while first
                // keeps the Modifier.
                return LazyLayoutKt.c((Function0) second, (Modifier) first, (LazyLayoutPrefetchState) third,
                        (Function2) fourth, flags, flags2, (Composer) composer, (Integer) flagMask);
            case 6: {
                Modifier m = (Modifier) first;
                FragmentActivity activity = (FragmentActivity) third;
                String pageUrl = (String) fourth;
                Function0 onBack = (Function0) second;
                Composer comp = (Composer) composer;
                ((Integer) flagMask).intValue();

                // The kind 6 constructor puts its int in flags and its String in fourth, so
                // FragmentHost gets flags as its third parameter and that String as pageUrl.
                FragmentHostKt.FragmentHost(m, activity, flags, pageUrl, onBack,
                        comp, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));

                return Unit.INSTANCE;
            }
            case 7:
                // second and third pass through uncast as Object; only fourth and first are cast,
                // to LifecycleOwner and Function1.
                return LifecycleEffectKt.i(
                        this.second, this.third, (LifecycleOwner) this.fourth,
                        (Function1) this.first, this.flags, this.flags2,
                        (Composer) composer, (Integer) flagMask
                );
            case 8: {
                Date date = (Date) second;
                Modifier m = (Modifier) first;
                MessageStyle messageStyle = (MessageStyle) third;
                TimestampStyle style = (TimestampStyle) fourth;
                Composer comp = (Composer) composer;
                ((Integer) flagMask).intValue();
                // As in branch 0, flags is the changed mask and flags2 is the trailing int.
                MessageTimestampKt.MessageTimestamp(date, m, messageStyle, style, comp,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);

                return Unit.INSTANCE;
            }
            case 9: {
                Message msg1 = (Message) second;
                User user = (User) third;
                Modifier m = (Modifier) first;
                Message msg2 = (Message) fourth;
                Composer comp = (Composer) composer;

                ((Integer) flagMask).intValue();
                // Two Message slots are read, second and fourth. If a constructor swapped them, no
                // cast would fail, but the messages would arrive in the other order.
                QuotedMessageTextKt2.QuotedMessageText(msg1, user, m, msg2, flags, comp, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) second;
                MessageAlignment alignment = (MessageAlignment) third;
                Modifier modifier = (Modifier) first;
                BorderStroke border = (BorderStroke) fourth;
                Composer composer2 = (Composer) composer;
                ((Integer) flagMask).intValue();

                // The List sits in second and the BorderStroke in fourth, and flags passes as a
                // plain parameter ahead of the Composer.
                ThreadParticipantsKt.ThreadParticipants(list, alignment, modifier, border,
                        flags, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            }
            case 11:
                // first holds the content Function2 here, not a Modifier.
                return MaterialThemeKt.a((Colors) this.second, (Typography) this.third, (Shapes) this.fourth,
                        (Function2) this.first, this.flags, this.flags2,
                        (Composer) composer, (Integer) flagMask);
            case 12:
                // first must hold the fully qualified Message class used here, not the imported
                // Message that branch 9 reads.
                return MessageBottomSheetKt.invokeMessageBottomSheet((com.obdavex.mva.core.message.Message) this.first,
                        (Function0) this.second, (Function0) this.third, (Function0) this.fourth,
                        this.flags, this.flags2, (Composer) composer, (Integer) flagMask);
            case 13: {
                Modifier m = (Modifier) first;
                Function0 onDragStart = (Function0) second;
                Function1 onReactionSelected = (Function1) third;
                Function2 content = (Function2) fourth;
                Composer comp = (Composer) composer;
                ((Integer) flagMask).intValue();
                // flags is the changed mask, as in branches 0 and 8.
                ReactionsTouchViewKt.reactionDragger(m, onDragStart, onReactionSelected, content,
                        comp, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);

                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) first;
                LazyPagingItems items = (LazyPagingItems) second;
                Function1 onPersonClick = (Function1) third;
                PersonActions personActions = (PersonActions) fourth;
                Composer composer2 = (Composer) composer;
                ((Integer) flagMask).intValue();

                // flags is SearchResultView's third parameter, and flags2 with bit 0 set is the
                // changed mask.
                SearchPeopleViews.SearchResultView(modifier, items, flags, onPersonClick,
                        personActions, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Puts each argument in the slot branch 14 reads: Modifier in first, items in second, callback
     * in third and actions in fourth.
     */
    public ComposeMultiLambda(Modifier modifier, LazyPagingItems items, int f, Function1 fn, PersonActions actions, int f2) {
        kind = 14;
        first = modifier;
        second = items;
        flags = f;
        third = fn;
        fourth = actions;
        flags2 = f2;
    }

    /**
     * Generic constructor: the caller gives kind, and the arguments fill first to fourth in
     * parameter order. The last two objects must be Function instances.
     */
    public ComposeMultiLambda(Object obj2, Object obj3, Function f3, Function f4, int f, int f2, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
        this.third = f3;
        this.fourth = f4;
        this.flags = f;
        this.flags2 = f2;
    }

    /**
     * The Modifier is the second parameter but still lands in first, and obj2 goes to second.
     */
    public ComposeMultiLambda(Object obj2, Modifier modifier, Object obj3, Object f1, int f, int f2, int i) {
        this.kind = i;
        this.second = obj2;
        this.first = modifier;
        this.third = obj3;
        this.fourth = f1;
        this.flags = f;
        this.flags2 = f2;
    }

    /**
     * The Modifier is the third parameter and lands in first; the other objects fill second, third
     * and fourth in order.
     */
    public ComposeMultiLambda(Object obj2, Object obj3, Modifier modifier, Object obj4, int f, int f2, int i) {
        this.kind = i;
        this.second = obj2;
        this.third = obj3;
        this.first = modifier;
        this.fourth = obj4;
        this.flags = f;
        this.flags2 = f2;
    }

    /**
     * Fully generic: the fourth object parameter is the one stored in first, and the earlier three
     * fill second to fourth.
     */
    public ComposeMultiLambda(Object obj2, Object p3, Object p4, Object p5, int f, int f2, int i) {
        this.kind = i;
        this.second = obj2;
        this.third = p3;
        this.fourth = p4;
        this.first = p5;
        this.flags = f;
        this.flags2 = f2;
    }

    public ComposeMultiLambda(PopupPositionProvider ppp, Function0 fn0, Modifier modifier, Function1 fn1,
                  int f, int f2) {
        this.kind = 2;
        this.third = ppp;
        this.second = fn0;
        this.first = modifier;
        this.fourth = fn1;
        this.flags = f;
        this.flags2 = f2;
    }

    /**
     * Stores the int argument in flags and the String in fourth, which branch 6 reads as
     * FragmentHost's int parameter and pageUrl.
     */
    public ComposeMultiLambda(Modifier tabItemModifier, FragmentActivity activity, int tabContentId,
                  String title, Function0 onTabSelected, int i) {
        this.kind = 6;
        this.first = tabItemModifier;
        this.third = activity;
        this.flags = tabContentId;
        this.fourth = title;
        this.second = onTabSelected;
        this.flags2 = i;
    }

    public ComposeMultiLambda(Context context, int f, String a, String b, String c, int d) {
        this.kind = 3;
        this.second = context;
        this.flags = f;
        this.third = a;
        this.fourth = b;
        this.first = c;
        this.flags2 = d;
    }

    public ComposeMultiLambda(int f, Modifier modifier, AuthorsViewModel viewModel, AuthorFilterState filterState,
                              LazyPagingItems items, int f2) {
        kind = 1;
        flags = f;
        first = modifier;
        second = viewModel;
        third = filterState;
        fourth = items;
        flags2 = f2;
    }
}
