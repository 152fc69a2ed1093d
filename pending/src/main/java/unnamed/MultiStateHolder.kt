/*
 * Holds one value and a Boolean flag, and reuses that pair for unrelated jobs: forwarding Retrofit
 * responses to an observer, creating and opening a file, filling a Play services parcel, building
 * a Block Store request, joining lengths into a StringBuilder, recycling resources through a
 * main-looper Handler and toggling a message map. Each method casts value to the type it expects,
 * so it must be called only on a holder built with that type. The meaning of flag changes per
 * method: it serves as a terminal marker, a first-item marker or a reentrancy guard.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import io.getstream.chat.android.models.Message
import io.reactivex.exceptions.CompositeException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import retrofit2.Response
import retrofit2.adapter.rxjava2.HttpException

class MultiStateHolder : k2e<Any?>, rag, RemoteCall<Any, TaskCompletionSource<Void>> {
  /**
   * kind records which constructor was used: 0 for the observer wrapper, 1 from e and m, 3 for
   * bytes, 5 for a file, 8 for fh2, and any other number from the kind-only constructor. Only
   * toString reads it.
   */
  val kind: Int
  val value: Any?
  var flag = false

  constructor(value: Any?, kind : Int) {
    this.kind = kind
    this.value = value
    flag = true
  }

  constructor(value: Any?, z : Boolean, kind : Int) {
    this.kind = kind
    this.value = value
    flag = z
  }

  /**
   * The observer wrapper leaves flag false, so onComplete and onError pass through until c sees a
   * failed response.
   */
  constructor(observer: k2e<*>) {
    this.kind = 0
    value = observer
  }

  /**
   * Kind 6 gets the main-looper Handler used by i, and kind 7 gets an empty list. Every other kind
   * gets a HashMap with initial capacity 2, which a fills.
   */
  constructor(kind: Int) {
    this.kind = kind
    when(kind) {
      6 -> {
        value = Handler(Looper.getMainLooper(), b6h(0))
      }

      7 -> {
        value = ArrayList<Any>()
      }

      else -> {
        value = HashMap<Any, Any>(2)
      }
    }
  }

  constructor(mutableState: fh2) {
    this.kind = 8
    value = mutableState
  }

  constructor(file: File) {
    this.kind = 5
    value = file
  }

  constructor(bs: ByteArray, z: Boolean) {
    this.kind = 3
    // copyOf keeps later changes to the caller's array out of this holder.
    value = bs.copyOf()
    flag = z
  }

  /**
   * For kind 1, a holder from e prints FALL_THROUGH and one from m prints the wrapped value; every
   * other kind falls back to Object's form.
   */
  override fun toString(): String {
    return when(kind) {
      1 -> {
        if (flag) "FALL_THROUGH" else value.toString()
      }
      else -> {
        return super.toString()
      }
    }
  }

  companion object {
    @JvmStatic
    fun e(): MultiStateHolder {
      return MultiStateHolder(null, true, 1)
    }

    @JvmStatic
    fun m(o: Any?): MultiStateHolder {
      return MultiStateHolder(o, false, 1)
    }
  }

  // Registers the item under each of its names that is not taken yet
  fun a(item: xkj) {
    val names = value as HashMap<String, xkj>
    for (name in item.b()) {
      // A name that is already present keeps its first item, so an earlier registration wins over
      // later ones.
      if (!names.containsKey(name)) {
        names[name] = item
      }
    }
  }

  /**
   * Writes flag as an int, level as a double and toggle as an int, then the compliance metadata.
   * The parcel is read positionally, so this write order is part of the contract. After sending
   * through zzd, the task is completed with null.
   */
  override fun accept(client: Any, source: TaskCompletionSource<Void>) {
    val castState = value as u3n
    val z = if (flag) 1 else 0
    val gmsClient = client as zcn
    val options = ComplianceOptions.newBuilder(gmsClient.context).build()
    val service = gmsClient.service as e0n
    val level = castState.l
    val toggle = if (castState.m) 1 else 0
    val metadata = ApiMetadata.fromComplianceOptions(options)
    val parcel = service.zza()
    parcel.writeInt(z)
    parcel.writeDouble(level)
    parcel.writeInt(toggle)
    com.google.android.gms.internal.cast.zzc.zzc(parcel, metadata)
    service.zzd(8, parcel)
    source.setResult(null)
  }

  @Throws(IOException::class)
  fun b(): sag {
    val j = value as File
    val z2 = flag
    // A missing file is first built as a 4096-byte .tmp file and then renamed into place, so the
    // target path never holds a half-written header. A failed rename throws IOException.
    if (!j.exists()) {
      val tmpFile = File(j.path + ".tmp")
      val tmpRaf = RandomAccessFile(tmpFile, "rwd")
      try {
        tmpRaf.setLength(4096)
        tmpRaf.seek(0)
        // The header layout depends on flag: a single int when true, or an int followed by a long
        // when false.
        if (z2) {
          tmpRaf.writeInt(4096)
        } else {
          tmpRaf.writeInt(-2147483647)
          tmpRaf.writeLong(4096)
        }
      } finally {
        tmpRaf.close()
      }
      if (!tmpFile.renameTo(j)) {
        throw IOException("Rename failed!")
      }
    }
    // Mode rwd writes file content synchronously to storage. If constructing sag throws, the
    // handle is closed before rethrowing.
    val raf = RandomAccessFile(j, "rwd")
    try {
      return sag(j, raf, flag)
    } catch (th2: Throwable) {
      raf.close()
      throw th2
    }
  }

  override fun c(o: Any?) {
    val response = o as Response<*>
    val j = value as k2e<Any?>
    if (response.a.isSuccessful) {
      j.c(response.b)
      return
    }
    // flag is set before onError so that no later onComplete or onError on this holder is
    // forwarded.
    flag = true
    val httpException = HttpException(response)
    try {
      j.onError(httpException)
    } catch (e: Throwable) {
      zb5.I(e)
      hml.O(CompositeException(httpException, e))
    }
  }

  fun d(): RetrieveBytesRequest {
    return RetrieveBytesRequest(value as ArrayList<String>, flag)
  }

  override fun f(input: pag, length: Int) {
    // flag marks the first entry and skips the separator once, so lengths 3 then 5 give "3, 5".
    val j = value as StringBuilder
    if (flag) {
      flag = false
    } else {
      j.append(", ")
    }
    j.append(length)
  }

  fun g(): Any? = value

  fun h(): Boolean = flag

  @Synchronized
  fun i(resource: m4h<*>, z: Boolean) {
    // The method is synchronized, and the lock is reentrant. When flag and z are both false, flag
    // is raised around recycle, so a nested call made from recycle on the same thread takes the
    // Handler path instead of recycling recursively. Otherwise the resource is posted in a message
    // to the main-looper Handler.
    if (!flag && !z) {
      flag = true
      resource.recycle()
      flag = false
    } else {
      (value as Handler).obtainMessage(1, resource).sendToTarget()
    }
  }

  override fun j(disposable: vc5) {
    (value as k2e<*>).j(disposable)
  }

  fun k() {
    flag = true
  }

  fun l(enabled: Boolean) {
    flag = enabled
    val j = value as fh2
    val messageMap = j.J
    val currentState = j.c0
    // J is updated only when enabled differs from the current value of c0. Enabling publishes the
    // messages keyed by id, where a later duplicate id replaces an earlier one; disabling
    // publishes an empty map. In every branch, x, when present, receives enabled.
    if (enabled && !(currentState.value as Boolean)) {
      val messages = j.O.h.value as Iterable<Message>
      val linkedHashMap2 = messages.associateBy { it.id }
      messageMap.m(null, linkedHashMap2)
    } else if (!enabled && (currentState.value as Boolean)) {
      val map = emptyMap<String, Message>()
      messageMap.m(null, map)
    }
    (j.x)?.m(null, enabled)
  }

  override fun onComplete() {
    // Terminal events are dropped once flag is set.
    if (!flag) {
      (value as k2e<*>).onComplete()
    }
  }

  override fun onError(e: Throwable) {
    if (!flag) {
      (value as k2e<*>).onError(e)
      return
    }

    // This branch runs when an error arrives after c has already reported a failed response. The
    // incoming error becomes the cause of the AssertionError passed to hml.O.
    val illegalStateException = AssertionError(
      "This should never happen! Report as a bug with the full stacktrace."
    )
    illegalStateException.initCause(e)
    hml.O(illegalStateException)
  }
}
