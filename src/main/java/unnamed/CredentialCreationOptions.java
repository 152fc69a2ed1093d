/*
 * Mutable holder whose public fields start null. It gathers the inputs of a FIDO2 public-key
 * credential creation request, using the Play services fido2 types where they exist.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

import java.util.ArrayList;
import java.util.List;

public final class CredentialCreationOptions {
    public byte[] challenge;
    public PublicKeyCredentialRpEntity rpEntity;
    public PublicKeyCredentialUserEntity userEntity;
    public List pubKeyParams;
    /**
     * The boxed Double lets the timeout stay null when no value was set.
     */
    public Double timeoutSeconds;
    public ArrayList excludedCredentials;
    public AuthenticatorSelectionCriteria authenticatorSelection;
    public AttestationConveyancePreference attestationPreference;
    public AuthenticationExtensions extensions;
}
