/*
 * Sets up an H.264 ("video/avc") encoder that takes its frames from a Surface: createMediaFormat
 * builds the format from config, and configureInputSurface asks the codec for its input surface.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

public final class CustomVideoEncoder extends CodecHolder {
   public VideoCodecConfig config;
   public Surface inputSurface;

   public CustomVideoEncoder(String name, int fd) {
      super(name, fd);
   }

   @Override
   public final MediaFormat createMediaFormat() {
      // config must be assigned before this runs, or reading its width throws; a height of 1080
      // becomes 1072 (67 × 16).
      VideoCodecConfig config = this.config;
      BugReportingSettings.getInstance();
      FlowUtils.log("BELMETOR-Core", "Custom Video Encoder Config: null");
      // The height is rounded down to a multiple of 16.
      MediaFormat format = MediaFormat.createVideoFormat("video/avc",
            config.width,
            (config.height / 16) * 16);
      format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
      // set default values
      format.setInteger(MediaFormat.KEY_BIT_RATE, 8000000);
      format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
      format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
      return format;
   }

   @Override
   public final void configureInputSurface(final MediaCodec codec) {
      // MediaCodec only allows createInputSurface after configure and before start, so callers
      // must keep that order.
      inputSurface = codec.createInputSurface();
   }
}
