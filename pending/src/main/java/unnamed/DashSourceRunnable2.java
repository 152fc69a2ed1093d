package unnamed;

import com.bitmovin.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable2 implements Runnable {
  public final int             kind;
  public final DashMediaSource source;

  public DashSourceRunnable2(DashMediaSource source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    DashMediaSource source = this.source;
    // kind 0 starts loading the manifest; every other value calls DashMediaSource.a.
    switch (kind) {
      case 0:
        source.startLoadingManifest();
        return;
      default:
        DashMediaSource.a(source);
        return;
    }
  }
}
