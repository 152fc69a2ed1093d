/*
 * Draws one item of a lazy list in Compose; its trace label ties it to the LazyDsl items content
 * lambda. invoke receives the item scope, the index, the Composer and the caller's changed flags,
 * then looks up the model in items by index. The variant decides the kind of row: network rows for
 * 0 and the default, event rows for 1 and 3, and blocked-user rows for 2. Event and network rows
 * wrap onSelect and onAction in remembered callbacks bound to the row's model. Blocked-user rows
 * pass both functions straight to the item view, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obdavex.mva.core.models.RsvpModel;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One class serves five list kinds. The variant must match the element type held in items, or the
 * cast after list.get(index) throws ClassCastException.
 */
public final class ItemContentFunction implements Function4 {
    public final int variant;
    /**
     * Read only by index; an index outside the list's range throws from list.get.
     */
    public final List items;
    /**
     * Both functions take part in each row's change check, so passing a new function instance
     * rebuilds the remembered callback that wraps it.
     */
    public final Function1 onSelect;
    public final Function1 onAction;

    public ItemContentFunction(List list, Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.items = list;
        this.onSelect = function1;
        this.onAction = function12;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        Function1 onAction = this.onAction;
        List list = this.items;
        Function1 onSelect = this.onSelect;
        switch (i) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                // If the caller's flags leave the scope bits (mask 6) unset, the scope is compared
                // through the composer, and 4 is ORed in when it changed or 2 when it did not.
                // Otherwise the caller's flags are used unchanged.
                int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
                // The index is handled the same way under mask 48: 32 when composer.changed
                // reports it as new, else 16. For example, flags 0 with the same scope and a new
                // index give dirty 2 | 32 = 34.
                if ((((Number) changedArg).intValue() & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // dirty & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear,
                // and bit 128 can come only from the caller's flags. With 34 from above, 34 & 147
                // = 2, so true is passed as the first argument.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The trace start here pairs with the trace end after endReplaceGroup, and
                    // both must stay inside the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    final NetworkUiModel networkUiModel = (NetworkUiModel) list.get(index);
                    // Each branch opens its own replace group key, so remembered slots of one row
                    // kind are never read as another's.
                    composer.startReplaceGroup(-92191082);
                    String imageUrl = networkUiModel.imageUrl;
                    // In this branch a null image URL reaches the widget as an empty string.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    // The callback is rebuilt only when onSelect or the model changes. Otherwise
                    // the same instance is kept across recompositions.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(networkUiModel);
                    // rememberedValue reads the next slot in the group, so the select read must
                    // come before the action read on every pass or the two callbacks would swap
                    // slots.
                    Object selectCallback = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot that has never been written, as
                    // on the first composition.
                    if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
                        // The trailing int picks the NetworkItemCallback variant: this branch uses
                        // 0 for select and 1 for action, while the default branch uses 2 and 3.
                        selectCallback = new NetworkItemCallback(onSelect, networkUiModel, 0);
                        composer.updateRememberedValue(selectCallback);
                    }
                    boolean actionChanged = composer.changed(onAction) | composer.changed(networkUiModel);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new NetworkItemCallback(onAction, networkUiModel, 1);
                        composer.updateRememberedValue(actionCallback);
                    }
                    // The widget gets the model's fields one by one plus both remembered
                    // callbacks. The final 0 passes no changed bits for its arguments.
                    NetworkItemWidgetKt.NetworkItemWidget(imageUrl, networkUiModel.title, networkUiModel.memberCount, networkUiModel.isJoined, networkUiModel.lastUpdatedAt, networkUiModel.newPostCount, (Function0) selectCallback, (Function0) actionCallback, composer, 0);
                    // Must balance startReplaceGroup above on every path through this branch.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd keeps whatever this row emitted in the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
                if ((((Number) changedArg).intValue() & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // Event rows read five model fields and build EventItemCallback wrappers with
                    // variants 0 and 1. Variant 3 follows the same steps with its own group key
                    // and callback variants 2 and 3.
                    final EventUIModel eventUIModel = (EventUIModel) list.get(index);
                    composer.startReplaceGroup(2029311528);
                    String imageUrl = eventUIModel.imageUrl;
                    String title = eventUIModel.title;
                    String eventDate = eventUIModel.eventDate;
                    boolean isAvailable = eventUIModel.isAvailable;
                    RsvpModel rsvpStatus = eventUIModel.rsvpStatus;
                    // Event models are compared with changedInstance, while network rows use
                    // changed.
                    boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(eventUIModel);
                    Object selectCallback = composer.rememberedValue();
                    if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
                        selectCallback = new EventItemCallback(onSelect, eventUIModel, 0);
                        composer.updateRememberedValue(selectCallback);
                    }
                    boolean actionChanged = composer.changed(onAction) | composer.changedInstance(eventUIModel);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new EventItemCallback(onAction, eventUIModel, 1);
                        composer.updateRememberedValue(actionCallback);
                    }
                    // The changed flags passed on hold only RsvpModel.$stable shifted left 12
                    // bits; no bits are set for the other arguments.
                    EventItemKt.EventItem(imageUrl, title, eventDate, isAvailable, rsvpStatus, (Function0) selectCallback, (Function0) actionCallback, composer, RsvpModel.$stable << 12);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
                if ((((Number) changedArg).intValue() & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // This branch tests the negated condition first, but it skips or draws under the
                // same rule as the other branches.
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    final BlockedUser blockedUser = (BlockedUser) list.get(index);
                    composer.startReplaceGroup(-1325355133);
                    // onSelect and onAction go to BlockedUserItemView unchanged, so this branch
                    // remembers nothing.
                    BlockedUserItemKt.BlockedUserItemView(blockedUser, onSelect, onAction, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
                if ((((Number) changedArg).intValue() & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    final EventUIModel eventUIModel = (EventUIModel) list.get(index);
                    composer.startReplaceGroup(-254897523);
                    String imageUrl = eventUIModel.imageUrl;
                    String title = eventUIModel.title;
                    String eventDate = eventUIModel.eventDate;
                    boolean isAvailable = eventUIModel.isAvailable;
                    RsvpModel rsvpStatus = eventUIModel.rsvpStatus;
                    boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(eventUIModel);
                    Object selectCallback = composer.rememberedValue();
                    if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
                        // Callback variants 2 and 3 are what set these event callbacks apart from
                        // those built in variant 1.
                        selectCallback = new EventItemCallback(onSelect, eventUIModel, 2);
                        composer.updateRememberedValue(selectCallback);
                    }
                    boolean actionChanged = composer.changed(onAction) | composer.changedInstance(eventUIModel);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new EventItemCallback(onAction, eventUIModel, 3);
                        composer.updateRememberedValue(actionCallback);
                    }
                    EventItemKt.EventItem(imageUrl, title, eventDate, isAvailable, rsvpStatus, (Function0) selectCallback, (Function0) actionCallback, composer, RsvpModel.$stable << 12);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
                if ((((Number) changedArg).intValue() & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // Network rows here match variant 0 except for the group key, callback
                    // variants 2 and 3, and imageUrl being passed exactly as read from the model.
                    final NetworkUiModel networkUiModel = (NetworkUiModel) list.get(index);
                    composer.startReplaceGroup(-1618063516);
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(networkUiModel);
                    Object selectCallback = composer.rememberedValue();
                    if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
                        selectCallback = new NetworkItemCallback(onSelect, networkUiModel, 2);
                        composer.updateRememberedValue(selectCallback);
                    }
                    boolean actionChanged = composer.changed(onAction) | composer.changed(networkUiModel);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new NetworkItemCallback(onAction, networkUiModel, 3);
                        composer.updateRememberedValue(actionCallback);
                    }
                    NetworkItemWidgetKt.NetworkItemWidget(networkUiModel.imageUrl, networkUiModel.title, networkUiModel.memberCount, networkUiModel.isJoined, networkUiModel.lastUpdatedAt, networkUiModel.newPostCount, (Function0) selectCallback, (Function0) actionCallback, composer, 0);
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
