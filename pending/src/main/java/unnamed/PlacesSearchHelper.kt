/*
 * Keeps one autocomplete session token, a lazily built Places client, and search states for the
 * predictions and the selected place.
 */
package unnamed

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class PlacesSearchHelper(
    val context: Context,
    val apiKey: String
) {
    val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Places is initialized with the key only on first access, just before the client is created.
     */
    val placesClient by lazy {
        Places.initialize(context, apiKey)
        Places.createClient(context)
    }

    var predictions: SearchState = SearchStates.create()

    var selectedPlace: SearchState = SearchStates.create()


}
