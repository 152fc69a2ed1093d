/*
 * Stores the arguments of one of four composable calls so the call can be replayed later. Each
 * constructor fixes kind and packs its arguments into the shared generic fields. invoke(composer,
 * int) casts them back and calls ReactionOptionsRow, IconTextCard, QuestPageContent or
 * ComposeSearchContent with the given Composer. The field a value lands in depends on the
 * constructor, so the casts in each invoke branch must mirror the assignments in the matching
 * constructor. Moving an argument to another field in only one of the two places causes a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.search.domain.model.SearchTab;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda5 implements Function2 {
    // Selects which composable invoke re-runs.
    public final int kind;
    /**
     * Generic slots whose contents vary by kind: modifier holds a Modifier in kinds 0 to 2 but a
     * Function1 in kind 3. Likewise, action holds a Function0 except in kind 3, where it holds the
     * SearchUiState.
     */
    public final Object modifier;
    public final Object subject;
    public final Object callback;
    public final Object option;
    public final Object mapping;
    public final Object content;
    public final Object action;
    /**
     * For kinds 1 to 3 this is the caller's changed mask. For kind 0 it is the int passed as
     * ReactionOptionsRow's fifth argument, and the changed mask lives in flags instead.
     */
    public final int number;
    /**
     * Defaults mask, passed unchanged as the last argument for kinds 1 to 3. For kind 0 it is the
     * changed mask, since that call takes no defaults argument.
     */
    public final int flags;

    /**
     * Kind 1 constructor for IconTextCard: icon goes to subject, color to callback, and the three
     * strings to option, mapping and content, matching the order in which invoke reads them back.
     */
    public ComposeLambda5(Modifier modifier, Integer icon, Color color, String title, String message, String buttonText, Function0 onClick, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.subject = icon;
        this.callback = color;
        this.option = title;
        this.mapping = message;
        this.content = buttonText;
        this.action = onClick;
        this.number = changed;
        this.flags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.subject;
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = (Function0) this.action;
                Modifier modifier = (Modifier) this.modifier;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.option;
                Map map = (Map) this.mapping;
                Function4 function4 = (Function4) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 takes its changed mask from flags, not number; the mask gets its lowest
                // bit set before updateChangedFlags, while number is passed positionally as the
                // fifth argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MVReactionOptionsKt.ReactionOptionsRow(list, function1, function0, modifier, this.number, horizontal, map, function4, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kind 0, the changed mask here comes from number, and the defaults mask
                // comes from flags, passed as the last argument.
                IconTextCards.IconTextCard(modifier2, (Integer) this.subject, (Color) this.callback, (String) this.option, (String) this.mapping, (String) this.content, (Function0) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            case 2:
                Page page = (Page) this.subject;
                Map map2 = (Map) this.mapping;
                PageStateSource pageStateSource = (PageStateSource) this.option;
                Function1 function12 = (Function1) this.callback;
                Function0 function02 = (Function0) this.action;
                Function1 function13 = (Function1) this.content;
                Modifier modifier3 = (Modifier) this.modifier;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuestConsumptionScreen.QuestPageContent(page, map2, pageStateSource, function12, function02, function13, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, and only the kind 3 constructor fills the
            // fields this branch casts.
            default:
                SearchTab searchTab = (SearchTab) this.subject;
                SearchUiState searchUiState = (SearchUiState) this.action;
                Function1 function14 = (Function1) this.callback;
                // In this kind the modifier field holds a callback, not a Modifier.
                Function1 function15 = (Function1) this.modifier;
                Function1 function16 = (Function1) this.option;
                Function1 function17 = (Function1) this.mapping;
                Function1 function18 = (Function1) this.content;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableGroups.ComposeSearchContent(searchTab, searchUiState, function14, function15, function16, function17, function18, composer4, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor for QuestPageContent: the PageStateSource goes into option and the map
     * into mapping, which is where the kind 2 branch reads them.
     */
    public ComposeLambda5(Page page, Map map, PageStateSource pageStateSource, Function1 onEvent, Function0 onBack, Function1 onSelect, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.subject = page;
        this.mapping = map;
        this.option = pageStateSource;
        this.callback = onEvent;
        this.action = onBack;
        this.content = onSelect;
        this.modifier = modifier;
        this.number = changed;
        this.flags = defaults;
    }

    /**
     * Kind 3 constructor: the search state is parked in action, and the five callbacks fill
     * callback, modifier, option, mapping and content in that order.
     */
    public ComposeLambda5(SearchTab searchTab, SearchUiState searchUiState, Function1 onSelect, Function1 onOpen, Function1 onToggle, Function1 onSubmit, Function1 onDismiss, int changed, int defaults) {
        this.kind = 3;
        this.subject = searchTab;
        this.action = searchUiState;
        this.callback = onSelect;
        this.modifier = onOpen;
        this.option = onToggle;
        this.mapping = onSubmit;
        this.content = onDismiss;
        this.number = changed;
        this.flags = defaults;
    }

    /**
     * Kind 0 constructor: it has no defaults parameter, so its changed mask is kept in flags and
     * index takes the number slot.
     */
    public ComposeLambda5(List items, Function1 onItemClick, Function0 onDismiss, Modifier modifier, int index, Arrangement.Horizontal arrangement, Map icons, Function4 itemContent, int changed) {
        this.kind = 0;
        this.subject = items;
        this.callback = onItemClick;
        this.action = onDismiss;
        this.modifier = modifier;
        this.number = index;
        this.option = arrangement;
        this.mapping = icons;
        this.content = itemContent;
        this.flags = changed;
    }
}
