/*
 * A Function2 taking a Composer and an Integer that re-invokes one of six composables with
 * arguments captured at construction. Every variant reuses three untyped slots (first, second,
 * third) plus a float, a boolean and a changed mask, and each case casts the slots back to the
 * types its composable expects. The typed constructors fix variants 1, 3, 4 and 5. The general
 * constructor takes the variant as an argument and is the only constructor that can produce
 * variants 0 and 2.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.pathways.domain.model.Pathway;
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableVariantFunction implements Function2 {
    public final int variant;
    public final float value;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Fixes variant 4. The two actions go to second and third in argument order, and changed is
     * kept raw until invoke.
     */
    public ComposableVariantFunction(float value, Modifier modifier, boolean flag, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 4;
        this.value = value;
        this.first = modifier;
        this.flag = flag;
        this.second = firstAction;
        this.third = secondAction;
        this.changed = changed;
    }

    /**
     * The Composer is the first argument. The Integer is only unboxed or passed to getClass, which
     * throws if it is null; its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 5 and any value outside 0 to 4 fall to the default branch, the program carousel
        // card. Its casts throw ClassCastException if the slots hold other types.
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    ObservableListState listState = (ObservableListState) this.second;
                    ListItemConfig config = (ListItemConfig) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is forced on before updateChangedFlags, so a captured 6 enters the
                    // conversion as 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ListStateComposables.ListStateContent(modifier, listState, this.flag, this.value, config, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // In variant 1 the Pathway sits in second and the action in third. Variant 2
                    // uses the same layout except that first holds a BoxScope instead of a
                    // Modifier.
                    Pathway pathway = (Pathway) this.second;
                    Modifier modifier = (Modifier) this.first;
                    Function0 action = (Function0) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PathwayComposables.PathwayCard(pathway, this.flag, modifier, this.value, action, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BoxScope boxScope = (BoxScope) this.first;
                    Pathway pathway = (Pathway) this.second;
                    Function0 action = (Function0) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PathwayComposables.PathwayCardOverlay(boxScope, pathway, this.flag, this.value, action, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.first;
                    // Variant 3 keeps its action in second and its style in third, unlike variant
                    // 1, which keeps its action in third.
                    Function0 action = (Function0) this.second;
                    ActionRowStyle style = (ActionRowStyle) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Argument order differs per composable: here value and flag lead, while
                    // variant 0 passes the Modifier first.
                    ActionRowComposables.ActionRow(this.value, this.flag, modifier, action, style, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function0 firstAction = (Function0) this.second;
                    Function0 secondAction = (Function0) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DualActionComposables.DualActionRow(this.value, modifier, this.flag, firstAction, secondAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.first;
                    ProgramCarouselItem item = (ProgramCarouselItem) this.second;
                    List items = (List) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ProgramCarouselComposables.ProgramCarouselCard(modifier, item, items, this.value, this.flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 3. The boolean comes before the Modifier here, the reverse of the variant 4
     * constructor, and that order is what tells the two overloads apart.
     */
    public ComposableVariantFunction(float value, boolean flag, Modifier modifier, Function0 action, ActionRowStyle style, int changed) {
        this.variant = 3;
        this.value = value;
        this.flag = flag;
        this.first = modifier;
        this.second = action;
        this.third = style;
        this.changed = changed;
    }

    /**
     * Fixes variant 5, storing the item in second and the list in third for the default branch of
     * invoke.
     */
    public ComposableVariantFunction(Modifier modifier, ProgramCarouselItem item, List items, float value, boolean flag, int changed) {
        this.variant = 5;
        this.first = modifier;
        this.second = item;
        this.third = items;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes variant 1 and places the Pathway in second, even though it is the first parameter.
     */
    public ComposableVariantFunction(Pathway pathway, boolean flag, Modifier modifier, float value, Function0 action, int changed) {
        this.variant = 1;
        this.second = pathway;
        this.flag = flag;
        this.first = modifier;
        this.value = value;
        this.third = action;
        this.changed = changed;
    }

    /**
     * The caller must pass a variant whose slot types match the casts in invoke. For example,
     * variant 2 needs a BoxScope in first, a Pathway in second and a Function0 in third.
     */
    public ComposableVariantFunction(Object first, Object second, boolean flag, float value, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.value = value;
        this.third = third;
        this.changed = changed;
    }
}
