/*
 * Packs many different deferred actions into one Runnable: kind picks a branch, and target and
 * argument are cast to that branch's types, so a wrong pairing fails with ClassCastException only
 * when run is called. Most branches hand the pair to a static helper from a media, fragment,
 * window or in-app messaging library. Others hold the logic inline: completing a pending result
 * from a Callable or supplier, styling a network button, stamping a task's time before running it,
 * and reacting to a changed Firestore user.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.bitmovin.media3.exoplayer.analytics.MediaMetricsListener;
import com.bitmovin.media3.exoplayer.hls.HlsMediaChunk;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import kotlin.Unit;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument are stored untyped; the kind given here decides at run time which casts
     * apply to them.
     */
    public RunnableDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) this.target, (ViewGroup) this.argument);
                return;
            case 1:
                // Runs the callable on the current thread. A result goes to setValue; an Exception
                // thrown by the callable, or by setValue itself, goes to setError. Throwables that
                // are not Exceptions are not caught and escape run.
                Callable callable = (Callable) this.target;
                TypedDelegate typedDelegate = (TypedDelegate) this.argument;
                try {
                    typedDelegate.setValue(callable.call());
                    return;
                } catch (Exception e) {
                    typedDelegate.setError(e);
                    return;
                }
            case 2:
                DiscoverNetworkListItemModel discoverNetworkListItemModel = (DiscoverNetworkListItemModel) this.target;
                MVButton mVButton = (MVButton) this.argument;
                // Three outcomes. Available and not joined gets a text, two colors from resource
                // ids and no icon. Available and joined returns below, leaving the button as it
                // was. Not available gets the locked styling further down.
                if (discoverNetworkListItemModel.available && !discoverNetworkListItemModel.joined) {
                    mVButton.setText(mVButton.getContext().getText(2132017881));
                    mVButton.setTextColor(ContextCompat.getColor(mVButton.getContext(), 2131101152));
                    mVButton.setBackgroundColor(ContextCompat.getColor(mVButton.getContext(), 2131101720));
                    mVButton.setIcon(null);
                    return;
                }
                if (discoverNetworkListItemModel.available) {
                    return;
                }
                // Not available: the text is cleared, and the button shows the lock icon with
                // black text on a yellow background.
                mVButton.setText(null);
                mVButton.setTextColor(ContextCompat.getColor(mVButton.getContext(), R.color.black));
                mVButton.setBackgroundColor(ContextCompat.getColor(mVButton.getContext(), R.color.yellow));
                mVButton.setIcon(ContextCompat.getDrawable(mVButton.getContext(), R.drawable.ic_lock_upsales_black_18));
                return;
            case 3:
                DiscoverNetworkSearchModel discoverNetworkSearchModel = (DiscoverNetworkSearchModel) this.target;
                MVButton searchButton = (MVButton) this.argument;
                // Checked in the order joined, then available, then neither. Unlike the list item
                // case, a joined model is restyled here, and a model that is both joined and
                // available takes this joined branch.
                if (discoverNetworkSearchModel.joined) {
                    searchButton.setText(searchButton.getContext().getText(2132017883));
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.getContext(), 2131101711));
                    searchButton.setBackground(ContextCompat.getDrawable(searchButton.getContext(), 2131231147));
                    searchButton.setIcon(null);
                    return;
                }
                if (discoverNetworkSearchModel.available) {
                    searchButton.setText(searchButton.getContext().getText(2132017881));
                    searchButton.setTextColor(ContextCompat.getColor(searchButton.getContext(), 2131101711));
                    searchButton.setBackground(ContextCompat.getDrawable(searchButton.getContext(), 2131231146));
                    searchButton.setIcon(null);
                    return;
                }
                // Neither joined nor available: no text, black text, a third background and the
                // lock icon.
                searchButton.setText(null);
                searchButton.setTextColor(ContextCompat.getColor(searchButton.getContext(), R.color.black));
                searchButton.setBackground(ContextCompat.getDrawable(searchButton.getContext(), 2131231148));
                searchButton.setIcon(ContextCompat.getDrawable(searchButton.getContext(), R.drawable.ic_lock_upsales_black_18));
                return;
            case 4:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 5:
                DownloadHelper.d((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 6:
                androidx.media3.exoplayer.offline.DownloadHelper.b((androidx.media3.exoplayer.offline.DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 7:
                androidx.media3.exoplayer.offline.DownloadHelper.e((androidx.media3.exoplayer.offline.DownloadHelper) this.target, (androidx.media3.exoplayer.offline.DownloadHelper.Callback) this.argument);
                return;
            case 8:
                DownloadHelper.b((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 9:
                DownloadService.DownloadManagerHelper.a((DownloadService.DownloadManagerHelper) this.target, (DownloadService) this.argument);
                return;
            case 10:
                TimedTask timedTask = (TimedTask) this.target;
                DeferredActionRunnable deferredActionRunnable = (DeferredActionRunnable) this.argument;
                // getClass() throws NullPointerException for a null task before its timestamp is
                // touched.
                timedTask.getClass();
                // The timestamp is set to the current epoch milliseconds before the deferred
                // action runs, so the action already sees the new time.
                timedTask.timestamp = new Date().getTime();
                deferredActionRunnable.run();
                return;
            case 11:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
            case 12:
                ((ActivityLauncher) this.target).showOverlayButton((Activity) this.argument, null);
                return;
            case 13:
                SyncEngineHolder syncEngineHolder = (SyncEngineHolder) this.target;
                AuthUser authUser = (AuthUser) this.argument;
                // The sync engine must already be set when a credential change arrives.
                FileUtils2.checkArgument(syncEngineHolder.syncEngine != null, "SyncEngine not yet initialized");
                Logger4.debug("FirestoreClient", "Credential changed. Current user: %s", authUser.uid);
                SyncEngine syncEngine = (SyncEngine) syncEngineHolder.syncEngine;
                // This comparison is made before currentUser is overwritten. The cleanup below
                // runs only when the user differs, but the stream restart after it happens either
                // way once the remote store has started.
                boolean userChanged = !((AuthUser) syncEngine.currentUser).equals(authUser);
                syncEngine.currentUser = authUser;
                if (userChanged) {
                    // Every task waiting on pending writes is failed with a CANCELLED
                    // FirebaseFirestoreException, then the map is cleared, so no waiter from the
                    // previous user stays open.
                    HashMap hashMap = (HashMap) syncEngine.pendingWrites;
                    Iterator it = hashMap.entrySet().iterator();
                    while (it.hasNext()) {
                        for (TaskCompletionSource taskCompletionSource : (List<TaskCompletionSource>) ((Map.Entry) it.next()).getValue()) {
                            taskCompletionSource.setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirestoreErrorCode.CANCELLED));
                        }
                    }
                    hashMap.clear();
                    LocalStore2 localStore2 = (LocalStore2) syncEngine.localStore;
                    BelmetorUtils belmetorUtils = localStore2.executor;
                    // Batches are read before and after switchUser, so the keys of both the old
                    // and the new user's mutations are refreshed. The index manager and mutation
                    // queue start tasks are scheduled between the two reads.
                    List<MutationBatch> allMutationBatches = localStore2.mutationQueue.getAllMutationBatches();
                    localStore2.switchUser(authUser);
                    belmetorUtils.scheduleTask("Start IndexManager", new StartTaskRunnable(localStore2, 0));
                    belmetorUtils.scheduleTask("Start MutationQueue", new StartTaskRunnable(localStore2, 1));
                    List<MutationBatch> batchesAfterSwitch = localStore2.mutationQueue.getAllMutationBatches();
                    // Starts from the empty key set; the result of each add is kept by
                    // reassignment.
                    DocumentKeySet documentKeySet = DocumentKey.EMPTY;
                    // Collect the keys touched by the batches of both the old and the new user
                    for (List<MutationBatch> list : Arrays.asList(allMutationBatches, batchesAfterSwitch)) {
                        for (MutationBatch mutationBatch : list) {
                            Iterator keyIterator = mutationBatch.keys.iterator();
                            while (keyIterator.hasNext()) {
                                documentKeySet = documentKeySet.add(((DocumentKeyRef) keyIterator.next()).key);
                            }
                        }
                    }
                    // The union of keys is pruned through the reference delegate and passed to
                    // emitChanges with a null second argument.
                    syncEngine.emitChanges(localStore2.referenceDelegate.pruneKeys(documentKeySet), null);
                }
                RemoteStore remoteStore = (RemoteStore) syncEngine.remoteStore;
                // Streams are restarted only if the remote store has started; otherwise the change
                // ends with the new user recorded on the sync engine.
                if (remoteStore.started) {
                    Logger4.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                    return;
                }
                return;
            case 14:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 15:
                FragmentStrictMode.a((String) this.target, (Violation) this.argument);
                return;
            case 16:
                ((ContinuationCallback2) this.target).onEvent((Event6) this.argument, Unit.a);
                return;
            case 17:
                HlsSampleStreamWrapper.a((HlsSampleStreamWrapper) this.target, (HlsMediaChunk) this.argument);
                return;
            case 18:
                // Same completion pattern as kind 1, but with a TaskCompletionSource: setResult on
                // success, and setException on any Exception thrown by the supplier or by
                // setResult.
                ValueSupplier3 supplier = (ValueSupplier3) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                try {
                    completionSource.setResult(supplier.get());
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            case 19:
                ((Consumer) this.target).accept((ChangeEvent) this.argument);
                return;
            case 20:
                LocalStore2 store = (LocalStore2) this.target;
                Snapshot3 snapshot = (Snapshot3) this.argument;
                store.mutationQueue.acknowledge(snapshot);
                return;
            case 21:
                LocationManagerCompat.a((androidx.core.util.Consumer) this.target, (Location) this.argument);
                return;
            case 22:
                ListenerRegistry4 registry = (ListenerRegistry4) this.target;
                ListenerEntry listenerEntry = (ListenerEntry) this.argument;
                // getClass() acts as a null check on the registry. The entry's owner is flushed
                // before the entry is added to the listener list.
                registry.getClass();
                listenerEntry.owner.flush();
                registry.listeners.add(listenerEntry);
                return;
            case 23:
                MediaBrowser.b((androidx.media3.common.util.Consumer) this.target, (MediaBrowser.Listener) this.argument);
                return;
            case 24:
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 25:
                MediaMetricsListener.d((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 26:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 27:
                MediaMetricsListener.b((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                return;
            case 28:
                MediaMetricsListener.c((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            default:
                // Every kind not listed above, including any value above 28, goes to the media
                // session service helper.
                MediaSessionService.e((MediaSessionService) this.target, (MediaNotification.Provider) this.argument);
                return;
        }
    }
}
