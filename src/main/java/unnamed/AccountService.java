/*
 * An IInterface contract with two setters: one for an Android Account and one for an enabled flag.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;

public interface AccountService extends IInterface {
    void setAccount(Account account);

    void setEnabled(boolean enabled);
}
