// Stand-in for Firebase Realtime Database (not served on Maven Central): only the members this app calls.
// An in-memory JSON tree: values live in this process only. Writes complete at once; value
// listeners get the current value right away and again after every write at, above or below their
// location, on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseDatabase private constructor() {

  private var root: Any? = null
  private val listeners = CopyOnWriteArrayList<Pair<List<String>, ValueEventListener>>()
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  val reference: DatabaseReference
    get() = DatabaseReference(this, emptyList())

  /**
   * R8-named setup call the app makes once right after getInstance. This in-memory stand-in has no
   * connection or disk cache to set up, so it does nothing.
   */
  fun c() {}

  internal fun read(path: List<String>): Any? = synchronized(this) {
    path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }
  }

  internal fun write(path: List<String>, value: Any?) {
    synchronized(this) { root = replace(root, path, value) }
    listeners.filter { (at, _) -> isRelated(at, path) }.forEach { (at, listener) -> deliver(at, listener) }
  }

  internal fun addListener(path: List<String>, listener: ValueEventListener) {
    listeners += path to listener
    deliver(path, listener)
  }

  internal fun removeListener(path: List<String>, listener: ValueEventListener) {
    listeners.remove(path to listener)
  }

  private fun deliver(path: List<String>, listener: ValueEventListener) {
    mainHandler.post {
      if (listeners.contains(path to listener)) listener.onDataChange(DataSnapshot(DatabaseReference(this, path), read(path)))
    }
  }

  private fun isRelated(a: List<String>, b: List<String>): Boolean {
    val n = minOf(a.size, b.size)
    return a.subList(0, n) == b.subList(0, n)
  }

  /** Empty nodes don't exist in the tree: removing the last child removes the parent too. */
  private fun replace(node: Any?, path: List<String>, value: Any?): Any? {
    if (path.isEmpty()) return value
    val children = LinkedHashMap<String, Any?>()
    (node as? Map<*, *>)?.forEach { (k, v) -> children[k as String] = v }
    val child = replace(children[path[0]], path.subList(1, path.size), value)
    if (child == null) children.remove(path[0]) else children[path[0]] = child
    return children.ifEmpty { null }
  }

  companion object {
    internal val gson = Gson()
    private val instances = ConcurrentHashMap<String, FirebaseDatabase>()

    @JvmStatic
    fun getInstance(): FirebaseDatabase = instances.getOrPut(FirebaseApp.DEFAULT_APP_NAME) { FirebaseDatabase() }

    @JvmStatic
    fun getInstance(app: FirebaseApp): FirebaseDatabase = instances.getOrPut(app.name) { FirebaseDatabase() }

    /** Objects are stored by their fields; numbers as Long when whole, otherwise Double. */
    internal fun toTree(value: Any?): Any? = value?.let { fromJson(gson.toJsonTree(it)) }

    private fun fromJson(element: JsonElement): Any? = when {
      element.isJsonNull -> null
      element.isJsonObject -> element.asJsonObject.entrySet()
        .mapNotNull { (k, v) -> fromJson(v)?.let { k to it } }.toMap().ifEmpty { null }
      element.isJsonArray -> element.asJsonArray.mapIndexedNotNull { i, v -> fromJson(v)?.let { i.toString() to it } }
        .toMap().ifEmpty { null }
      element.asJsonPrimitive.isBoolean -> element.asBoolean
      element.asJsonPrimitive.isNumber -> element.asNumber.toString().let { it.toLongOrNull() ?: it.toDouble() }
      else -> element.asString
    }
  }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

  val key: String? get() = path.lastOrNull()

  fun child(pathString: String): DatabaseReference =
    DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

  /** A null value removes this location. */
  fun setValue(value: Any?): Task<Void> {
    database.write(path, FirebaseDatabase.toTree(value))
    return Tasks.forResult(null)
  }

  fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
    database.addListener(path, listener)
    return listener
  }

  fun removeEventListener(listener: ValueEventListener) {
    database.removeListener(path, listener)
  }

  override fun toString(): String = "/" + path.joinToString("/")
}

interface ValueEventListener {
  fun onDataChange(snapshot: DataSnapshot)

  fun onCancelled(error: DatabaseError)
}

class DataSnapshot internal constructor(private val reference: DatabaseReference, private val value: Any?) {

  val key: String? get() = reference.key

  fun exists(): Boolean = value != null

  /** Children in key order: keys that are integers first, numerically, then the rest as text. */
  val children: Iterable<DataSnapshot>
    get() = (value as? Map<*, *>).orEmpty().keys.map { it as String }
      .sortedWith(compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() ?: 0 }, { it }))
      .map { DataSnapshot(reference.child(it), (value as Map<*, *>)[it]) }

  fun <T> getValue(valueType: Class<T>): T? =
    value?.let { FirebaseDatabase.gson.fromJson(FirebaseDatabase.gson.toJsonTree(it), valueType) }

  override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}

class DatabaseError internal constructor(val code: Int, val message: String) {
  override fun toString(): String = "DatabaseError: $message"
}
