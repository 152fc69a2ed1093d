/*
 * Static helpers around the android.credentials request API: they create option, create-request
 * and get-request builders and a clear-state request from Bundles, and set origin, app-info
 * sharing and options on builders. The four empty methods do nothing and return nothing.
 */
package unnamed;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialRequests {
    public static void noOp() {
    }

    public static void skip() {
    }

    public static void pass() {
    }

    /**
     * Arguments go straight into the platform constructor in the order given: type, then request
     * data, then candidate query data.
     */
    public static CredentialOption.Builder createCredentialOptionBuilder(String type, Bundle requestData, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, requestData, candidateQueryData);
    }

    public static CreateCredentialRequest.Builder createCreateRequestBuilderWithHints(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }

    public static GetCredentialRequest.Builder createGetRequestBuilderWithSiteData(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static void ignore() {
    }

    /**
     * Returns the builder from setAlwaysSendAppInfoToProvider so calls can be chained; the origin
     * and option setters below return void, so the caller must keep its own builder reference.
     */
    public static CreateCredentialRequest.Builder setAlwaysSendAppInfoFlag(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static void setGetRequestOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void setOrigin(CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }
}
