/*
 * Renders one of three lazy-list item bodies from a shared network details UI state, chosen by an
 * integer fixed at construction. An instance is passed as the three-argument content lambda of a
 * lazy list item, which calls it with the item scope, the composer and an int of change flags.
 * Variant 1 builds a padded column with a members heading above the network description. Variant 0
 * and every other value draw the same network header from cover image, title and user count. Each
 * branch skips its body when the composer allows it, and emits trace events only while a trace is
 * running.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list item content for the network detail screens; {@code variant} selects which item is rendered.
 */
public final class NetworkDetailItemContent implements Function3 {
    /**
     * Only 0 and 1 have their own cases; any other value, such as 2 or -1, falls to the default
     * branch, which draws the same header as 0.
     */
    public final int variant;
    /**
     * The state's getters are called on every invocation, so each recomposition shows whatever
     * values the state holds at that moment.
     */
    public final NetworkDetailsUiState state;

    /**
     * The state comes first and the variant second, the reverse of the field order.
     */
    public NetworkDetailItemContent(NetworkDetailsUiState networkDetailsUiState, int i) {
        this.variant = i;
        this.state = networkDetailsUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the composer and the third is the change-flags int; the item
        // scope is cast inside each branch.
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                // A null scope throws here before anything is composed.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The first argument is false only when bits 0 and 4 equal exactly 16. For
                // example, flags 16 give false, which lets the composer skip to the group end;
                // flags 17 give true and the body runs.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-648250882, intValue, -1, "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailRestrictedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailRestrictedScreen.kt:128)");
                    }
                    // The composer is the third argument, with the users count after it and 0 as
                    // the last argument.
                    NetworkDetailItemContent2.NetworkHeader(this.state.getNetworkCoverImageUrl(), this.state.getNetworkTitle(), composer, this.state.getNetworkUsersCount(), 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the item's earlier output in place unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1037178678, intValue, -1, "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailRestrictedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailRestrictedScreen.kt:143)");
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The inner call applies Dimens.space20 horizontally and leaves vertical at
                    // its default; the outer call adds Dimens.space24 vertically and leaves
                    // horizontal at its default.
                    Modifier modifierPadding = PaddingKt.padding_VpY3zN4$default(PaddingKt.padding_VpY3zN4$default(companion2, Dimens.space20, 0.0f, 2, null), 0.0f, Dimens.space24, 1, null);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion3.getConstructor();
                    // This throws when the composer has no applier, so no node is started without
                    // one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer composerConstructorImpl = Updater.constructor_impl(composer);
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node before any child text is emitted into the column.
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(companion3, composerConstructorImpl, columnMeasurePolicy, composerConstructorImpl, currentCompositionLocalMap);
                    Updater.set_impl_2(composerConstructorImpl, modifierMaterializeModifier, LayoutNodeUpdates.setCompositeKeyHash(companion3, composerConstructorImpl, currentCompositeKeyHash, composerConstructorImpl));
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String stringResource = StringResources_androidKt.stringResource(R.string.members, composer, 0);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    // The heading uses the bare modifier with no padding, headline4 typography and
                    // the theme's text colour.
                    TextKt.Text_Nvy7gAk(stringResource, companion2, ThemeColour2.textColor(theme.getColorScheme(composer, stable), composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt2.getHeadline4(theme.getTypography(composer, stable)), composer, 48, 0, 131064);
                    // Only the top value is non-zero, so Dimens.space6 separates the description
                    // from the heading above it.
                    Modifier modifierDescription = PaddingKt.padding_qDBjuR0$default(companion2, 0.0f, Dimens.space6, 0.0f, 0.0f, 13, null);
                    TextKt.Text_Nvy7gAk(this.state.getNetworkDescription(), modifierDescription, ThemeColour2.textColor(theme.getColorScheme(composer, stable), composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt2.getBody2(theme.getTypography(composer, stable)), composer, 0, 0, 131064);
                    // This closes the node opened by startReusableNode; the two calls must stay
                    // paired.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(73267093, intValue, -1, "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailScreen.kt:134)");
                    }
                    // Same header call as variant 0.
                    NetworkDetailItemContent2.NetworkHeader(this.state.getNetworkCoverImageUrl(), this.state.getNetworkTitle(), composer, this.state.getNetworkUsersCount(), 0);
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
