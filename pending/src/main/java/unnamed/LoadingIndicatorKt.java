/*
 * Composable that draws a centered circular progress indicator in a Box, using a 2dp stroke and
 * the theme's primary accent color. It decides from its changed and default flags whether it may
 * skip; otherwise it creates or reuses a layout node. When the composer returns a scope, it
 * registers a ContentLambda2 holding the same arguments as that scope's update.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class LoadingIndicatorKt {
	/**
	 * i holds the changed flags for the modifier and i2 holds the default flags; bit 1 of i2 means
	 * no modifier was passed, so Modifier.Companion is used.
	 */
	public static final void LoadingIndicator(int i, Modifier modifier, Composer composer, int i2) {
		int i3;
		Modifier modifier2;
		Composer composerStartRestartGroup = composer.startRestartGroup(-170588668);
		// Resolves the modifier's state bits: a defaulted modifier is marked with 6, an unknown
		// one is checked with the composer, giving 4 if it changed or 2 if not, and bits the
		// caller already set are kept.
		if ((i2 & 1) != 0) {
			i3 = i | 6;
		} else if ((i & 14) == 0) {
			i3 = i | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
		} else {
			i3 = i;
		}
		// Skips when the masked bits equal 2 and the composer allows skipping; for example, i=0
		// with i2=1 gives 6, and 6 & 11 = 2, so a defaulted call can skip.
		if ((i3 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
			composerStartRestartGroup.skipToGroupEnd();
			modifier2 = modifier;
		} else {
			Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-170588668, i3, -1, "io.getstream.chat.android.compose.ui.components.LoadingIndicator (LoadingIndicator.kt:32)");
			}
			Alignment center = Alignment.Companion.getCenter();
			composerStartRestartGroup.startReplaceableGroup(733328855);
			MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 6);
			Density density = (Density) ComposeGroupHelpers.consumeDensity(composerStartRestartGroup, -1323940314);
			LayoutDirection layoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> constructor = companion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf = LayoutKt.materializerOf(modifier3);
			if (composerStartRestartGroup.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			composerStartRestartGroup.startReusableNode();
			// A new node is created only while the composer is inserting; during recomposition the
			// existing node is reused.
			if (composerStartRestartGroup.getInserting()) {
				composerStartRestartGroup.createNode(constructor);
			} else {
				composerStartRestartGroup.useNode();
			}
			composerStartRestartGroup.disableReusing();
			Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
			Updater.set_impl_2(updaterComposer, layoutDirection, FloatHashUtils.createSetter(companion, updaterComposer, measurePolicyRememberBoxMeasurePolicy, updaterComposer, density));
			ComposePathHelpers.invokeReplaceableGroup(0, function3MaterializerOf, FloatHashUtils.createConfigSetter(companion, updaterComposer, viewConfiguration, composerStartRestartGroup, composerStartRestartGroup), composerStartRestartGroup, 2058660585);
			BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
			float strokeWidth = Dp.constructor_impl(2);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(393799647, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)");
			}
			ChatColors chatColors = (ChatColors) composerStartRestartGroup.consume(ChatThemeLocals.COLORS);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(null, chatColors.primaryAccent, strokeWidth, 0L, 0, composerStartRestartGroup, 384, 25);
			if (UiHelpers2.endComposeGroups(composerStartRestartGroup)) {
				ComposerKt.traceEventEnd();
			}
			modifier2 = modifier3;
		}
		// No update lambda is registered when endRestartGroup returns null; modifier2 holds the
		// modifier actually used, or the given one if the body was skipped.
		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
		if (scopeUpdateScopeEndRestartGroup == null) {
			return;
		}
		scopeUpdateScopeEndRestartGroup.updateScope(new ContentLambda2(modifier2, i, i2));
	}
}
