/*
 * Remembers a tag and a length, and asks its ObjectSource to read that object on every request.
 * getLoadedObject does the same read but rethrows any IOException as an unchecked
 * ASN1ParsingException that carries only the message.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class LazyObjectParser implements ObjectReader, ObjectSupplier {
    public final int length;
    public final ObjectSource objectSource;
    public final int tag;

    public LazyObjectParser(int tag, int length, ObjectSource objectSource) {
        this.tag = tag;
        this.length = length;
        this.objectSource = objectSource;
    }

    @Override
    public ParsedObject readObject() throws IOException {
        return this.objectSource.readObject(this.tag, this.length);
    }

    @Override
    public final ParsedObject getLoadedObject() {
        try {
            return readObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
