/*
 * Adapts a composable body of PathwaysSalesActivity to the Function2 form that Compose calls with
 * a Composer and an int changed mask. Kind 0 renders the root content, and any other kind renders
 * the sales content, both for the stored activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity;

import kotlin.jvm.functions.Function2;

public final class PathwaysSalesComposableLambda implements Function2 {

    public final int kind;
    public final PathwaysSalesActivity activity;

    public PathwaysSalesComposableLambda(PathwaysSalesActivity pathwaysSalesActivity, int kind) {
        this.kind = kind;
        this.activity = pathwaysSalesActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        PathwaysSalesActivity pathwaysSalesActivity = this.activity;
        Composer composer = (Composer) composerArg;
        // Unboxes the changed bitmask; a second argument that is not an Integer throws
        // ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                return PathwaysSalesActivity.renderRootContent(pathwaysSalesActivity, composer, intValue);
            default:
                return PathwaysSalesActivity.renderSalesContent(pathwaysSalesActivity, composer, intValue);
        }
    }
}
