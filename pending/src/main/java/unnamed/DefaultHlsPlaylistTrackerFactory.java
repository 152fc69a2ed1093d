/*
 * Implements HlsPlaylistTracker.Factory by building a new DefaultHlsPlaylistTracker from the four
 * arguments on every call, so trackers returned by separate calls share no tracker state.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** Default {@link HlsPlaylistTracker} factory. */
public final class DefaultHlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
  @Override
  public HlsPlaylistTracker createTracker(
      HlsDataSourceFactory dataSourceFactory,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      HlsPlaylistParserFactory playlistParserFactory,
      CmcdConfiguration cmcdConfiguration) {
    // The arguments go to the constructor in the order they arrive, and none of them is checked or
    // replaced here.
    return new DefaultHlsPlaylistTracker(
        dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory, cmcdConfiguration);
  }
}
