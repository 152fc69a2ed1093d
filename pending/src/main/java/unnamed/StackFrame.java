/*
 * Immutable stack frame record made of program counter, symbol, file, offset and importance.
 * Equality, hashing and text output all use these five fields, and of them only file is handled as
 * nullable.
 */
package unnamed;

public final class StackFrame extends AbstractFrame {
    public final String file;
    public final int importance;
    public final long offset;
    public final long pc;
    public final String symbol;

    /**
     * Symbol is dereferenced without a null check in both equals and hashCode, so callers are
     * expected to pass a non-null symbol.
     */
    public StackFrame(String symbol, long pc, long offset, int importance, String file) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractFrame) {
            StackFrame other = (StackFrame) (AbstractFrame) obj;
            String file = this.file;
            // All five fields must match. File compares null-safely, while pc, offset and
            // importance compare by value.
            if (this.pc == other.pc && this.symbol.equals(other.symbol) && ((file != null ? file.equals(other.file) : other.file == null) && this.offset == other.offset && this.importance == other.importance)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each long is folded to int as its high half xor its low half; for example, pc
        // 0x100000002 folds to 3. Each folded value is then mixed into the running hash with xor
        // and a multiply by 1000003.
        int hashCode = ((((int) (pc ^ (pc >>> 32))) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        String file = this.file;
        int fileHash = (hashCode ^ (file == null ? 0 : file.hashCode())) * 1000003;
        long offset = this.offset;
        return ((fileHash ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        return GeneralHelpers.appendIntAndString(sb, "}", this.importance);
    }
}
