/*
 * Re-runs one of five composables with the arguments captured when it was built, as a Function2
 * over a Composer and an Integer changed value. Each constructor fixes kind and stores its
 * arguments in the shared generic fields in its own layout. invoke switches on kind, casts the
 * fields back in that layout and calls the matching composable. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher6 implements Function2 {
    /**
     * Branch selector for invoke: 0 auth social buttons, 1 coach content, 2 banner, 3 discovery
     * row, and any other value the masteries screen.
     */
    public final int kind;
    /**
     * These four Object slots are reused by every kind with different types, so check the
     * constructor's mapping before changing a cast in invoke.
     */
    public final Object modifier;
    public final Object data;
    public final boolean flag;
    public final Object content;
    public final Object callback;
    /**
     * Changed-flag bits captured from the original call; invoke sets bit 0 before passing them on.
     */
    public final int flags;

    /**
     * Kind 0: data holds the list and content holds the AuthButton.
     */
    public ComposeLambdaDispatcher6(boolean flag, Modifier modifier, List list, AuthButton authButton, Function1 callback, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.modifier = modifier;
        this.data = list;
        this.content = authButton;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Kind 1: the two paging item sets sit in modifier and data, whatever those field names
     * suggest.
     */
    public ComposeLambdaDispatcher6(LazyPagingItems firstItems, LazyPagingItems secondItems, Function1 callback, Function2 content, boolean flag, int flags) {
        this.kind = 1;
        this.modifier = firstItems;
        this.data = secondItems;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Kind 2: the action goes in content and the second Modifier in callback.
     */
    public ComposeLambdaDispatcher6(String text, Function0 action, boolean flag, Modifier modifier, Modifier secondModifier, int flags) {
        this.kind = 2;
        this.data = text;
        this.content = action;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = secondModifier;
        this.flags = flags;
    }

    /**
     * Kind 3: the Function0 action goes in content and the Function2 in callback, the reverse of
     * where kind 4 keeps its Function2.
     */
    public ComposeLambdaDispatcher6(Modifier modifier, ValueWrapper valueWrapper, boolean flag, Function0 action, Function2 content, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.data = valueWrapper;
        this.flag = flag;
        this.content = action;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * Kind 4 is the layout the default branch of invoke expects.
     */
    public ComposeLambdaDispatcher6(DiscoverViewModel discoverViewModel, boolean flag, Modifier modifier, Function2 content, Function1 callback, int flags) {
        this.kind = 4;
        this.data = discoverViewModel;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                List list = (List) this.data;
                AuthButton authButton = (AuthButton) this.content;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AuthComponents.authSocialButtons(this.flag, modifier, list, authButton, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyPagingItems firstItems = (LazyPagingItems) this.modifier;
                LazyPagingItems secondItems = (LazyPagingItems) this.data;
                Function1 callback = (Function1) this.callback;
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CoachScreenWidgets.CoachScreenContent(firstItems, secondItems, callback, content, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) this.data;
                Function0 action = (Function0) this.content;
                Modifier modifier = (Modifier) this.modifier;
                Modifier secondModifier = (Modifier) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // BannerLayout takes the flags and composer first and the text and action after
                // the modifiers, so this argument order differs from every other branch.
                MasteriesBottomBannerKt.BannerLayout(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, modifier, secondModifier, text, action, this.flag);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.modifier;
                ValueWrapper valueWrapper = (ValueWrapper) this.data;
                Function0 action = (Function0) this.content;
                Function2 content = (Function2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MasteriesDiscoveryRowKt.MasteriesDiscoveryRow(modifier, valueWrapper, this.flag, action, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                DiscoverViewModel discoverViewModel = (DiscoverViewModel) this.data;
                Modifier modifier = (Modifier) this.modifier;
                Function2 content = (Function2) this.content;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MasteriesWidgetsKt.MasteriesScreen(discoverViewModel, this.flag, modifier, content, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
