/*
 * MediaDrm expiration listener that forwards each update, with its session id and expiry time, to
 * a static method of a FrameworkMediaDrm class. An int set at construction chooses between the
 * com.bitmovin.media3 class and the androidx.media3 class. The stored drm and listener objects go
 * along with each update.
 */
package unnamed;

import android.media.MediaDrm;

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;

/** Forwards {@link MediaDrm} expiration updates to a framework media DRM and its listener. */
public final class FrameworkExpirationListener
    implements android.media.MediaDrm.OnExpirationUpdateListener {

  /**
   * 0 routes to the com.bitmovin.media3 classes and any other value routes to androidx.media3, so
   * mediaDrm and listener must come from the matching package or the casts fail.
   */
  public final int otherParams;
  /**
   * Typed as Object so that one class can hold the types of either package.
   */
  public final Object mediaDrm;
  public final Object listener;

  public FrameworkExpirationListener(Object mediaDrm, Object listener, int i) {
    this.otherParams = i;
    this.mediaDrm = mediaDrm;
    this.listener = listener; }

  @Override
  public void onExpirationUpdate(MediaDrm drm, byte[] sessionId, long expirationTimeMs) {
    
   switch (otherParams) {
      case 0:
    FrameworkMediaDrm.d((FrameworkMediaDrm) this.mediaDrm,
        (ExoMediaDrm.OnExpirationUpdateListener) this.listener, drm, sessionId, expirationTimeMs);
    return;
      default: 
    androidx.media3.exoplayer.drm.FrameworkMediaDrm.a(
        (androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.mediaDrm,
        (androidx.media3.exoplayer.drm.ExoMediaDrm.OnExpirationUpdateListener) this.listener,
        drm, sessionId, expirationTimeMs);
    return; } } }
