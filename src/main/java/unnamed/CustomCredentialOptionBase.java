/*
 * Abstract base that builds a GetCustomCredentialOption from three null arguments and false, so
 * subclasses pass nothing up.
 */
package unnamed;

import androidx.credentials.GetCustomCredentialOption;

public abstract class CustomCredentialOptionBase extends GetCustomCredentialOption {
    protected CustomCredentialOptionBase() {
        super(null, null, null, false);
    }
}
