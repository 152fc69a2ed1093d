/*
 * Composable lambda whose selector picks one of three drawings, each colored by the stored long.
 * Case 0 forwards a Modifier and the color to AndroidCursorHandle_androidKt.b. Case 1 shows an
 * Icon whose drawable depends on whether a DrawerState is open. Every other selector shows a
 * snackbar's message as Text. holder carries the one object each case needs and is cast by
 * selector. Cases 1 and 2 follow the generated Compose pattern: they skip when the composer allows
 * it, and they wrap their drawing in trace events only while a trace is recording.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final Object holder;
    public final int selector;
    /**
     * Packed Compose color, used as the cursor color in case 0, the icon tint in case 1 and the
     * text color in the default case.
     */
    public final long value;

    /**
     * Always selects case 0, so holder is the Modifier.
     */
    public ComposeLambdaWrapper(Modifier modifier, long color) {
        this.selector = 0;
        this.value = color;
        this.holder = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Modifier modifier = (Modifier) this.holder;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return AndroidCursorHandle_androidKt.b(this.value, modifier, composer, changed);
            }
            case 1: {
                DrawerState drawerState = (DrawerState) this.holder;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // When the low two bits of changed equal 2 the first argument is false and the
                // composer may skip; the group must then be closed with skipToGroupEnd. For 0, 1
                // or 3 the first argument is true.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // traceEventStart runs only while tracing, and it is matched by the guarded
                // traceEventEnd after drawing.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1142187883, changed, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.Toolbar.<anonymous>.<anonymous> (QuestConsumptionScreen.kt:1376)");
                }
                // The drawable is chosen from drawerState.isOpen() each time this body runs.
                Painter iconPainter = PainterResources_androidKt.painterResource(drawerState.isOpen() ? 2131231514 : com.obdavex.mva.core.R.drawable.ic_quest_playlist, composer, 0);
                // 48 sets the flags for parameter index 1, the constant content description, to
                // static (3 shifted left by 4), alongside Painter.$stable.
                int iconChanged = Painter.$stable | 48;
                IconKt.Icon_ww6aTOc_3(iconPainter, "", null, this.value, composer, iconChanged, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SnackbarData snackbarData = (SnackbarData) this.holder;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Same skip rule as the drawer case: when the low bits of changed equal 2 the
                // composer may skip the group.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1301172568, changed, -1, "com.obdavex.uicomponents.compose.view.SnackBar.<anonymous> (SnackBarView.kt:55)");
                }
                Modifier.Companion companion = Modifier.Companion;
                String message = snackbarData.getMessage();
                TextStyle textStyle = TypographyKt2.getBody3(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable));
                // Only message, modifier, color and style are supplied; 131064 has bits 3 to 16
                // set, so every argument between color and style takes its default. The 48 marks
                // the modifier argument as static.
                TextKt.Text_Nvy7gAk(message, companion, this.value, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * holder must match the case: a Modifier for 0, a DrawerState for 1, and a SnackbarData for
     * any other value.
     */
    public ComposeLambdaWrapper(Object holder, long value, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.value = value;
    }
}
