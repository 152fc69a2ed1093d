/*
 * Composable that shows a streaks model inside a circular, transparent ConsumptionStatusContainer.
 * The container's first flag is true when the model is null, and the click handler is remembered
 * per Context. It follows the Compose restart-group protocol: derive dirty bits from the caller's
 * flags, skip when nothing changed, then register an AvatarUpdater so the scope can run again with
 * the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obdavex.mva.data.streaks.model.StreaksModel;

import kotlin.jvm.functions.Function0;

public abstract class StreaksWidget {
    public static final void StreaksWidget(int changed, Composer composer, Modifier modifier, StreaksModel streaksModel) {
        Composer restartComposer = composer.startRestartGroup(11368182);
        // Bits 1 to 2 track the modifier and bits 4 to 5 track the model. For example, changed 0
        // with a new modifier gives 4, and a changed model adds 32, for a dirty value of 36.
        int dirty = (changed & 6) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(streaksModel) ? 32 : 16;
        }
        // (dirty & 19) == 18 means both arguments are known to be unchanged and bit 0 is clear, so
        // the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(11368182, dirty, -1, "com.obdavex.mva.today.presentation.view.widgets.StreaksWidget (StreaksWidget.kt:30)");
            }
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            boolean modelMissing = streaksModel == null;
            long transparent = Color.Companion.getTransparent_0d7_KjU();
            boolean contextChanged = restartComposer.changedInstance(context);
            Object onClick = restartComposer.rememberedValue();
            // The click handler is only rebuilt when the Context instance changes or nothing has
            // been remembered yet.
            if (contextChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ContextLazyValue(context, 4);
                restartComposer.updateRememberedValue(onClick);
            }
            // dirty << 6 & 896 moves the modifier bits into the bit slot of the container's third
            // parameter.
            ConsumptionStatusContainerKt.ConsumptionStatusContainer(modelMissing, (Function0) onClick, modifier, true, 0.0f, 0.0f, circleShape, transparent, ComposableLambdaKt.rememberComposableLambda(-525154425, true, new DispatchLambda6(streaksModel, 14), restartComposer, 54), restartComposer, dirty << 6 & 896 | 0x6c00c00, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarUpdater(modifier, streaksModel, changed, 15));
        }
    }
}
