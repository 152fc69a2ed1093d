/*
 * Private key for the Rainbow scheme, holding four short arrays, an int array of sizes and an
 * array of layer parts. equals and hashCode both walk every array and every layer. getEncoded
 * copies the arrays into a KeyStructure, pairs it with the Rainbow algorithm identifier and
 * returns that encoding, or null when encoding fails.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class RainbowPrivateKey
    implements PrivateKey
{

    public final short alphas[][];
    public final short betas[];
    public final short deltas[];
    public final short gammas[][];
    public final PublicKeyPart layers[];
    public final int sizes[];

    /**
     * The arrays are stored as given, so later changes made by the caller through the same
     * references show through the key.
     */
    public RainbowPrivateKey(short aword0[][], short aword1[], short aword2[][], short aword3[], int ai[], PublicKeyPart apublickeypart[])
    {
        alphas = aword0;
        betas = aword1;
        gammas = aword2;
        deltas = aword3;
        sizes = ai;
        layers = apublickeypart;
    }

    public final boolean equals(Object obj)
    {
        boolean flag1 = false;
        boolean flag = flag1;
        if (obj != null)
        {
            flag = flag1;
            if (obj instanceof RainbowPrivateKey)
            {
                obj = (RainbowPrivateKey)obj;
                // All five arrays are compared first. The layer counts are then checked, and a
                // mismatch returns false before any layer is compared.
                flag = AnrEnvironment.shortArraysEqual2D(alphas, ((RainbowPrivateKey) (obj)).alphas) && AnrEnvironment.shortArraysEqual2D(gammas, ((RainbowPrivateKey) (obj)).gammas) && AnrEnvironment.shortArraysEqual(betas, ((RainbowPrivateKey) (obj)).betas) && AnrEnvironment.shortArraysEqual(deltas, ((RainbowPrivateKey) (obj)).deltas) && Arrays.equals(sizes, ((RainbowPrivateKey) (obj)).sizes);
                flag1 = flag;
                if (layers.length != ((RainbowPrivateKey) (obj)).layers.length)
                {
                    return false;
                }
                for (int i = layers.length - 1; i >= 0; i--)
                {
                    // &= does not short-circuit, so every layer's equals runs even after an
                    // earlier mismatch; any single false still makes the result false.
                    flag &= layers[i].equals(((RainbowPrivateKey) (obj)).layers[i]);
                }

                flag1 = flag;
            }
        }
        return flag1;
    }

    public final String getAlgorithm()
    {
        return "Rainbow";
    }

    public final byte[] getEncoded()
    {
        KeyStructure keystructure = new KeyStructure();
        keystructure.version = new Version2(1L);
        keystructure.alphas = AnrEnvironment.toByteArray2D(alphas);
        keystructure.betas = AnrEnvironment.toByteArray(betas);
        keystructure.gammas = AnrEnvironment.toByteArray2D(gammas);
        keystructure.deltas = AnrEnvironment.toByteArray(deltas);
        // Each size is narrowed to a byte, which keeps only the low 8 bits; for example, 300 is
        // stored as 44.
        byte abyte0[] = new byte[sizes.length];
        for (int i = 0; i < sizes.length; i++)
        {
            abyte0[i] = (byte)sizes[i];
        }

        keystructure.sizes = abyte0;
        keystructure.layers = layers;
        try
        {
            AlgorithmId algorithmid = new AlgorithmId(OidConstants.rainbow, DerNull.INSTANCE);
            return (new KeyParameterHolder(algorithmid, keystructure, null, null)).getEncoded();
        }
        catch (IOException ioexception)
        {
            return null;
        }
    }

    public final String getFormat()
    {
        return "PKCS#8";
    }

    public final int hashCode()
    {
        int i1 = layers.length;
        // The hash starts from the layer count and folds in each part by multiplying by 37 and
        // adding. It covers the same fields that equals compares, then adds the layers from last
        // to first, so keys that are equal hash equally.
        int i = (i1 * 37 + SharedUtilsKt.hashShortArray2D(alphas)) * 37;
        int j = (SharedUtilsKt.hashShortArray(betas) + i) * 37;
        int k = (SharedUtilsKt.hashShortArray2D(gammas) + j) * 37;
        int l = (SharedUtilsKt.hashShortArray(deltas) + k) * 37;
        int i2 = SharedUtilsKt.hashIntArray(sizes) + l;
        for (int n = i1 - 1; n >= 0; n--)
        {
            i2 = i2 * 37 + layers[n].hashCode();
        }

        return i2;
    }
}
