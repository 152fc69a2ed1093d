/*
 * Defines ZERO and, at class load, evaluates a large hex BigInteger and two logarithms.
 */
package unnamed;

import java.math.BigInteger;

public abstract class MathConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Each result here is discarded; only the class-load work happens.
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0d);
        Math.log(2.0d);
    }
}
