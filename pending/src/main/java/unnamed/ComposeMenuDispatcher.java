/*
 * Acts as a Function2 that invokes one of four composables. Each constructor records a kind from 0
 * to 3 and spreads up to eight objects, a boolean and one int over the fields; invoke(composer,
 * changed) casts them back and calls the matching composable. Kind 0 forwards to MenuKt.a with the
 * caller's changed value. Kinds 1 and 2 call the pathways sales and upgrade widgets, and kind 3
 * reaches the default branch that calls SwitchWidget.Content. Field names do not follow argument
 * order, so each constructor's assignments must match the casts in its branch.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.sales.domain.model.SalesProduct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeMenuDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Holds a Function0 for kinds 0 and 2, a Function1 for kind 3, and a ProductOffering.Type for
     * kind 1.
     */
    public final Object fourth;
    /**
     * Holds the Modifier for kinds 0, 1 and 2, but the first Function3 for kind 3.
     */
    public final Object eighth;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kinds 1 to 3 turn this into changed flags with bit 0 set. Kind 0 passes it unchanged to
     * MenuKt.a alongside the caller's changed value.
     */
    public final int bits;
    /**
     * Kind 3: the untyped first object goes to SwitchWidget.Content without a cast.
     */
    public ComposeMenuDispatcher(Object object, Function1 function1, Function1 function12, Function1 function13, boolean flag, Function3 function3, Function3 function32, Function4 function4, Function4 function42, int bits) {
        this.kind = 3;
        this.first = object;
        this.second = function1;
        this.third = function12;
        this.fourth = function13;
        this.flag = flag;
        this.eighth = function3;
        this.fifth = function32;
        this.sixth = function4;
        this.seventh = function42;
        this.bits = bits;
    }

    /**
     * Kind 2 keeps the frequency in third, the callback in fourth and the first Pair in fifth.
     */
    public ComposeMenuDispatcher(String string, boolean flag, String string2, SalesProduct.Frequency frequency, Pair pair, Function0 function0, SalesItem salesItem, Pair pair2, Modifier modifier, int bits) {
        this.kind = 2;
        this.first = string;
        this.flag = flag;
        this.second = string2;
        this.third = frequency;
        this.fifth = pair;
        this.fourth = function0;
        this.sixth = salesItem;
        this.seventh = pair2;
        this.eighth = modifier;
        this.bits = bits;
    }

    /**
     * Kind 0 keeps the text lambda in first and the click callback in fourth, and leaves the two
     * icon lambdas in second and third.
     */
    public ComposeMenuDispatcher(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, boolean flag, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int bits) {
        this.kind = 0;
        this.first = function2;
        this.fourth = function0;
        this.eighth = modifier;
        this.second = function22;
        this.third = function23;
        this.flag = flag;
        this.fifth = menuItemColors;
        this.sixth = paddingValues;
        this.seventh = mutableInteractionSource;
        this.bits = bits;
    }

    /**
     * Kind 1 keeps the Modifier in eighth and spreads the pricing inputs from first to seventh.
     */
    public ComposeMenuDispatcher(Modifier modifier, String string, String string2, boolean flag, SalesProduct.Frequency frequency, ProductOffering.Type type, Function1 function1, AuthorItemsList list, JavaMutableMap javaMutableMap, int bits) {
        this.kind = 1;
        this.eighth = modifier;
        this.first = string;
        this.second = string2;
        this.flag = flag;
        this.third = frequency;
        this.fourth = type;
        this.fifth = function1;
        this.sixth = list;
        this.seventh = javaMutableMap;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 3 has no case label and is handled by default, so any unknown kind also casts the
        // fields to the Function1, Function3 and Function4 types.
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2)this.first;
                Function0 function0 = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.eighth;
                Function2 function22 = (Function2)this.second;
                Function2 function23 = (Function2)this.third;
                MenuItemColors menuItemColors = (MenuItemColors)this.fifth;
                PaddingValues paddingValues = (PaddingValues)this.sixth;
                MutableInteractionSource interactionSource = (MutableInteractionSource)this.seventh;
                Composer composer = (Composer)object;
                // Only kind 0 reads object2, handing the caller's changed value straight to
                // MenuKt.a.
                int changed = ((Number)object2).intValue();
                return MenuKt.a(function2, function0, modifier, function22, function23, flag, menuItemColors, paddingValues, interactionSource, bits, composer, changed);
            }
            case 2: {
                String string = (String)this.first;
                String string2 = (String)this.second;
                Pair pair = (Pair)this.fifth;
                SalesItem salesItem = (SalesItem)this.sixth;
                Pair pair2 = (Pair)this.seventh;
                Modifier modifier2 = (Modifier)this.eighth;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                Function0 function0 = (Function0)this.fourth;
                // third is cast to the frequency inline, in the argument list.
                PathwaysUpgradeMultiWidgetKt.SelectionWidget(string, flag, string2, (SalesProduct.Frequency)this.third, pair, function0, salesItem, pair2, modifier2, (Composer)object, changedFlags);
                return Unit.INSTANCE;
            }
            // A Java switch matches labels whatever their order, so this default placed before
            // case 1 does not catch kind 1.
            default: {
                Function1 function1 = (Function1)this.second;
                Function1 function12 = (Function1)this.third;
                Function1 function13 = (Function1)this.fourth;
                Function3 function3 = (Function3)this.eighth;
                Function3 function32 = (Function3)this.fifth;
                Function4 function4 = (Function4)this.sixth;
                Function4 function42 = (Function4)this.seventh;
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                SwitchWidget.Content(this.first, function1, function12, function13, flag, function3, function32, function4, function42, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier3 = (Modifier)this.eighth;
                String string = (String)this.first;
                String string3 = (String)this.second;
                SalesProduct.Frequency frequency = (SalesProduct.Frequency)this.third;
                ProductOffering.Type type = (ProductOffering.Type)this.fourth;
                Function1 function12 = (Function1)this.fifth;
                AuthorItemsList list = (AuthorItemsList)this.sixth;
                JavaMutableMap javaMutableMap = (JavaMutableMap)this.seventh;
                Composer composer = (Composer)object;
                // The changed flags are passed first here, ahead of the list and map, because that
                // is the order offeringTypePricingCards takes its parameters, not the
                // constructor's order.
                int currentLimitWatermark2 = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                PathwaysSalesTopWidgetKt.offeringTypePricingCards(currentLimitWatermark2, list, javaMutableMap, composer, modifier3, type, frequency, string, string3, function12, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
