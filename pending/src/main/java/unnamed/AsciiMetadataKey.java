/*
 * Header key for ASCII values. toBytes turns a value into text with the marshaller and encodes it
 * with CharsetHolder.CHARSET. parseBytes decodes with the same charset and hands the text back to
 * the marshaller.
 */
package unnamed;

import java.nio.charset.Charset;

public final class AsciiMetadataKey extends HeaderKey {
    public final AsciiValueMarshaller marshaller;

    public AsciiMetadataKey(String name, AsciiValueMarshaller marshaller) {
        super(marshaller, name, false);
        // Names ending in -bin are refused, because that suffix marks binary headers.
        Checks.checkArgument(name, "-bin", "ASCII header is named %s.  Only binary headers may end with %s", !name.endsWith("-bin"));
        Checks.checkNotNull(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override
    public final byte[] toBytes(Object obj) {
        String asciiString = this.marshaller.toAsciiString(obj);
        // A null string from the marshaller fails here instead of during encoding.
        Checks.checkNotNull(asciiString, "null marshaller.toAsciiString()");
        Charset charset = CharsetHolder.CHARSET;
        byte[] bytes = asciiString.getBytes(charset);
        return bytes;
    }

    @Override
    public final Object parseBytes(byte[] bytes) {
        Charset charset = CharsetHolder.CHARSET;

        String str = new String(bytes, charset);
        return this.marshaller.parseAsciiString(str);
    }
}
