/*
 * A response listener shared by three upload flows, selected by kind: 0 for session replay logs, 1
 * for replay screenshots and 2 for a batch of sessions. onParse receives the response and runs the
 * success path, while onSuccess receives a Throwable and runs the failure path. The three Object
 * fields change meaning with kind. For kinds 0 and 1 they hold the session metadata, the replay
 * cleaner and the session files. For kind 2 they hold the session batch, the list of ids and the
 * core task handler.
 */
package unnamed;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;

import java.io.File;
import java.util.List;

import kotlin.Lazy;

public final class SessionSyncCallback implements ResponseListener {
    public final Object payload;
    public final Object owner;
    public final Object sink;
    /**
     * The batch constructor always sets kind 2, and the other constructor takes kind from the
     * caller. Any kind other than 0 or 1 follows the batch path, whose casts need the fields set
     * by the batch constructor.
     */
    public final int kind;

    public SessionSyncCallback(CoreTaskHandler coreTaskHandler, SessionsBatchDTO sessionsBatchDto, List list) {
        this.kind = 2;
        this.sink = coreTaskHandler;
        this.payload = sessionsBatchDto;
        this.owner = list;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) o;
                SessionMetadata metadata = (SessionMetadata) this.payload;
                // For log uploads, the failure is logged when the error is null or when the rate
                // limiter does not handle it. An error the rate limiter handles is not logged.
                if (error == null || !((SessionReplayCleaner) this.owner).rateLimiter.handleRateLimit(metadata, error)) {
                    Logger2.logError("Failed to send replay logs for session " + metadata.uuid, "BELMETOR-Core", error);
                }
                break;
            }
            case 1: {
                Throwable error = (Throwable) o;
                Logger2.logError("Failed to send replay screenshots for session " + ((SessionMetadata) this.payload).uuid, "BELMETOR-Core", error);
                break;
            }
            default: {
                Throwable error = (Throwable) o;
                if (error instanceof RateLimitedException) {
                    CoreTaskHandler coreTaskHandler = (CoreTaskHandler) this.sink;
                    RateLimitedException rateLimitedException = (RateLimitedException) error;
                    SessionsBatchDTO batch = (SessionsBatchDTO) this.payload;
                    // The exception's value is multiplied by 1000 and added to the stored request
                    // start time. A start of 1000000 and a value of 30 give a limited-until value
                    // of 1030000. A missing store counts the start as 0 and skips saving.
                    long millis = (long) rateLimitedException.i * 1000;
                    Lazy lazy = CorePreferences.lazyStore;
                    PreferenceStore store = (PreferenceStore) lazy.getValue();
                    long limitedUntil = (store != null ? store.getLong("last_sessions_request_started_at") : 0L) + millis;
                    PreferenceStore updateStore = (PreferenceStore) lazy.getValue();
                    if (updateStore != null) {
                        updateStore.putLong(limitedUntil, "sessions_rate_limited_until");
                    }
                    // The rejected batch's ids are first marked through the handler provider and
                    // then deleted by id.
                    List<String> ids = SessionMapper.toIDs(batch);
                    ((HandlerProvider) coreTaskHandler.holder).markSessionsError(ids);
                    HandlerProvider.deleteSessionsById(ids);
                    CoreTaskHandler.logCore("You've reached the maximum number of requests in Sessions. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits");
                } else {
                    // Any failure other than rate limiting is only logged, together with its
                    // message and the throwable.
                    ServiceLocator2.logException("Syncing Sessions filed due to: " + error.getMessage(), "BELMETOR-Core", error);
                }
                break;
            }
        }
    }

    @Override
    public final void onParse(Object o) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        Object sink = this.sink;
        switch (kind) {
            case 0: {
                RequestResponse requestResponse = (RequestResponse) o;
                SessionMetadata sessionMetadata = (SessionMetadata) payload;
                Logger2.log(3, "Replay logs for session " + sessionMetadata.uuid + " sent successfully");
                SessionReplayCleaner sessionReplayCleaner = (SessionReplayCleaner) owner;
                // A successful log upload passes the session on to screenshot syncing. It then
                // sets the rate limiter's limited-until time and retry count to zero.
                sessionReplayCleaner.markReadyForScreenshotsSync(sessionMetadata, (SessionFiles) sink);
                Logger2.log(3, "Replay logs file for session " + sessionMetadata.uuid + " deleted");
                RateLimitSettings rateLimitSettings = sessionReplayCleaner.rateLimiter.settings;
                rateLimitSettings.setLimitedUntil(0L);
                rateLimitSettings.setRetryCount(0);
                break;
            }
            case 1: {
                RequestResponse requestResponse = (RequestResponse) o;
                SessionMetadata sessionMetadata = (SessionMetadata) payload;
                Logger2.log(3, "Replay screenshots for session " + sessionMetadata.uuid + " sent successfully");
                SessionReplayCleaner sessionReplayCleaner = (SessionReplayCleaner) owner;
                SessionFiles sessionFiles = (SessionFiles) sink;
                ReplayMetadataHandler metadataHandler = sessionReplayCleaner.metadataHandler;
                String uuid = sessionMetadata.uuid;
                // Screenshots are the final step. The status becomes SYNCED, then the session
                // directory is deleted if it still exists, and finally the session's metadata is
                // deleted.
                metadataHandler.updateStatus(uuid, "SYNCED");
                File sessionDirectory = sessionFiles.getSessionDirectory();
                if (!sessionDirectory.exists()) {
                    sessionDirectory = null;
                }
                if (sessionDirectory != null) {
                    FileUtils.deleteSafely(sessionDirectory);
                }
                metadataHandler.deleteSession(uuid);
                Logger2.log(3, "Replay dir & metadata for session " + uuid + " deleted");
                break;
            }
            default: {
                RequestResponse requestResponse = (RequestResponse) o;
                CoreTaskHandler coreTaskHandler = (CoreTaskHandler) sink;
                CoreTaskHandler.logCore("Synced a batch of " + ((SessionsBatchDTO) payload).getSessions().size() + " session/s.");
                Lazy lazy = CorePreferences.lazyStore;
                PreferenceStore store = (PreferenceStore) lazy.getValue();
                if (store != null) {
                    // After this reset to 0, a later rate-limit error computes its limit from a
                    // start of 0, unless the start time is stored again before then.
                    store.putLong(0L, "last_sessions_request_started_at");
                }
                HandlerProvider handlerProvider = (HandlerProvider) coreTaskHandler.holder;
                List list = (List) owner;
                // The synced id list goes through the same mark and delete calls as the
                // rate-limited path.
                handlerProvider.markSessionsError(list);
                HandlerProvider.deleteSessionsById(list);
                break;
            }
        }
    }

    public SessionSyncCallback(SessionMetadata sessionMetadata, SessionReplayCleaner sessionReplayCleaner, SessionFiles sessionFiles, int kind) {
        this.kind = kind;
        this.payload = sessionMetadata;
        this.owner = sessionReplayCleaner;
        this.sink = sessionFiles;
    }
}
