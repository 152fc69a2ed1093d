/*
 * Enumerates elements from an Asn1Reader one step ahead: nextObject holds the element that
 * nextElement will return, and each call reads its successor. Both fields must be set before first
 * use, and a null nextObject ends the run.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class Asn1Iterator implements Enumeration {
    public Asn1Element nextObject;
    public Asn1Reader parser;

    public final Asn1Element readNext() {
        try {
            return this.parser.readObject();
        } catch (IOException e) {
            // Wrapped because Enumeration methods cannot throw the checked IOException.
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        Asn1Element element = this.nextObject;
        if (element == null) {
            throw new NoSuchElementException();
        }
        this.nextObject = readNext();
        return element;
    }
}
