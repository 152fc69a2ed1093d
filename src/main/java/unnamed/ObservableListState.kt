/*
 * Holds a Compose observable item list and a boolean flag, so changes to either trigger
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class ObservableListState(initialFlag: Boolean) {
    val items = mutableStateListOf<Any>()
    val flag = mutableStateOf(initialFlag)
}
