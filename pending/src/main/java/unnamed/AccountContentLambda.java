/*
 * Wraps two static AccountActivity members as a two-argument Compose function. The kind fixed at
 * construction picks the target, and invoke passes the bound activity, the Composer and the
 * integer argument to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity;

import kotlin.jvm.functions.Function2;

public final class AccountContentLambda implements Function2 {
    public final int kind;
    public final AccountActivity activity;

    public AccountContentLambda(AccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Kind 0 forwards to y. Every other value, including negatives, forwards to w.
        switch (kind) {
            case 0:
                return AccountActivity.y(this.activity, composer, intValue);
            default:
                return AccountActivity.w(this.activity, composer, intValue);
        }
    }
}
