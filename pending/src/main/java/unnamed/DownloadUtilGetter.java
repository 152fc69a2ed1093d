/*
 * Defers building one download component until invoke runs. The constructor stores a
 * DownloadUtilImpl and a selector, and invoke passes that instance to one of five factory
 * accessors on DownloadUtilImpl, chosen by the selector.
 */
package unnamed;

import com.obdavex.mva.core.download.DownloadUtilImpl;

import kotlin.jvm.functions.Function0;

public final class DownloadUtilGetter implements Function0 {
    public final int index;
    public final DownloadUtilImpl downloadUtil;

    public DownloadUtilGetter(DownloadUtilImpl downloadUtilImpl, int i) {
        this.index = i;
        this.downloadUtil = downloadUtilImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DownloadUtilImpl.access$createDownloadManager(this.downloadUtil);
            case 1:
                return DownloadUtilImpl.access$createNotificationHelper(this.downloadUtil);
            case 2:
                return DownloadUtilImpl.access$createDatabaseProvider(this.downloadUtil);
            case 3:
                return DownloadUtilImpl.access$createStreamingCache(this.downloadUtil);
            // Every selector other than 0 to 3, negative values included, builds the playback data
            // source factory.
            default:
                return DownloadUtilImpl.access$createPlaybackDataSourceFactory(this.downloadUtil);
        }
    }
}
