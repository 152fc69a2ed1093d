package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy list. Its arguments are scope, index, Composer and changed mask. Both
 * kinds draw a PeopleItemWidget and differ only in the replace-group key.
 */
public final class ItemListLambda implements Function4 {
    public final List items;
    public final CommunitySearchUiState itemsSource;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onItemAction;
    public final int kind;

    public ItemListLambda(List list, CommunitySearchUiState communitySearchUiState, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = i;
        this.items = list;
        this.itemsSource = communitySearchUiState;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onItemAction = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int switchId = kind;
        switch (switchId) {
            // Reached for every kind except 0.
            default: {
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Zero in bits 1-2 means the caller did not know whether the scope changed, so the
                // composer is asked and 4 (changed) or 2 (same) is recorded. Bits 4-5 do the same
                // for the index, with 32 and 16.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed((LazyItemScope) lazyItemScope) ? 4 : 2;
                }
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                // Skipping is allowed only when the masked bits equal 146 (0x80|0x10|0x02): scope
                // same, index same, bit 0x80 set and bit 0 clear. Bit 0 also goes to shouldExecute
                // on its own.
                boolean bl = (intValue & 0x93) != 146;
                if (composer.shouldExecute(bl, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // The index must fall within items. A list shorter than the count the lazy
                    // list was given throws IndexOutOfBoundsException here.
                    PeopleUiModel item = (PeopleUiModel) this.items.get(((Number) obj2).intValue());
                    // This key differs from the one in case 0, which keeps the two kinds' slot
                    // data apart. The group must be closed by endReplaceGroup before the trace
                    // ends.
                    composer.startReplaceGroup(176728641);
                    String auth0Id = item.auth0Id;
                    String personId = item.personId;
                    String loggedInUserId = this.itemsSource.loggedInUserId;
                    String avatarUrl = item.avatarUrl;
                    String name = item.name;
                    String profession = item.profession;
                    String friendStatus = item.friendStatus;
                    Function1 function1 = this.onItemAction;
                    // Mask 0 marks every argument as uncertain, so the widget compares them
                    // itself.
                    PeopleItemWidgetKt.PeopleItemWidget(
                            auth0Id,
                            personId,
                            loggedInUserId,
                            avatarUrl,
                            name,
                            profession,
                            friendStatus,
                            onItemClick,
                            onItemLongClick,
                            function1,
                            composer,
                            0
                    );
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                LazyItemScope partiallyExpandedPeopleItem = (LazyItemScope) lazyItemScope;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed((LazyItemScope) partiallyExpandedPeopleItem) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                boolean compare = (changedFlags & 0x93) != 146;
                if (composer.shouldExecute(compare, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, changedFlags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    PeopleUiModel item = (PeopleUiModel) this.items.get(index);
                    composer.startReplaceGroup(-1459205590);
                    String auth0Id = item.auth0Id;
                    String personId = item.personId;
                    String loggedInId = this.itemsSource.loggedInUserId;
                    String avatarUrl = item.avatarUrl;
                    String name = item.name;
                    String profession = item.profession;
                    String friendStatus = item.friendStatus;
                    Function1 onAction = this.onItemAction;
                    PeopleItemWidgetKt.PeopleItemWidget(
                            auth0Id,
                            personId,
                            loggedInId,
                            avatarUrl,
                            name,
                            profession,
                            friendStatus,
                            onItemClick,
                            onItemLongClick,
                            onAction,
                            composer,
                            0
                    );
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
