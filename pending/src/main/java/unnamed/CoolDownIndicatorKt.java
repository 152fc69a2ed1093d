/*
 * Draws a cooldown badge: a rounded, theme-coloured box with the remaining seconds centred inside
 * as white bold text. The composable runs inside a restart group and skips its body when the
 * change flags show nothing new. Otherwise it builds the box layout node inline and reads colours
 * and typography from the chat theme locals. At the end it registers a restart lambda so the same
 * arguments can be recomposed later.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class CoolDownIndicatorKt {
    public static final void CoolDownIndicator(final int cooldownTimeInSeconds, Modifier modifier, Composer composer, final int changed) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(-1124460723);
        // Bits 14 of changed describe the seconds argument; when they are zero the caller gave no
        // information, so the value is compared against the stored one and recorded as 4
        // (different) or 2 (same).
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(cooldownTimeInSeconds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Marks the modifier's flag bits as settled without comparing the modifier.
        dirty |= 48;
        // The body runs when an input may have changed or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if ((dirty & 91) != 18 || !composer2.getSkipping()) {
            Modifier modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124460723, changed, -1, "io.getstream.chat.android.compose.ui.components.composer.CoolDownIndicator (CoolDownIndicator.kt:39)");
            }
            // Size is applied before padding, so the outer footprint is 48dp and the background,
            // drawn after padding, covers a 48 - 2*12 = 24dp square.
            Modifier modifierPadding = PaddingKt.padding_3ABfNKs(SizeKt.size_3ABfNKs(modifier2, Dp.constructor_impl(48)), Dp.constructor_impl(12));
            // A 24dp corner on that 24dp square is clamped to half the side, 12dp, so the badge
            // renders as a circle.
            RoundedCornerShape roundedCornerShapeRoundedCornerShape_0680j_4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(24));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)");
            }
            // Colours come from the composition local, so the badge follows whichever palette the
            // enclosing theme provides.
            ChatColors chatColors = (ChatColors) composer2.consume(ChatThemeLocals.LocalChatColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            Modifier modifierBackground_bw27NRU = BackgroundKt.background_bw27NRU(modifierPadding, chatColors.indicatorBackground, roundedCornerShapeRoundedCornerShape_0680j_4);
            Alignment center = Alignment.Companion_2.getCenter();
            composer2.startReplaceableGroup(733328855);
            // Center alignment without propagating minimum constraints lets the text keep its own
            // size inside the box.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
            Density density = (Density) FloatHashing.rememberLocalDensity(composer2, -1323940314);
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf = LayoutKt.materializerOf(modifierBackground_bw27NRU);
            // Creating a node requires an applier; invalidApplier is called when none is attached.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and then given the current measure policy, density, layout
            // direction and view configuration.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer composerConstructor_impl = Updater.constructor_impl(composer2);
            Updater.set_impl_2(composerConstructor_impl, layoutDirection, NodeUpdaters.applyPolicyAndDensity(companion, composerConstructor_impl, measurePolicyRememberBoxMeasurePolicy, composerConstructor_impl, density));
            MaterializerHelper.materialize(0, function3MaterializerOf, NodeUpdaters.applyViewConfiguration(companion, composerConstructor_impl, viewConfiguration, composer2, composer2), composer2, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The number is shown as is, so 5 becomes "5", with no unit or formatting.
            String text = String.valueOf(cooldownTimeInSeconds);
            long white = Color.Companion.getWhite_0d7_KjU();
            TextAlign textAlign = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1692473312, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-typography> (ChatTheme.kt:254)");
            }
            ChatTypography chatTypography = (ChatTypography) composer2.consume(ChatThemeLocals.LocalChatTypography);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Uses the theme's bodyBold style, so font size and weight follow the typography
            // local.
            TextKt.Text__4IGK_g(text, null, white, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, chatTypography.bodyBold, composer2, 384, 0, 65018);
            // Closes the groups opened for the box; the trace is ended only when that call returns
            // true.
            if (LogMessages.endComposeGroups(composer2)) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then nothing is
        // registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // The lambda captures the original seconds, modifier and changed flags, so a later
        // recomposition calls this function again with the same inputs.
        scopeUpdateScopeEndRestartGroup.updateScope(new IndicatorRestartLambda(cooldownTimeInSeconds, modifier, changed, 0));
    }
}
