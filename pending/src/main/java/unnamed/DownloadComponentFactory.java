/*
 * Lazily builds the media download components of a DownloadModule, one kind per mode, for use as
 * Function0 initializers. Several cases read other lazy module values through getValue(). The
 * download manager needs the database provider and HTTP factory, the streaming cache needs the
 * database provider, and the playback factory needs the streaming cache and HTTP factory. Those
 * values are therefore created on first use.
 */
package unnamed;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.obdavex.mva.core.download.PlaybackCacheFactory;
import com.obdavex.mva.core.download.StreamingCache;
import com.obdavex.mva.core.download.StreamingCacheType;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class DownloadComponentFactory implements Function0 {
    public final int mode;
    public final DownloadModule module;

    public DownloadComponentFactory(DownloadModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DownloadModule downloadModule = this.module;
                // Each time this case runs, it creates a new fixed pool of ten threads on which
                // the manager runs its downloads.
                DownloadManager downloadManager = new DownloadManager(downloadModule.context, (DatabaseProvider) downloadModule.databaseProvider.getValue(), downloadModule.downloadCache, (HttpDataSource.Factory) downloadModule.httpDataSourceFactory.getValue(), Executors.newFixedThreadPool(10));
                return downloadManager;
            case 1:
                // Notifications are built for the "download_channel" channel id.
                DownloadNotificationHelper notificationHelper = new DownloadNotificationHelper(this.module.context, "download_channel");
                return notificationHelper;
            case 2:
                StandaloneDatabaseProvider standaloneDatabaseProvider = new StandaloneDatabaseProvider(this.module.context);
                return standaloneDatabaseProvider;
            case 3:
                StreamingCache.Companion companion = StreamingCache.Companion;
                DownloadModule cacheModule = this.module;
                // Gets the shared StreamingCache for the MEDITATION type and returns its cache,
                // not the StreamingCache object itself.
                return companion.getInstance(cacheModule.context, (DatabaseProvider) cacheModule.databaseProvider.getValue(), StreamingCacheType.MEDITATION).getCache();
            default:
                PlaybackCacheFactory playbackCacheFactory = PlaybackCacheFactory.INSTANCE;
                DownloadModule playbackModule = this.module;
                // Any mode other than 0 to 3 builds the playback source from the download cache,
                // the streaming cache cast to SimpleCache, and a DefaultDataSource factory that
                // wraps the HTTP factory.
                return playbackCacheFactory.create(playbackModule.downloadCache, (SimpleCache) playbackModule.streamingCache.getValue(), new DefaultDataSource.Factory(playbackModule.context, (HttpDataSource.Factory) playbackModule.httpDataSourceFactory.getValue()));
        }
    }
}
