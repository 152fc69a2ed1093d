/*
 * Decodes header-block primitives from a buffered byte source: prefix-coded integers,
 * length-prefixed literal or Huffman-coded strings, and index lookups across a fixed static table
 * followed by a size-bounded dynamic table. The dynamic table is an array filled from the top
 * down. nextSlot is the next free index, the newest entry sits at nextSlot + 1 and the oldest at
 * the end. entryCount and tableSize track occupancy in entries and in summed Header.size. insert
 * keeps tableSize within tableSizeLimit through evict, and headerName resolves indexes against the
 * same layout.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {
    /**
     * Every header passed to insert is appended here, including ones too large to index, so this
     * list keeps insertion order regardless of eviction.
     */
    public final ArrayList dynamicTable = new ArrayList<>();
    public Header[] headerTable = new Header[8];
    /**
     * Starts at length - 1 because the array fills downward; it reaches -1 when the array is full.
     */
    public int nextSlot = 7;
    public int entryCount = 0;
    public int tableSize = 0;
    public int maxTableSize = 4096;
    public int tableSizeLimit = 4096;
    public final BufferedSource2 source;

    public HpackReader(ByteSource byteSource) {
        this.source = CoroutineLauncher.buffer(byteSource);
    }

    // Drops the oldest entries until the given number of bytes is freed; returns how many were dropped.
    public final int evict(int bytesToFree) {
        int evicted = 0;
        if (bytesToFree <= 0) {
            return 0;
        }
        // Walks from the end of the array, where the oldest entry lives, toward nextSlot,
        // subtracting each entry's size until the requested bytes are covered.
        int index = this.headerTable.length - 1;
        int slot;
        while (true) {
            slot = this.nextSlot;
            if (index < slot || bytesToFree <= 0) {
                break;
            }
            int size = this.headerTable[index].size;
            bytesToFree -= size;
            this.tableSize -= size;
            this.entryCount--;
            evicted++;
            index--;
        }
        Header[] headerArr = this.headerTable;
        // Shifts the survivors up by the number evicted so they end at the array's end again.
        // Example: entries at 7 (size 40) and 6 (size 50) with nextSlot 5; evict(30) drops index
        // 7, copies the entry at 6 into 7 and sets nextSlot to 6.
        System.arraycopy(headerArr, slot + 1, headerArr, slot + 1 + evicted, this.entryCount);
        this.nextSlot += evicted;
        return evicted;
    }

    /**
     * Indexes 0 to static length - 1 read the static table. Higher ones count into the dynamic
     * table from its newest entry, so index equal to the static length maps to nextSlot + 1.
     */
    public final UnknownFields headerName(int i) throws IOException {
        if (i >= 0) {
            Header[] headerArr = StaticHpackTable.entries;
            if (i <= headerArr.length - 1) {
                return headerArr[i].name;
            }
        }
        int length = i - StaticHpackTable.entries.length;
        int dynamicIndex = this.nextSlot + 1 + length;
        if (dynamicIndex >= 0) {
            Header[] headerArr2 = this.headerTable;
            if (dynamicIndex < headerArr2.length) {
                return headerArr2[dynamicIndex].name;
            }
        }
        // The reported value is length + 1 + static size, which equals i + 1.
        StringBuilder sb = new StringBuilder("Header index too large ");
        sb.append(length + 1 + StaticHpackTable.entries.length);
        throw new IOException(sb.toString());
    }

    public final void insert(Header header) {
        this.dynamicTable.add(header);
        int size = header.size;
        int limit = this.tableSizeLimit;
        // A header larger than the whole limit empties the dynamic table instead of being stored;
        // it has already been appended to the list above.
        if (size > limit) {
            Arrays.fill(this.headerTable, (Object) null);
            this.nextSlot = this.headerTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Frees only the overshoot: with tableSize 4000, size 200 and limit 4096, evict is asked
        // for 104 bytes. A zero or negative request returns at once.
        evict((this.tableSize + size) - limit);
        int newCount = this.entryCount + 1;
        Header[] headerArr = this.headerTable;
        // Doubling copies the old entries into the upper half, so their newest-to-oldest order is
        // kept and the lower half becomes free. Example: a full 8-slot array grows to 16, with
        // entries in 8..15 and nextSlot 7.
        if (newCount > headerArr.length) {
            Header[] grown = new Header[headerArr.length * 2];
            System.arraycopy(headerArr, 0, grown, headerArr.length, headerArr.length);
            this.nextSlot = this.headerTable.length - 1;
            this.headerTable = grown;
        }
        int slot = this.nextSlot;
        this.nextSlot = slot - 1;
        this.headerTable[slot] = header;
        this.entryCount++;
        this.tableSize += size;
    }

    public final UnknownFields readByteString() {
        BufferedSource2 bufferedSource = this.source;
        int firstByte = bufferedSource.readByte() & 255;
        // The top bit of the first byte flags Huffman coding, and the low seven bits start the
        // byte length; for example, 0x85 means a 5-byte Huffman string.
        boolean huffman = (firstByte & 128) == 128;
        int length = readInt(firstByte, 127);
        if (!huffman) {
            return bufferedSource.readByteString(length);
        }
        HuffmanDecoder decoder = HuffmanDecoder.INSTANCE;
        long byteCount = length;
        // require makes sure the whole encoded string is buffered before it is read out as one
        // array.
        bufferedSource.require(byteCount);
        byte[] encoded = bufferedSource.buffer.readByteArray(byteCount);
        decoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        HuffmanNode root = decoder.root;
        HuffmanNode node = root;
        int accumulator = 0;
        int bitCount = 0;
        // Only the low bitCount bits of accumulator are meaningful. Each lookup uses the next 8 of
        // them, and a leaf consumes just its terminalBits, leaving the rest for the next code.
        for (byte b : encoded) {
            accumulator = (accumulator << 8) | (b & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                node = ((HuffmanNode[]) node.children)[(accumulator >>> (bitCount - 8)) & 255];
                if (((HuffmanNode[]) node.children) == null) {
                    byteArrayOutputStream.write(node.symbol);
                    bitCount -= node.terminalBits;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Fewer than 8 bits remain here; shifting left pads them with zeros so the node can be
        // indexed. Decoding stops when a code leads to an inner node or needs more bits than
        // remain, which drops the trailing padding.
        while (bitCount > 0) {
            HuffmanNode next = ((HuffmanNode[]) node.children)[(accumulator << (8 - bitCount)) & 255];
            HuffmanNode[] nextChildren = (HuffmanNode[]) next.children;
            int nextBits = next.terminalBits;
            if (nextChildren != null || nextBits > bitCount) {
                break;
            }
            byteArrayOutputStream.write(next.symbol);
            bitCount -= nextBits;
            node = root;
        }
        return UnknownFields.of(byteArrayOutputStream.toByteArray());
    }

    /**
     * The bits selected by prefixMask hold the value if it is below the mask. Otherwise,
     * continuation bytes add seven bits each, least significant first, until a byte with the top
     * bit clear. Example: mask 31, prefix 31, then 0x9A and 0x0A gives 31 + 26 = 57, then 57 + (10
     * << 7) = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            int nextByte = this.source.readByte() & 255;
            if ((nextByte & 128) == 0) {
                return prefixMask + (nextByte << shift);
            }
            prefixMask += (nextByte & 127) << shift;
            shift += 7;
        }
    }
}
