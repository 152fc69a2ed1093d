/*
 * Function1 adapter that routes one argument to a ProfessionActivity static helper chosen by
 * callbackType: 0 passes an MVResult to handleListResult, 1 passes one to handleSearchResult, and
 * any other value passes a String to runDirectSearch, returning the helper's result.
 */
package unnamed;

import com.obdavex.mva.core.common.MVResult;
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity;

import kotlin.jvm.functions.Function1;

public final class ProfessionActivityCallback implements Function1 {

    public final int callbackType;

    public final ProfessionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                return ProfessionActivity.handleListResult(this.activity, (MVResult) obj);
            case 1:
                return ProfessionActivity.handleSearchResult(this.activity, (MVResult) obj);
            default:
                // The argument must be a String here, or the cast throws.
                return ProfessionActivity.runDirectSearch(this.activity, (String) obj);
        }
    }

    public ProfessionActivityCallback(ProfessionActivity professionActivity, int i) {
        this.callbackType = i;
        this.activity = professionActivity;
    }
}
