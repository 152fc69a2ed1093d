/*
 * Adapts a sink to java.io.OutputStream. With kind 0, bytes go straight into a Buffer3, and close
 * and flush do nothing. With any other kind, bytes go into a RealBufferedSink's buffer, writes
 * after close throw IOException("closed"), and each write is followed by emitCompleteSegments.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class BufferOutputStream(val sink: BufferedSink, val kind: Int) : OutputStream() {

	override fun close() {
		when (kind) {
			0 -> {}
			else -> (sink as RealBufferedSink).close()
		}
	}

	override fun flush() {
		when (kind) {
			0 -> {}
			else -> {
				val realBufferedSink = sink as RealBufferedSink
				// Flushing a sink that is already closed is skipped instead of failing.
				if (!realBufferedSink.closed) {
					realBufferedSink.flush()
				}
			}
		}
	}

	override fun toString(): String {
		return when (kind) {
			0 -> "${sink as Buffer3}.outputStream()"
			else -> "${sink as RealBufferedSink}.outputStream()"
		}
	}

	@Throws(IOException::class)
	override fun write(b: Int) {
		when (kind) {
			0 -> {
				(sink as Buffer3).writeByte(b)
				return
			}

			else -> {
				val realBufferedSink = sink as RealBufferedSink
				if (realBufferedSink.closed) {
					throw IOException("closed")
				}
				// toByte keeps only the low 8 bits, so 0x1FF is written as 0xFF.
				realBufferedSink.buffer.writeByte(b.toByte().toInt())
				realBufferedSink.emitCompleteSegments()
				return
			}
		}
	}

	@Throws(IOException::class)
	override fun write(bs: ByteArray, off: Int, len: Int) {
		when (kind) {
			0 -> {
				(sink as Buffer3).write(bs, off, len)
				return
			}

			else -> {
				val realBufferedSink = sink as RealBufferedSink
				if (realBufferedSink.closed) {
					throw IOException("closed")
				}
				realBufferedSink.buffer.write(bs, off, len)
				realBufferedSink.emitCompleteSegments()
				return
			}
		}
	}

	private fun discardBuffer() {}

	private fun resetState() {}
}
