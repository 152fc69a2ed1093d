/*
 * Generates time-ordered UUIDs from a shared 10-byte random buffer and the last timestamp seen.
 * Both are held in static fields and guarded by one ReentrantLock, so concurrent callers update
 * the buffer one at a time. If clock is set it supplies the time; otherwise the system clock is
 * read.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public abstract class UuidGenerator {
    public static final byte[] randomBytes = new byte[10];
    public static final ReentrantLock lock = new ReentrantLock();
    public static final SecureRandom random = new SecureRandom();
    public static long lastTimestamp = -1;
    public static TimeSource clock;

    // Combines the four bytes starting at index i into a big-endian int.
    public static long readInt(int i, byte[] data) {
        // The arithmetic is done in int, so a first byte of 0x80 or above makes the widened long
        // negative; callers shift or mask that sign away.
        return (data[i + 3] & 255) + ((data[i] << 24) + ((data[i + 1] & 255) << 16) + ((data[i + 2] & 255) << 8));
    }

    // Builds a version 7 UUID: the millisecond timestamp followed by random bits,
    // which are incremented instead of regenerated within the same millisecond.
    public static UUID nextUuid() {
        // The time is read before the lock is taken, so any time other than the last one, earlier
        // or later, draws fresh random bytes.
        long time = clock != null ? clock.currentTimeMillis() : System.currentTimeMillis();
        lock.lock();
        long mostSigBits;
        long leastSigBits;
        try {
            if (time == lastTimestamp) {
                boolean carry = true;
                // Adds one to the buffer as an 80-bit big-endian number; for example, if bytes 8
                // and 9 are 0x12 0xFF they become 0x13 0x00, and the carry stops at byte 8.
                for (int i = 9; -1 < i; i--) {
                    if (carry) {
                        boolean overflowed = randomBytes[i] == -1;
                        randomBytes[i] = (byte) (randomBytes[i] + 1);
                        carry = overflowed;
                    }
                }
                // A carry that survives the loop means all ten bytes wrapped from 0xFF to 0x00
                // within one millisecond.
                if (carry) {
                    throw new IllegalStateException("overflow on same millisecond");
                }
            } else {
                lastTimestamp = time;
                random.nextBytes(randomBytes);
            }
            // Bytes 2 to 5 go into the upper half of the low word; shifting left by 32 discards
            // readInt's sign extension.
            leastSigBits = readInt(2, randomBytes) << 32;
            // The millisecond time fills bits 16 to 63 and bytes 0 and 1 fill bits 0 to 15; bits
            // 12 to 15 are then overwritten with 0111.
            mostSigBits = ((((randomBytes[1] & 0xFF) + ((randomBytes[0] & 255) << 8)) | (time << 16))
                    & ~0xF000L) | 0x7000L;
            // Shifting left by 32 and then unsigned right by 32 zero-extends bytes 6 to 9, so
            // their sign cannot spill into bytes 2 to 5 when added.
            long lowBits = (readInt(6, randomBytes) << 32) >>> 32;
            // Clearing the top two bits and then setting the highest leaves the variant bits as 10
            // and 62 bits from the buffer.
            leastSigBits = (((leastSigBits + lowBits) << 2) >>> 2) | (0x8000000000000000L);
        } finally {
            lock.unlock();
        }
        return new UUID(mostSigBits, leastSigBits);
    }
}
