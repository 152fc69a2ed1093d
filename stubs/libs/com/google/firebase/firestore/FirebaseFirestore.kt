// Stand-in for Cloud Firestore (not served on Maven Central): only the members this app calls.
// An in-memory document store: documents live in this process only, keyed by their path
// ("collection/document/collection/document"). Reads complete at once, except a document's get()
// that finds no copy here: it reads the document from the Firestore service (the stand-in server in
// stubs/server answers) and keeps it. Snapshot listeners get the current state right away and again
// after every write under their path, on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class FirebaseFirestore private constructor() {

  var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

  private val documents = LinkedHashMap<String, Map<String, Any?>>()
  private val listeners = CopyOnWriteArrayList<Registration>()
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  fun collection(collectionPath: String): CollectionReference = CollectionReference(this, normalize(collectionPath))

  internal fun read(path: String): Map<String, Any?>? = synchronized(documents) { documents[path] }

  /** Reads a document from the Firestore service and keeps it; null when the service has none. */
  internal fun fetch(path: String): Map<String, Any?>? {
    val project = FirebaseApp.getInstance().options.projectId
    val url = URL("https://firestore.googleapis.com/v1/projects/$project/databases/(default)/documents/$path")
    val connection = url.openConnection() as HttpURLConnection
    try {
      if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) return read(path)
      if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Firestore answered ${connection.responseCode}")
      val answer = JsonParser.parseString(connection.inputStream.reader().use { it.readText() }).asJsonObject
      val document = fromTyped(JsonObject().apply { add("mapValue", answer) }) as Map<String, Any?>
      return synchronized(documents) { documents.getOrPut(path) { document } }
    } finally {
      connection.disconnect()
    }
  }

  internal fun readCollection(path: String): List<Pair<String, Map<String, Any?>>> = synchronized(documents) {
    documents.filterKeys { it.substringBeforeLast('/', "") == path }.map { it.key to it.value }
  }

  internal fun write(path: String, data: Map<String, Any?>) {
    synchronized(documents) { documents[path] = data }
    val parent = path.substringBeforeLast('/')
    listeners.filter { it.path == path || it.path == parent }.forEach { it.deliver() }
  }

  internal fun listen(path: String, deliver: Registration.() -> Unit): ListenerRegistration {
    val registration = Registration(path, deliver)
    listeners += registration
    registration.deliver()
    return registration
  }

  internal inner class Registration(val path: String, private val onChange: Registration.() -> Unit) :
    ListenerRegistration {
    @Volatile private var removed = false

    fun deliver() {
      mainHandler.post { if (!removed) onChange() }
    }

    override fun remove() {
      removed = true
      listeners -= this
    }
  }

  companion object {
    internal val gson = Gson()
    private val shared by lazy { FirebaseFirestore() }

    @JvmStatic
    fun getInstance(): FirebaseFirestore = shared

    internal fun normalize(path: String): String = path.trim('/')

    /** Documents hold maps, lists, strings, booleans, longs and doubles, as Firestore stores them. */
    internal fun toFields(data: Any): Map<String, Any?> {
      @Suppress("UNCHECKED_CAST")
      return fromJson(gson.toJsonTree(data)) as? Map<String, Any?>
        ?: throw IllegalArgumentException("Invalid data: a document must be a map or an object with fields")
    }

    /** A value as Firestore's REST API types it ({"stringValue": ...}, {"mapValue": {"fields": ...}}, ...). */
    private fun fromTyped(value: JsonObject): Any? {
      val (type, content) = value.entrySet().single()
      return when (type) {
        "mapValue" -> content.asJsonObject.getAsJsonObject("fields")?.entrySet()
          ?.associate { it.key to fromTyped(it.value.asJsonObject) }.orEmpty()
        "arrayValue" -> content.asJsonObject.getAsJsonArray("values")?.map { fromTyped(it.asJsonObject) }.orEmpty()
        "booleanValue" -> content.asBoolean
        "integerValue" -> content.asString.toLong()
        "doubleValue" -> content.asDouble
        "nullValue" -> null
        else -> content.asString
      }
    }

    private fun fromJson(element: JsonElement): Any? = when {
      element.isJsonNull -> null
      element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to fromJson(it.value) }
      element.isJsonArray -> element.asJsonArray.map { fromJson(it) }
      element.asJsonPrimitive.isBoolean -> element.asBoolean
      element.asJsonPrimitive.isNumber -> element.asNumber.toString().let { it.toLongOrNull() ?: it.toDouble() }
      else -> element.asString
    }
  }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
  class Builder {
    var isPersistenceEnabled: Boolean = true

    fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(isPersistenceEnabled)
  }
}

fun interface EventListener<T> {
  fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
  fun remove()
}

open class Query internal constructor(internal val firestore: FirebaseFirestore, internal val path: String) {

  fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

  fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
    firestore.listen(path) { listener.onEvent(snapshot(), null) }

  private fun snapshot() = QuerySnapshot(
    firestore.readCollection(path).map { (docPath, fields) -> DocumentSnapshot(DocumentReference(firestore, docPath), fields) }
  )
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

  val id: String get() = path.substringAfterLast('/')

  fun document(documentPath: String): DocumentReference =
    DocumentReference(firestore, "$path/${FirebaseFirestore.normalize(documentPath)}")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {

  val id: String get() = path.substringAfterLast('/')

  fun collection(collectionPath: String): CollectionReference =
    CollectionReference(firestore, "$path/${FirebaseFirestore.normalize(collectionPath)}")

  /** This instance's copy, else the service's, read off the calling thread; fails as offline when it can't be reached. */
  fun get(): Task<DocumentSnapshot> {
    firestore.read(path)?.let { return Tasks.forResult(DocumentSnapshot(this, it)) }
    val result = TaskCompletionSource<DocumentSnapshot>()
    thread(isDaemon = true, name = "firestore-get") {
      try {
        result.setResult(DocumentSnapshot(this, firestore.fetch(path)))
      } catch (e: IOException) {
        result.setException(FirebaseFirestoreException("Failed to get document because the client is offline.",
          FirebaseFirestoreException.Code.UNAVAILABLE))
      }
    }
    return result.task
  }

  /** Replaces the document with the given map or object's fields. */
  fun set(data: Any): Task<Void> {
    firestore.write(path, FirebaseFirestore.toFields(data))
    return Tasks.forResult(null)
  }

  fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
    firestore.listen(path) { listener.onEvent(DocumentSnapshot(this@DocumentReference, firestore.read(path)), null) }
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {

  val id: String get() = reference.id

  val data: Map<String, Any?>? get() = fields

  fun exists(): Boolean = fields != null

  /** A dotted field path ("a.b") reads a nested field. */
  operator fun get(field: String): Any? =
    field.split('.').fold(fields as Any?) { value, part -> (value as? Map<*, *>)?.get(part) }

  fun getString(field: String): String? = get(field) as String?

  fun getBoolean(field: String): Boolean? = get(field) as Boolean?

  fun <T> toObject(valueType: Class<T>): T? =
    fields?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
  val isEmpty: Boolean get() = documents.isEmpty()

  fun size(): Int = documents.size
}

class FirebaseFirestoreException(detailMessage: String, val code: Code) : com.google.firebase.FirebaseException(detailMessage) {
  enum class Code {
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
    RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
    DATA_LOSS, UNAUTHENTICATED
  }
}
