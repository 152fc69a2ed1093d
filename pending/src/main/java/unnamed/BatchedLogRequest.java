/*
 * Wraps a list of log requests as a value whose equality, hash and text form come only from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogRequestBase) {
            // Another instance matches when its list holds equal elements in the same order, as
            // ArrayList.equals decides.
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBase) object)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with a fixed constant by XOR, so equal lists still give equal
        // hashes.
        return this.logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BatchedLogRequest{logRequests=");
        stringBuilder.append(this.logRequests);
        stringBuilder.append("}");
        String result = stringBuilder.toString();
        return result;
    }
}
