/*
 * Adapts three CityActivity static callbacks to one Kotlin Function1. The kind fixed at
 * construction decides whether the argument is handled as query text, as a chosen city or as a
 * result.
 */
package unnamed;

import com.obdavex.mva.core.common.MVResult;
import com.obdavex.mva.profile.city.presentation.ui.CityActivity;

import kotlin.jvm.functions.Function1;

public final class CityActivityCallback2 implements Function1 {
    public final int kind;
    public final CityActivity activity;

    public CityActivityCallback2(CityActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CityActivity.onQueryChanged(this.activity, (String) obj);
            case 1:
                return CityActivity.onCityChosen(this.activity, (String) obj);
            // Any kind other than 0 or 1 reaches this branch and casts the argument to MVResult,
            // so an argument of another type throws ClassCastException.
            default:
                return CityActivity.onCityResult(this.activity, (MVResult) obj);
        }
    }
}
