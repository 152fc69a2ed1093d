/*
 * Receives observed values and hands each one, together with the held fragment, to one static
 * BiometricFragment method chosen by caseId. The case fixes the value's type: AuthenticationResult
 * for 1, BiometricErrorData for 2, CharSequence for 3, and Boolean for 0, 4, 5 and any other
 * number.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.utils.BiometricErrorData;
import androidx.lifecycle.Observer;

public final class BiometricFragmentObserver implements Observer {

    public final int caseId;

    public final BiometricFragment fragment;

    public BiometricFragmentObserver(BiometricFragment biometricFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = biometricFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value of the wrong type for its case fails with ClassCastException, and every caseId
        // outside 0 to 5 falls to the default branch.
        switch (this.caseId) {
            case 0:
                BiometricFragment.d(this.fragment, (Boolean) obj);
                return;
            case 1:
                BiometricFragment.g(this.fragment, (BiometricPrompt.AuthenticationResult) obj);
                return;
            case 2:
                BiometricFragment.b(this.fragment, (BiometricErrorData) obj);
                return;
            case 3:
                BiometricFragment.i(this.fragment, (CharSequence) obj);
                return;
            case 4:
                BiometricFragment.k(this.fragment, (Boolean) obj);
                return;
            case 5:
                BiometricFragment.h(this.fragment, (Boolean) obj);
                return;
            default:
                BiometricFragment.e(this.fragment, (Boolean) obj);
                return;
        }
    }
}
