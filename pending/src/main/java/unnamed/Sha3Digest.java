/*
 * A SHA-3 digest built on a sponge. The one-argument constructor accepts only 224, 256, 384 or 512
 * bits. doFinal finishes absorbing, writes the output at the given offset, and resets the sponge
 * for the next message.
 */
package unnamed;

public final class Sha3Digest extends SpongeDigest {
    public Sha3Digest(int i) {
        super(checkBitLength(i));
    }

    /**
     * This constructor passes i straight to the sponge without the SHA-3 length check.
     */
    public Sha3Digest(int i, int i2) {
        super(i);
    }

    // Rejects bit lengths that SHA-3 does not define
    private static int checkBitLength(int i) {
        if (i != 224 && i != 256 && i != 384 && i != 512) {
            throw new IllegalArgumentException(ComposeNodeHelper.join(i, "'bitLength' ", " not supported for SHA-3"));
        }
        return i;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA3-" + this.outputLength;
    }

    @Override
    public final int doFinal(int i, byte[] bArr) {
        absorbBits(2, 2);
        squeeze(bArr, i, this.outputLength);
        initialize(this.outputLength);
        return getDigestSize();
    }
}
