// Part of the stand-in for the app's servers (not the real media host): answers the app's audio
// and video files with one tiny WAV of silence, made here at start, since no media files are
// stored (a player recognises the WAV by its header whatever the path's extension).
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Media {

    static final int SAMPLE_RATE = 8000;
    static final int SECONDS = 2;

    /** 16-bit mono PCM silence in a WAV container. */
    static final byte[] SILENCE = wav(new byte[SAMPLE_RATE * 2 * SECONDS]);

    /** The silent WAV for any audio path; a "bytes=N-" range gets the rest from N. */
    static MockResponse audio(Call call) {
        int from = 0;
        String range = call.request.getHeader("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            from = Math.min(Integer.parseInt(range.substring(6, range.indexOf('-'))), SILENCE.length);
        }
        Buffer body = new Buffer().write(SILENCE, from, SILENCE.length - from);
        MockResponse response = new MockResponse().setResponseCode(from == 0 ? 200 : 206)
                .setHeader("Content-Type", "audio/wav")
                .setHeader("Accept-Ranges", "bytes")
                .setBody(body);
        if (from > 0) {
            response.setHeader("Content-Range", "bytes " + from + "-" + (SILENCE.length - 1) + "/" + SILENCE.length);
        }
        return response;
    }

    private static byte[] wav(byte[] pcm) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(pcm.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        out.writeBytes(pcm);
        return out.toByteArray();
    }

    private Media() {}
}
