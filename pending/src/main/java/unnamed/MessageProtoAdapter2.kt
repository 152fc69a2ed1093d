/*
 * Reads and writes MessageData, which has four string fields: 1 title, 2 label, 3 attachments
 * (repeated) and 4 tags (repeated). d reads fields until the reader returns -1 and passes any
 * other field number to reader.t. It builds the message from the collected strings plus the bytes
 * gathered since the starting token. f and g write the same fields in opposite orders. j adds up
 * their sizes together with the g() of the message's c() value.
 */
package unnamed

import java.io.IOException

class MessageProtoAdapter2(encoding: ba7, type: Class<*>, syntax: uij) : rqf<Any>(encoding, type, syntax) {
	@Throws(IOException::class)
	override fun d(reader: v1h): Any {
		var k = kw1.k
		val attachments = n40.L()
		val tags = n40.L()
		// The token marks where reading began, so reader.l(token) can return what was gathered
		// during the loop.
		val token = reader.c()
		var string1 = ""
		var string2 = ""

		while (true) {
			val f = (reader.i_2 as qv1).f()
			if (f == -1) break
			val r = rqf.r
			if (f == 1) {
				// If field 1 appears twice, the last value wins; the same holds for field 2.
				// Fields 3 and 4 append instead.
				string1 = r.d(reader) as String
				continue
			}
			if (f == 2) {
				string2 = r.d(reader) as String
				continue
			}
			if (f == 3) {
				attachments.add(r.d(reader) as String)
				continue
			}
			if (f == 4) {
				tags.add(r.d(reader) as String)
				continue
			}
			reader.t(f)
		}

		val kw = reader.l(token)
		var xr: xr1? = null
		// A buffer is built only when there is at least one gathered byte; otherwise the message
		// gets kw1.k.
		if (kw.g() > 0) {
			xr = Buffer2.newBuffer("sink", kw1.k, "value", kw1.k)
			k = kw1.k
			xr.x0(kw)
		}

		val b = xr
		val childAgent = MessageData(string1, string2, attachments, tags, b?.w(b.i) ?: k)
		return childAgent
	}

	override fun f(writer: c9h, value: Any) {
		val message = value as MessageData
		val kw = message.c()
		val string1 = message.title
		writer.d(kw)
		val r = rqf.r
		// This writer gets c() first, then fields 4, 3, 2, 1, which is the reverse of g. For
		// example, a title "a" with an empty label gives c(), 4, 3, 1 here and 1, 3, 4, c() in g.
		r.b().h(writer, 4, message.tags)
		r.b().h(writer, 3, message.attachments)
		val string2 = message.label
		// Empty strings are skipped in f, g and j alike, and a missing field decodes back to the
		// "" default in d.
		if (string2 != "") {
			r.h(writer, 2, string2)
		}

		if (string1 != "") {
			r.h(writer, 1, string1)
		}
	}

	override fun g(writer: lml, value: Any) {
		val message = value as MessageData
		val string1 = message.title
		val string2 = message.label
		val equals = string1 == ""
		val r = rqf.r
		if (!equals) {
			r.i(writer, 1, message.title)
		}

		if (string2 != "") {
			r.i(writer, 2, string2)
		}

		r.b().i(writer, 3, message.attachments)
		r.b().i(writer, 4, message.tags)
		writer.z(message.c())
	}

	override fun j(value: Any): Int {
		val message = value as MessageData
		val tmpColumn = message.title
		val string2 = message.label
		val equals = tmpColumn == ""
		val r = rqf.r
		var int1: Int = 0
		if (!equals) {
			int1 = r.k(1, message.title)
		}

		var int2 = int1
		if (string2 != "") {
			int2 = int1 + r.k(2, string2)
		}

		val int3 = r.b().k(3, message.attachments) + int2
		val finalObject = r.b().k(4, message.tags) + int3
		val finalObject2 = message.c()
		// The total matches what g writes: the non-empty singular fields, both lists, and the c()
		// value.
		return finalObject2.g() + finalObject
	}

}
