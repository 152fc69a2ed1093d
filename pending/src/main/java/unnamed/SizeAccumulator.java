/*
 * Consumer that writes each element into a shared buffer and adds its size to a running total.
 */
package unnamed;

import java.util.function.Consumer;

public final class SizeAccumulator implements Consumer {
    public ValueStack buffer;
    public int base;
    public ElementWriter writer;
    public int total;

    @Override
    public final void accept(Object obj) {
        // The int slot is reserved before writing, so its index comes before anything the writer
        // appends, and it receives the size once that is known.
        int appendInt = this.buffer.appendInt();
        int size = this.writer.write(obj, this.buffer);
        this.buffer.intValues[appendInt] = size;
        int previousTotal = this.total;
        int baseSize = this.base;
        // Example: for size 5 and base 1, total grows by prefixSize(5) plus 6.
        this.total = SizeUtils.prefixSize(size) + baseSize + size + previousTotal;
    }
}
