/*
 * Compose function of (Composer, Integer) that renders part of SalesSuccessActivity for a fixed
 * SalesSuccessData: kind 0 calls renderTheme, and any other value calls renderContent. The second
 * argument is unboxed and passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.sales.domain.model.SalesSuccessData;
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity;

import kotlin.jvm.functions.Function2;

public final class SalesSuccessContentLambda implements Function2 {
    public final int kind;
    public final SalesSuccessData data;
    public final SalesSuccessActivity activity;

    public SalesSuccessContentLambda(SalesSuccessData salesSuccessData, SalesSuccessActivity salesSuccessActivity, int kind) {
        this.kind = kind;
        this.data = salesSuccessData;
        this.activity = salesSuccessActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws here, and a non-Integer one fails at the cast above,
        // before either render method runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return SalesSuccessActivity.renderTheme(this.data, this.activity, composer, intValue);
            default:
                return SalesSuccessActivity.renderContent(this.data, this.activity, composer, intValue);
        }
    }
}
