package unnamed

import java.io.File

/**
 * Cover image of the create-event form: none, an Unsplash url, the stored image of an edited
 * event, or a local file picked from the gallery.
 */
sealed class EventPhoto

object NoEventPhoto : EventPhoto()

class RemoteEventPhoto(val url: String) : EventPhoto()

class ExistingEventPhoto(val id: String, val imageUrl: String) : EventPhoto()

class LocalEventPhoto(val file: File) : EventPhoto()
