/*
 * Static wrappers, each a single call on an Android framework type. They create named RenderNodes,
 * a performance point and media sessions, read MediaFormat keys with fallback values, remove a
 * key, map an inspector property and start a foreground service. The fallbacks differ by key: -1
 * for most sizes and rates, 0 for delays and rotation, 1.0 for pixel ratio and Long.MAX_VALUE for
 * the subsample offset. Callers must test against the fallback for the key they read.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;

public abstract class MediaApi
{

    public static RenderNode createMainLayerNode()
    {
        return new RenderNode("OffscreenLayer.main");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint()
    {
        // Describes 1280 by 720 video at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaSession createMediaSession(Context context)
    {
        // The session tag is fixed, and the Bundle is passed as null.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static MediaSession createMediaSessionWithBundle(Context context, String s, Bundle bundle)
    {
        return new MediaSession(context, s, bundle);
    }

    public static int getBitrate(MediaFormat mediaformat)
    {
        // A missing key returns -1, which no real bitrate would be.
        return mediaformat.getInteger("bitrate", -1);
    }

    public static int getChannelCount(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("channel-count", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaformat)
    {
        // Delay and padding fall back to 0, so a missing key and an explicit zero look the same.
        return mediaformat.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(MediaFormat mediaformat)
    {
        return mediaformat.getFloat("frame-rate", -1F);
    }

    public static int getHeight(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("height", -1);
    }

    public static int getIntegerByKey(MediaFormat mediaformat, String s)
    {
        // This general lookup also falls back to 0, so a missing key and a stored 0 can't be told
        // apart.
        return mediaformat.getInteger(s, 0);
    }

    public static int getMaxInputSize(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("max-input-size", -1);
    }

    public static int getPcmEncoding(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("exo-pcm-encoding", -1);
    }

    public static float getPixelAspectRatio(MediaFormat mediaformat)
    {
        // Falls back to 1.0, meaning square pixels when the key is absent.
        return mediaformat.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static int getRotationDegrees(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("sample-rate", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaformat)
    {
        // An absent key returns Long.MAX_VALUE, which callers must treat as unset rather than as
        // an offset.
        return mediaformat.getLong("subsample-offset-us-long", 0x7fffffffffffffffL);
    }

    public static int getWidth(MediaFormat mediaformat)
    {
        return mediaformat.getInteger("width", -1);
    }

    public static int mapIconPadding(PropertyMapper propertymapper, int i)
    {
        // Registers iconPadding as an int property under attribute id i and returns the id the
        // mapper assigns.
        return propertymapper.mapInt("iconPadding", i);
    }

    public static void removeCodecsString(MediaFormat mediaformat)
    {
        mediaformat.removeKey("codecs-string");
    }

    public static RenderNode createShadowLayerNode()
    {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void startForegroundService(Service service, int i, Notification notification)
    {
        // Uses the three-argument startForeground overload, which takes a service type flag, here
        // 32; that overload needs API level 29 or later.
        service.startForeground(i, notification, 32);
    }

}
