/*
 * Compose content lambda that draws a snackbar's message as a single Material 3 Text, using the
 * body3 style from the theme typography and the panda colour from the theme colour scheme. The
 * variant fixed at construction picks one of two layouts. Both read the message from the snackbar
 * visuals at call time, honour the Composer's skip request, wrap the drawing in optional trace
 * events and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackBarTextM3Lambda implements Function2 {
    public final int variant;
    public final SnackbarData snackbarData;

    public SnackBarTextM3Lambda(SnackbarData snackbarData, int variant) {
        this.variant = variant;
        this.snackbarData = snackbarData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the message padded and centred, the other one plain.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The low two bits of flags equal 2 when this group may be skipped; shouldExecute
                // then decides, and a skipped call jumps to the group end without drawing.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Trace start and trace end are each guarded by isTraceInProgress so that they
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(712972348, flags, -1, "com.obdavex.mva.eve.presentation.chat.EveChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EveChatScreen.kt:143)");
                    }
                    String message = this.snackbarData.getVisuals().getMessage();
                    // Adds horizontal padding of space12 and vertical padding of space8 around the
                    // text.
                    Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, SpacingTokens.space12, SpacingTokens.space8);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    TextStyle style = ThemeTypography.getBody3(theme.getTypography(composer, stable));
                    // The alignment is boxed because this parameter also accepts null, as the
                    // default branch passes; every argument left null or zero keeps its default.
                    TextKt.Text_Nvy7gAk(message, modifier, ThemeColors.getPanda(theme.getColorScheme(composer, stable), composer), null,
                            0L, null, null, null, 0L, null,
                            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 130040);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit.INSTANCE because Function2 must return an Object even though
                // nothing is produced.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1296797792, flags, -1, "com.obdavex.uicomponents.compose.view.SnackBarWithAction.<anonymous> (SnackBarView.kt:287)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    String message = this.snackbarData.getVisuals().getMessage();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    TextStyle style = ThemeTypography.getBody3(theme.getTypography(composer, stable));
                    // Modifier.Companion adds no padding or other modification, and textAlign
                    // stays null so the text keeps its default alignment.
                    TextKt.Text_Nvy7gAk(message, companion, ThemeColors.getPanda(theme.getColorScheme(composer, stable), composer),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            48, 0, 131064);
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
