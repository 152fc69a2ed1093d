/*
 * Stores the arguments of one of three composable calls (a list item, a quests section or a search
 * bar) so it can be run later as a function taking a Composer and an int of flags. Each
 * constructor fixes kind and lays its arguments out over the same shared fields. invoke() reads
 * them back with the casts that kind expects.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final int kind;
    /**
     * Holds the headline content for kind 0, the LazyItemScope for kind 1 and the input field for
     * kind 2.
     */
    public final Object content;
    /**
     * Tonal elevation for kinds 0 and 2, and the first float argument for kind 1.
     */
    public final float firstSize;
    /**
     * Overline content for kind 0, the title for kind 1 and the SearchBarState for kind 2.
     */
    public final Object subject;
    public final float secondSize;
    /**
     * Supporting content for kind 0, the Enum category for kind 1 and the shape for kind 2.
     */
    public final Object decoration;
    /**
     * Leading content for kind 0, the subtitle for kind 1 and the search bar colors for kind 2.
     */
    public final Object detail;
    /**
     * Trailing content for kind 0, onSelect for kind 1 and the window insets for kind 2.
     */
    public final Object handler;
    /**
     * A Modifier for kinds 0 and 2, but the ValueWrapper for kind 1, so its name fits only those
     * two kinds.
     */
    public final Object modifier;
    /**
     * List item colors for kind 0, onAction for kind 1 and the scroll behavior for kind 2.
     */
    public final Object settings;
    /**
     * Kinds 0 and 2 pass this unchanged. Kind 1 ORs it with 1 and passes it through
     * updateChangedFlags on every call.
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 0: the list item arguments, spread over the shared fields as listed on each field.
     */
    public ListItemLambda(Function2 headlineContent, Modifier modifier, Function2 overlineContent, Function2 supportingContent, Function2 leadingContent, Function2 trailingContent, ListItemColors colors, float tonalElevation, float shadowElevation, int changed, int defaults) {
        this.kind = 0;
        this.content = headlineContent;
        this.modifier = modifier;
        this.subject = overlineContent;
        this.decoration = supportingContent;
        this.detail = leadingContent;
        this.handler = trailingContent;
        this.settings = colors;
        this.firstSize = tonalElevation;
        this.secondSize = shadowElevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 unbox the second argument and forward it as the call's flags.
                return ListItemKt.c((Function2) this.content, (Modifier) this.modifier, (Function2) this.subject, (Function2) this.decoration, (Function2) this.detail, (Function2) this.handler, (ListItemColors) this.settings, this.firstSize, this.secondSize, this.changed, this.defaults, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 1:
                ((Integer) flagsValue).getClass();
                // Kind 1 only checks that the flags are non-null and ignores their value, passing
                // the updated changed flags instead.
                QuestsSectionHelper.QuestsSection((LazyItemScope) this.content, this.firstSize, (String) this.subject, this.secondSize, (Enum) this.decoration, (String) this.detail, (Function1) this.handler, (ValueWrapper) this.modifier, (Function1) this.settings, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                return SearchBarKt.s((SearchBarState) this.subject, (Function2) this.content, (Modifier) this.modifier, (Shape) this.decoration, (SearchBarColors) this.detail, this.firstSize, this.secondSize, (WindowInsets) this.handler, (SearchBarScrollBehavior) this.settings, this.changed, this.defaults, (Composer) composerValue, ((Integer) flagsValue).intValue());
        }
    }

    /**
     * Kind 2: the state goes into subject and the input field into content, the reverse of their
     * order among the arguments.
     */
    public ListItemLambda(SearchBarState searchBarState, Function2 inputField, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float tonalElevation, float shadowElevation, WindowInsets windowInsets, SearchBarScrollBehavior scrollBehavior, int changed, int defaults) {
        this.kind = 2;
        this.subject = searchBarState;
        this.content = inputField;
        this.modifier = modifier;
        this.decoration = shape;
        this.detail = searchBarColors;
        this.firstSize = tonalElevation;
        this.secondSize = shadowElevation;
        this.handler = windowInsets;
        this.settings = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1: the two floats keep their order in firstSize and secondSize, and the ValueWrapper is
     * stored in modifier.
     */
    public ListItemLambda(LazyItemScope lazyItemScope, float firstSize, String title, float secondSize, Enum category, String subtitle, Function1 onSelect, ValueWrapper valueWrapper, Function1 onAction, int changed, int defaults) {
        this.kind = 1;
        this.content = lazyItemScope;
        this.firstSize = firstSize;
        this.subject = title;
        this.secondSize = secondSize;
        this.decoration = category;
        this.detail = subtitle;
        this.handler = onSelect;
        this.modifier = valueWrapper;
        this.settings = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
