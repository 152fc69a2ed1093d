package unnamed;

import com.obdavex.mva.core.common.MVResult;
import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserBanStateCollector implements FlowCollector3 {
    public final HomeActivity activity;

    public UserBanStateCollector(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only a Success sets the flag, from its data; every other result clears it to false. A
        // Success whose data is not a Boolean throws ClassCastException.
        MVResult result = (MVResult) obj;
        MVResult.Success success = result instanceof MVResult.Success ? (MVResult.Success)result : null;
        boolean bl = success != null ? ((Boolean) success.getData()).booleanValue() : false;
        this.activity.isUserBanned = bl;
        return Unit.INSTANCE;
    }
}
