package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda. The constructor taking onClick first sets variant 0, and the one
 * taking text first sets variant 1.
 */
public final class TextButtonLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;

    public TextButtonLambda(Function0 onClick, String text, boolean enabled) {
        this.variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
    }

    public TextButtonLambda(String text, boolean enabled, Function0 onClick) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For example, changed flags of 6 give 6 & 3 = 2, which lets shouldExecute skip
                // the body. The else branch then keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only when a trace is in progress, and every start is paired
                        // with the end call below.
                        ComposerKt.traceEventStart(-1714161676, intValue, -1, "com.example.app.uicomponents.compose.view.BasicDialog.<anonymous> (AppDialog.kt:210)");
                    }
                    Function0 function0 = this.onClick;
                    // The click action is rebuilt only when onClick changes or nothing has been
                    // remembered yet, so recompositions reuse the same ClickAction3 instance.
                    boolean changed = composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction3(function0, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function3 function3 = (Function3) ComposableLambdaKt.rememberComposableLambda(286772721, true, new TextComposable(this.text, this.enabled), composer, 54);
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, function3, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // This uses the same skip rule as variant 0: the toolbar is emitted only when
                // shouldExecute allows it.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2092593377, intValue2, -1, "com.example.app.connections.features.community.networks.networkdetails.screens.NetworkFeedScreen.<anonymous> (NetworkFeedScreen.kt:34)");
                    }
                    ArrowDirection arrowDirection = ArrowDirection.NONE;
                    // The action content is remembered inside the composition, and enabled and
                    // onClick are captured at this composition.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-555965043, true, new NetworkFeedContent(3, this.enabled, this.onClick), composer2, 54);
                    AppToolbar.ToolbarV2(null, this.text, arrowDirection, false, false, 0L, 0L, null, 0L, null, rememberComposableLambda, null, composer2, 384, 6, 3065);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
