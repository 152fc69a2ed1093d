/*
 * Lists RSA signature algorithms by their COSE algorithm identifiers. Each constant stores a
 * negative integer code, and getAlgoValue returns that code.
 */
package unnamed;

import androidx.annotation.NonNull;

public enum CoseAlgorithm implements com.google.android.gms.fido.fido2.api.common.Algorithm {
    @NonNull
    RS256(-257),
    @NonNull
    RS384(-258),
    @NonNull
    RS512(-259),
    @Deprecated
    @NonNull
    LEGACY_RS1(-262),
    @NonNull
    PS256(-37),
    @NonNull
    PS384(-38),
    @NonNull
    PS512(-39),
    @NonNull
    RS1(-65535);
    
    public final int algoValue;

    private CoseAlgorithm(int algoValue) {
        this.algoValue = algoValue;
    }

    @Override // com.google.android.gms.fido.fido2.api.common.Algorithm
    public final int getAlgoValue() {
        return this.algoValue;
    }
}
