/*
 * Produces a value chosen by the index fixed at construction, each time invoke is called. Several
 * indices give Compose mutable state holders starting at false, true or null, some give Unit, and
 * others delegate to library or app factory calls. Nothing is cached here, so each call evaluates
 * its branch again.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt
import androidx.navigationevent.compose.NavigationEventHandlerKt
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData
import com.braze.models.inappmessage.MessageButton
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity

class LazyProvider2(val index: Int) : Function0<Any?> {

	override fun invoke(): Any? {
		return when (index) {
			0 -> ManageNotificationsActivity.createDefaultValue()
			1 -> ManagedRetainedValuesStoreKt.a()
			2 -> Unit
			3 -> MediaInfoCustomData.b()
			4 -> MediaInfoCustomData.a()
			5 -> Unit
			// Indices 6 to 10, 12, 13 and 16 each give a new state holder; only index 10 starts as
			// true.
			6 -> mutableStateOf(false)
			7 -> mutableStateOf(false)
			8 -> mutableStateOf(false)
			9 -> mutableStateOf(false)
			10 -> mutableStateOf(true)
			11 -> Unit
			12 -> mutableStateOf(false)
			13 -> mutableStateOf(false)
			14 -> MessageButton.c()
			// The new Handler posts to the main thread's looper.
			15 -> Handler(Looper.getMainLooper())
			16 -> mutableStateOf(false)
			// Indices 17 to 20 pass a fully qualified route name, a paired object and an empty
			// array to tv5.
			17 -> tv5("com.obdavex.mva.meditation.mixer.presentation.navigation.MixerRoutes.MixerLoadingRoute", FallbackRoute, emptyArray())
			18 -> tv5("com.obdavex.mva.meditation.mixer.presentation.navigation.MixerRoutes.MixerLockedScreenRoute", PreviewRoute, emptyArray())
			19 -> tv5("com.obdavex.mva.meditation.mixer.presentation.navigation.MixerRoutes.MixerMeditationCompletionRoute", SerializablePayload, emptyArray())
			20 -> tv5("com.obdavex.mva.meditation.mixer.presentation.navigation.MixerRoutes.MixerMeditationRoute", ResourceRoute, emptyArray())
			21 -> ModalBottomSheet_androidKt.a()
			22 -> mutableStateOf(null)
			23 -> NavigationEventHandlerKt.f()
			24 -> NavigationEventHandlerKt.c()
			25 -> NavigationEventHandlerKt.o()
			26 -> NavigationEventHandlerKt.a()
			27 -> NavigationEventHandlerKt.l()
			28 -> NavigationEventHandlerKt.m()
			else -> NavigationEventHandlerKt.e()
		}
	}

}
