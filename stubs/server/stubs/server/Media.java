// Part of the stand-in for the app's servers (not the real media host): answers the app's audio
// and video files with one tiny WAV of silence, made here at start, since no media files are
// stored (a player recognises the WAV by its header whatever the path's extension). An HLS video
// (.m3u8) is a playlist of one segment (.m4s) holding the same silence as raw PCM in fragmented MP4,
// the one container of HLS segments that a player plays without a decoder.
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

    /** A VOD HLS playlist of one segment, clip.m4s beside it, of SECONDS. */
    static MockResponse playlist(Call call) {
        String body = "#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:" + SECONDS + "\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:" + SECONDS + ".0,\nclip.m4s\n#EXT-X-ENDLIST\n";
        return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(body);
    }

    static final byte[] CLIP = clip(SAMPLE_RATE / 10, SECONDS * 10);

    /** An HLS segment: SECONDS of 16-bit mono silence ('sowt') in fragmented MP4, with its own moov. */
    static MockResponse segment(Call call) {
        return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(CLIP));
    }

    /** ftyp, moov (one sound track, mvex) and one moof of count samples of frames each, then mdat. */
    private static byte[] clip(int frames, int count) {
        byte[] matrix = ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000)
                .putInt(0).putInt(0).putInt(0).putInt(0x40000000).array();
        byte[] mvhd = box("mvhd", ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]).put(matrix).put(new byte[24]).putInt(2).array());
        byte[] tkhd = box("tkhd", ByteBuffer.allocate(84).putInt(7).putInt(0).putInt(0).putInt(1).putInt(0).putInt(0)
                .put(new byte[8]).putShort((short) 0).putShort((short) 0).putShort((short) 0x100).putShort((short) 0)
                .put(matrix).putInt(0).putInt(0).array());
        byte[] mdhd = box("mdhd", ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(SAMPLE_RATE).putInt(0)
                .putShort((short) 0x55c4).putShort((short) 0).array());
        byte[] hdlr = box("hdlr", ByteBuffer.allocate(25).putInt(0).putInt(0).put("soun".getBytes()).array());
        byte[] sowt = box("sowt", ByteBuffer.allocate(28).put(new byte[6]).putShort((short) 1).put(new byte[8])
                .putShort((short) 1).putShort((short) 16).putInt(0).putInt(SAMPLE_RATE << 16).array());
        byte[] stbl = box("stbl", box("stsd", ByteBuffer.allocate(8).putInt(0).putInt(1).array(), sowt),
                box("stts", new byte[8]), box("stsc", new byte[8]), box("stsz", new byte[12]), box("stco", new byte[8]));
        byte[] dinf = box("dinf", box("dref", ByteBuffer.allocate(8).putInt(0).putInt(1).array(),
                box("url ", ByteBuffer.allocate(4).putInt(1).array())));
        byte[] minf = box("minf", box("smhd", new byte[8]), dinf, stbl);
        byte[] trex = box("trex", ByteBuffer.allocate(24).putInt(0).putInt(1).putInt(1).putInt(0).putInt(0).putInt(0).array());
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)), box("mvex", trex));
        ByteBuffer trunBody = ByteBuffer.allocate(12 + count * 8).putInt(0x301).putInt(count).putInt(0);
        for (int i = 0; i < count; i++) {
            trunBody.putInt(frames).putInt(frames * 2);
        }
        byte[] traf = box("traf", box("tfhd", ByteBuffer.allocate(8).putInt(0x20000).putInt(1).array()),
                box("tfdt", ByteBuffer.allocate(12).putInt(0x1000000).putLong(0).array()), box("trun", trunBody.array()));
        byte[] moof = box("moof", box("mfhd", ByteBuffer.allocate(8).putInt(0).putInt(1).array()), traf);
        // trun's data offset (from the start of moof) is moof's size and mdat's header
        ByteBuffer.wrap(moof).putInt(moof.length - trunBody.capacity() + 8, moof.length + 8);
        byte[] ftyp = box("ftyp", ByteBuffer.allocate(16).put("iso6".getBytes()).putInt(0).put("iso6mp41".getBytes()).array());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp);
        out.writeBytes(moov);
        out.writeBytes(moof);
        out.writeBytes(box("mdat", new byte[frames * 2 * count]));
        return out.toByteArray();
    }

    /** An MP4 box of type with the parts as its content. */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        return ByteBuffer.allocate(8 + content.size()).putInt(8 + content.size()).put(type.getBytes())
                .put(content.toByteArray()).array();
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
