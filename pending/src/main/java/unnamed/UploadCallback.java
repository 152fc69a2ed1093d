package unnamed;

import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener shared by several upload and download requests, chosen by variant. data and
 * target are cast per case, so they must match the variant they were built with.
 */
public final class UploadCallback implements ResponseListener {

    public final int variant;
    public final Object data;
    public final Object target;

    public UploadCallback(Object target, Object data, int variant) {
        this.variant = variant;
        this.target = target;
        this.data = data;
    }

    /**
     * Stores the same fields as the three-argument constructor, with the variant given first.
     */
    public UploadCallback(int variant, Object data, boolean flag, Object target) {
        this.variant = variant;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onSuccess3(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                UploadCallback callback = (UploadCallback) this.target;
                // A rate-limited error is passed on without logging and keeps the report file. Any
                // other error deletes the report's file before the callback is told.
                if (th instanceof RateLimitedException) {
                    callback.onSuccess3(th);
                } else {
                    FlowUtils.logError("BELMETOR-CR", "ReportingAnrRequest got error: ", th);
                    FlowUtils.logError("AnrsService", "ReportingAnrRequest got error: ", th);
                    ReportFileUtils.deleteFile(((DiagnosticReport) this.data).state.uri);
                    callback.onSuccess3(th);
                }
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                StringUtils4.logError("BELMETOR-CR", new StringBuilder("Uploading ANR logs got error: "), th2);
                ((AnrLogsCallback) this.target).onSuccess3((DiagnosticReport) this.data);
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                FlowUtils.logWarning("BELMETOR-BR", "uploading chat logs got error: " + th3.getMessage());
                ((ChatRequestListener) this.target).onSuccess3((PendingMessageGroup) this.data);
                return;
            case 3:
                Throwable th4 = (Throwable) obj;
                if (th4 instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) th4;
                    DiagnosticReport diagnosticReport = (DiagnosticReport) this.data;
                    Context context = (Context) this.target;
                    // Stores rateLimitedException.i as the limit end before the report is handed
                    // back to sendAnrReport.
                    RateLimitSettings.getInstance().setRateLimitedUntil(rateLimitedException.i);
                    FlowUtils.logWarning("BELMETOR-CR", "You've reached the maximum number of requests in Crashes. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits");
                    CollectionFetcher.sendAnrReport(context, diagnosticReport);
                    return;
                } else {
                    FlowUtils.logWarning("BELMETOR-CR", "Something went wrong while uploading ANR, " + th4.getMessage());
                    return;
                }
            case 4:
                Throwable th5 = (Throwable) obj;
                StringUtils4.logError("BELMETOR-Core", new StringBuilder("downloadFile request got error: "), th5);
                ((CallbackHandler) this.target).onSuccess3(th5);
                return;
            case 5:
                Throwable th6 = (Throwable) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("Uploading termination attachment failed with error ");
                // th6 may be null here, in which case the text "null" is appended.
                sb.append(th6 != null ? th6.getMessage() : null);
                BelmetorHelper2.logWarning(sb.toString());
                ((UploadJob3) this.target).onSuccess3(th6);
                return;
            case 6:
                ((CallbackHandler) this.target).onSuccess3((Throwable) obj);
                return;
            case 7:
                Throwable th7 = (Throwable) obj;
                if (th7 instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) th7;
                    Crash crash = (Crash) this.target;
                    Context context = (Context) this.data;
                    // Stores the limit end before the crash is handed back to sendCrash, the same
                    // as for ANRs.
                    RateLimitSettings.getInstance().setRateLimitedUntil(rateLimitedException.i);
                    FlowUtils.logWarning("BELMETOR-CR", "You've reached the maximum number of requests in Crashes. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits");
                    CollectionFetcher.sendCrash(crash, context);
                    return;
                } else {
                    FlowUtils.logWarning("BELMETOR-CR", "Something went wrong while uploading crash");
                    return;
                }
            default:
                Throwable th8 = (Throwable) obj;
                ResponseListener responseListener = (ResponseListener) ((ListenerHolder) this.data).second;
                // When the holder has no listener, the error is dropped silently.
                if (responseListener != null) {
                    responseListener.onSuccess3(th8);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onParse(Object obj) throws JSONException {
        switch (this.variant) {
            case 0:
                RequestResponse requestResponse = (RequestResponse) obj;
                UploadCallback callback = (UploadCallback) this.target;
                FlowUtils.logInfo("BELMETOR-CR", StringUtils4.appendLog(requestResponse, new StringBuilder("ReportingAnrRequest Succeeded, Response code: "), "BELMETOR-CR", "ReportingAnrRequest Succeeded, Response body: ") + requestResponse.getResponseBody());
                try {
                    if (requestResponse.getResponseBody() != null) {
                        // Only the "id" field is passed on. A missing id or a malformed body ends
                        // in the catch below, which logs and reports the error to the callback.
                        callback.onParse(new JSONObject((String) requestResponse.getResponseBody()).getString("id"));
                        return;
                    } else {
                        // A null body is reported to the callback as an error, not as a success.
                        callback.onSuccess3(new JSONException("requestResponse.getResponseBody() returned null"));
                        return;
                    }
                } catch (JSONException e) {
                    FlowUtils.logError("BELMETOR-CR", "Couldn't parse Anr request response.", e);
                    callback.onSuccess3(e);
                    return;
                }
            case 1:
                RequestResponse requestResponse2 = (RequestResponse) obj;
                FlowUtils.logInfo("BELMETOR-CR", StringUtils4.appendLog(requestResponse2, new StringBuilder("Uploading ANR logs succeeded, Response code: "), "BELMETOR-CR", "Uploading ANR logs succeeded,, Response body: ") + requestResponse2.getResponseBody());
                ((AnrLogsCallback) this.target).onParse(Boolean.TRUE);
                return;
            case 2:
                RequestResponse requestResponse3 = (RequestResponse) obj;
                FlowUtils.logInfo("BELMETOR-BR", StringUtils4.appendLog(requestResponse3, new StringBuilder("uploading chat logs onNext, Response code: "), "BELMETOR-BR", "uploading chat logs onNext, Response body: ") + requestResponse3.getResponseBody());
                return;
            case 3:
                String str = (String) obj;
                DiagnosticReport diagnosticReport = (DiagnosticReport) this.data;
                // A null token ends here with only a debug log, and nothing is stored.
                if (str == null) {
                    FlowUtils.logDebug("BELMETOR-CR", "null response, aborting...");
                    return;
                } else if (ChannelAction.isEmpty(str)) {
                    AnrUploader.onAnrUploaded(diagnosticReport, str);
                    CollectionFetcher.sendAnrReport((Context) this.target, diagnosticReport);
                    return;
                } else {
                    AnrUploader.onAnrUploaded(diagnosticReport, str);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("temporary_server_token", str);
                    contentValues.put("anr_upload_state", (Integer) 2);
                    ViewVisibilityUtils.updateRow(diagnosticReport.id, contentValues);
                    // The row is updated before the log upload starts, so the stored state already
                    // carries the token.
                    AnrUploader.uploadLogs(diagnosticReport);
                    return;
                }
            case 4:
                RequestResponse requestResponse4 = (RequestResponse) obj;
                // A null response is ignored, and the callback is not called.
                if (requestResponse4 != null) {
                    FlowUtils.logInfo("BELMETOR-Core", StringUtils4.appendLog(requestResponse4, new StringBuilder("downloadFile request onNext, Response code: "), "BELMETOR-Core", "Response body: ") + requestResponse4.getResponseBody());
                    CallbackHandler callbackHandler = (CallbackHandler) this.target;
                    AssetEntity assetEntity = (AssetEntity) this.data;
                    callbackHandler.onParse(assetEntity);
                    return;
                }
                return;
            case 5:
                RequestResponse requestResponse5 = (RequestResponse) obj;
                BelmetorHelper2.logWarning("Uploading termination attachment succeeded");
                ((UploadJob3) this.target).onParse((Attachment) this.data);
                return;
            case 6:
                RequestResponse requestResponse6 = (RequestResponse) obj;
                CallbackHandler callbackHandler2 = (CallbackHandler) this.target;
                UserAttributesSync attributesSync = (UserAttributesSync) this.data;
                // A null response or a code of 400 or above leaves every stored value untouched
                // and does not call the callback.
                if (requestResponse6 == null || requestResponse6.getResponseCode() >= 400) {
                    return;
                }
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                PreferencesStore store = (PreferencesStore) attributesSync.preferences;
                // The sync time is stored for any code below 400, including codes other than 200.
                // Only a 200 updates the hash and the attributes.
                store.writeLong(currentTimeMillis, "key_user_attrs_last_sync");
                if (requestResponse6.getResponseCode() == 200) {
                    // The hash comes from the response's If-Match header and may be null, in which
                    // case null is stored.
                    String str2 = (String) requestResponse6.getHeaders().get("If-Match");
                    SharedPreferences sharedPreferences = (SharedPreferences) store.preferences.getValue();
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        if (edit != null) {
                            edit.putString("key_user_attrs_hash", str2);
                            edit.apply();
                        }
                    }
                    // A null body is parsed as an empty JSON object, which still counts as a valid
                    // response.
                    String str3 = requestResponse6.getResponseBody() == null ? "{}" : (String) requestResponse6.getResponseBody();
                    UserAttributesResponse attributesResponse = null;
                    try {
                        UserAttributesResponse parsed = new UserAttributesResponse();
                        parsed.deserialize(str3);
                        attributesResponse = parsed;
                    } catch (JSONException e2) {
                        // On a parse failure the error is reported, and neither the TTL nor any
                        // attributes are written.
                        callbackHandler2.onSuccess3(e2);
                    }
                    if (attributesResponse != null) {
                        // ttl arrives in seconds and is stored in milliseconds. For example, 3600
                        // is stored as 3600000.
                        store.writeLong(TimeUnit.SECONDS.toMillis(attributesResponse.ttl), "key_user_attrs_ttl");
                        Map map = attributesResponse.userAttributes;
                        if (map == null) {
                            // A response without attributes gives an empty list, not an error.
                            callbackHandler2.onParse(new ArrayList());
                            return;
                        }
                        ArrayList arrayList = new ArrayList();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Each map entry becomes one record holding the key and value, with 0,
                            // false and null for the other fields.
                            arrayList.add(new UserAttributeRecord(0, false, (String) entry.getKey(), (String) entry.getValue(), null));
                        }
                        callbackHandler2.onParse(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                String str4 = (String) obj;
                Context context = (Context) this.data;
                Crash crash = (Crash) this.target;
                if (str4 == null) {
                    FlowUtils.logInfo("BELMETOR-CR", "Crash uploading response was null, aborting...");
                    return;
                }
                // This follows the same split as the ANR case. When the token passes
                // ChannelAction.isEmpty, the crash goes back to sendCrash.
                if (ChannelAction.isEmpty(str4)) {
                    FatalHangsManager.onCrashUploaded(crash, str4);
                    CollectionFetcher.sendCrash(crash, context);
                } else {
                    FatalHangsManager.onCrashUploaded(crash, str4);
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("temporary_server_token", str4);
                    contentValues2.put("crash_state", CrashState.LOGS_READY_TO_BE_UPLOADED.name());
                    BelmetorUtils.updateRow(crash.id, contentValues2);
                    FatalHangsManager.uploadCrashLogs(crash, context);
                    // The crash state is cleared only after the token is stored and the log upload
                    // has started.
                    FatalHangsManager.clearCrashState();
                }
                return;
            default:
                RequestResponse requestResponse7 = (RequestResponse) obj;
                AppVersionInfo appVersionInfo = ((NetworkRequest2) this.target).result;
                // Success passes on the token only when the request holds a result. The response
                // itself is not read.
                if (appVersionInfo != null) {
                    String str5 = appVersionInfo.token;
                    ResponseListener responseListener = (ResponseListener) ((ListenerHolder) this.data).second;
                    if (responseListener != null) {
                        responseListener.onParse(str5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
