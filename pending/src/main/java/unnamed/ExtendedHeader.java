/*
 * Extends the Address serialization with three counts taken from a TripleCounter and written into
 * the byte array the base class builds.
 */
package unnamed;

public final class ExtendedHeader extends Address {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * The counts are copied as ints here, so later changes to the counter do not affect what
     * serialize writes.
     */
    public ExtendedHeader(TripleCounter counter) {
        super(counter);
        this.firstValue = counter.countA;
        this.secondValue = counter.countB;
        this.thirdValue = counter.countC;
    }

    @Override
    public final byte[] serialize() {
        // The three values are written at offsets 16, 20 and 24 of this same array, and that array
        // is returned.
        byte[] serialized = super.serialize();
        MessageTypeChecks.writeIntAt(this.firstValue, 16, serialized);
        MessageTypeChecks.writeIntAt(this.secondValue, 20, serialized);
        MessageTypeChecks.writeIntAt(this.thirdValue, 24, serialized);
        return serialized;
    }
}
