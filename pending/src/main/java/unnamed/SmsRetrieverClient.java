/*
 * A Google Play services API client for SmsRetriever.API. The static block builds the client key,
 * the builder and the Api descriptor once. Both constructors bind an Activity or a Context to that
 * descriptor with no options and default settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi {
    private static final Api.ClientKey zza;
    private static final Api.AbstractClientBuilder zzb;
    private static final Api zzc;

    static {
        zza = new Api.ClientKey<>();
        zzb = new mzm();
        zzc = new Api<>("SmsRetriever.API", zzb, zza);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, zzc, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(Context context) {
        super(context, zzc, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }
}
