/*
 * Captures the arguments of one of several composable calls so the call can be replayed later as a
 * two-argument function that receives a Composer and an integer. Each constructor stores its
 * arguments in the shared slots modifier, callback, first, second, third, enabled and the two flag
 * words, and records a kind. invoke switches on that kind, casts the slots back to the types the
 * chosen target expects and makes the call. Because what each slot holds depends on kind, a
 * wrapper must be built with the constructor that matches its kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper implements Function2 {

    /**
     * Selects the call invoke makes: 0 purple button, 1 material checkbox, 2 material3 checkbox, 3
     * context menu item, 4 material3 dropdown scope, 5 material dropdown scope, 6 icon button, 7
     * new chat view, and 8 or any other value the quest category card.
     */
    public final int kind;

    public final Modifier modifier;
    public final Function callback;
    /**
     * Untyped slots whose content depends on kind; invoke casts them, so storing the wrong type
     * shows up only as a ClassCastException when the call is replayed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    /**
     * Kinds 1 to 6 pass this unchanged to the library helpers; kinds 0, 7 and the default set its
     * lowest bit and run it through updateChangedFlags first.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCallWrapper(Modifier modifier, Modifier innerModifier, String text, boolean enabled, PaddingValues paddingValues, Function0 callback, int changedFlags, int defaultFlags) {
        kind = 0;

        this.modifier = modifier;
        this.first = innerModifier;
        this.second = text;
        this.enabled = enabled;
        this.third = paddingValues;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used for kinds 1 and 2, which read the two trailing values in opposite order: kind 1 expects
     * an interaction source in secondValue and material checkbox colors in thirdValue, while kind
     * 2 expects material3 checkbox colors in secondValue and the interaction source in thirdValue.
     */
    public ComposableCallWrapper(ToggleableState toggleableState, Function0 callback, Modifier modifier, boolean enabled, Object secondValue, Object thirdValue, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = toggleableState;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        second = secondValue;
        third = thirdValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used for kinds 4 and 5; the scope is typed Object so that either the material3 scope (kind
     * 4) or the material scope (kind 5) fits in first.
     */
    public ComposableCallWrapper(Object exposedDropdownMenuBoxScope, boolean enabled, Function0 callback, Modifier modifier, ScrollState scrollState, Function3 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = exposedDropdownMenuBoxScope;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        second = scrollState;
        third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableCallWrapper(String text, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, Function0 callback, int changedFlags, int defaultFlags) {
        kind = 3;

        second = text;
        this.enabled = enabled;
        first = contextMenuColors;
        this.modifier = modifier;
        third = content;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableCallWrapper(Function0 callback, Modifier modifier, boolean enabled, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int changedFlags, int defaultFlags) {
        kind = 6;

        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = iconButtonColors;
        this.second = mutableInteractionSource;
        third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 7 puts firstText in first and secondText in second; invoke hands second to NewChatView
     * as its first argument, so secondText arrives first.
     */
    public ComposableCallWrapper(String secondText, String firstText, Modifier modifier, List list, boolean enabled, Function3 callback, int changedFlags, int defaultFlags) {
        kind = 7;

        second = secondText;
        first = firstText;
        this.modifier = modifier;
        third = list;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }

    /**
     * As with kind 7, invoke passes second before first, so the card receives secondText,
     * firstText, thirdText in that order.
     */
    public ComposableCallWrapper(Modifier modifier, String secondText, String firstText, String thirdText, boolean enabled, Function0 callback, int changedFlags, int defaultFlags) {
        kind = 8;

        this.modifier = modifier;
        second = secondText;
        first = firstText;
        third = thirdText;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is cast to Composer in every case. The second is unboxed as an int only
     * for kinds 1 to 6; the other kinds ignore it and return Unit instead of a helper result.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                ButtonsKt.purpleButton(modifier, (Modifier) first, (String) second, enabled, (PaddingValues) third, (Function0) callback, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            } case 1: {
                return CheckboxKt.c((ToggleableState) first, (Function0) callback, modifier, enabled, (MutableInteractionSource) second, (CheckboxColors) third, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 2: {
                return androidx.compose.material3.CheckboxKt.b((ToggleableState) first, (Function0) callback, modifier, enabled, (androidx.compose.material3.CheckboxColors) second, (MutableInteractionSource) third, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 3: {
                return ContextMenuUiKt.h((String) second, enabled, (ContextMenuColors) first, modifier, (Function3) third, (Function0) callback, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 4: {
                return ExposedDropdownMenuBoxScope.a((ExposedDropdownMenuBoxScope) first, enabled, (Function0) callback, modifier, (ScrollState) second, (Function3) third, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 5: {
                return androidx.compose.material.ExposedDropdownMenuBoxScope.a((androidx.compose.material.ExposedDropdownMenuBoxScope) first, enabled, (Function0) callback, modifier, (ScrollState) second, (Function3) third, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 6: {
                return IconButtonKt.d((Function0) callback, modifier, enabled, (IconButtonColors) first, (MutableInteractionSource) second, (Function2) third, changedFlags, defaultFlags, (Composer) o, ((Integer) o2).intValue());
            } case 7: {
                NewChatViewKt.NewChatView((String) second, (String) first, modifier, (List) third, enabled, (Function3) callback, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            } default: {
                QuestCardsKt.QuestCategoryCard(modifier, (String) second, (String) first, (String) third, enabled, (Function0) callback, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
