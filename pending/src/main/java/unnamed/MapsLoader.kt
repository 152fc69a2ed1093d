/*
 * Holds process-wide state for loading the Maps dynamic module. getRemoteContext resolves and
 * caches a module context. getCreator then uses that context's class loader to instantiate the
 * remote creator, wraps it as a MapsDelegate, initialises it with the module's resources and
 * caches it in creator. Both caches are plain mutable fields, so the first successful resolution
 * decides what every later call returns. Alongside these sit unrelated helpers: a
 * template-matching classifier that labels a drawn Path as an arrow, line, rectangle, oval or
 * nothing, plus small WebView, TextView and reflection extensions.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.webkit.WebView
import android.widget.TextView
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine

object MapsLoader {
    @JvmField
    var creator: MapsDelegate? = null

    @JvmField
    var remoteContext: Context? = null

    /**
     * Looked up from AppGraph on every read; nothing is cached here.
     */
    val settings: PlatformSettings
        get() = AppGraph.getInstance().platformSettings

    /**
     * Try to identify if the passed path is an arrow (or a line), a rectangle, or an oval and return the type.
     * If it is a line or an arrow, return the detected angle
     *
     * @param path Path to classify
     * @return classified element
     */
    fun classifyArrow(path: Path): ShapeDetection {
        val dlg = ShapeDetection()
        val analyzer = ShapeAnalyzer(path)

        // Get the base shape metrics
        val oval = analyzer.analyzeShape(ShapeType.OVAL)

        // Score a template arrow rotated in steps of 10 degrees
        val list: MutableList<ShapeMetrics> = ArrayList()
        // The template arrow runs along y 14 from x 0 to x 28, so its shaft angle is atan2(0, 28),
        // which is 0 degrees. Both head arms end 9 units from the tip, at 225 and 135 degrees from
        // that direction.
        val points = PointF(0f, 14f)
        val pointC = PointF(28f, 14f)
        val angleFacView = Math.toDegrees(atan2((pointC.y - points.y).toDouble(), (pointC.x - points.x).toDouble()))
            .toFloat()
        val r = 9f
        val pointF1 = ChatEvent3.pointOnCircle(r, 225f + angleFacView, pointC)
        val pointF2 = ChatEvent3.pointOnCircle(r, angleFacView + 135f, pointC)

        val tmpPath = Path()
        tmpPath.moveTo(points.x, points.y)
        tmpPath.lineTo(pointC.x, pointC.y)
        tmpPath.moveTo(pointF1.x, pointF1.y)
        tmpPath.lineTo(pointC.x, pointC.y)
        tmpPath.lineTo(pointF2.x, pointF2.y)
        // Rotates the template about (14, 14), its midpoint, in 10-degree steps from 0 to 350.
        // This yields 36 metrics whose id is the rotation, so list[k] holds rotation k * 10.
        var draw = 0
        do {
            val path2 = Path(tmpPath)
            val matrix = Matrix()
            matrix.postRotate(draw.toFloat(), 14f, 14f)
            path2.transform(matrix)
            val pathSample = PathSampler.sample(path2)
            val metrics = analyzer.analyzePath(pathSample, analyzer.sample)
            metrics.id = draw
            list.add(metrics)
            draw += 10
        } while (draw < 360)

        // Picks the best rotation by the natural ordering of ShapeMetrics; pos becomes BOTTOM only
        // when offsetY exceeds spanY.
        var bf = Collections.max(list)
        val angle = bf.id
        val pos: VerticalSide

        pos = if (bf.offsetY > bf.spanY) VerticalSide.BOTTOM
        else VerticalSide.TOP

        // Allow also a bit of slack on the angles
        if (!((angle >= 0 && angle <= 20)
                    || (angle in 340..360)
                    || (angle in 160..200)
                    || (angle > 180 && pos == VerticalSide.TOP)
                    || (angle < 180 && pos == VerticalSide.BOTTOM))
        ) {
            // Not correct, take the opposite rotation
            if (angle < 180) {
                // Switches to the rotation 180 degrees away. For angle 90 with pos TOP no accepted
                // case matches, so bf becomes list[27], rotation 270; for 250 with pos BOTTOM it
                // becomes list[7], rotation 70. Indices stay within 0..35. The local angle keeps
                // its old value, while dlg.angle later reads bf.id.
                bf = list[(angle + 180) / 10]
            } else {
                bf = list[(angle - 180) / 10]
            }
            for (item in list) {
                item.x
            }
            list.size
        }
        // The winner is whichever of the three results has the largest x. The comparisons are
        // strict, so a tie with the arrow goes to the rectangle or oval, and a rectangle-oval tie
        // goes to the oval. A winner with width or height above 0.5 yields NONE.
        val rect = analyzer.analyzeShape(ShapeType.RECT)
        if (bf.x > max(rect.x, oval.x)) {
            if (bf.width > .5f || bf.height > .5f) {
                //Not a line (and not a good detection)
                dlg.type = ShapeType.NONE
            } else if (bf.alpha < 100) {
                //It is a line or an arrow
                dlg.type = if (abs(bf.spanY - bf.offsetY) < 10 && abs(bf.offsetX - bf.spanX) < 10) ShapeType.LINE else ShapeType.ARROW
                // Set for both LINE and ARROW, which are reached only when alpha is under 100.
                // LINE is chosen when spanY and offsetY, and also offsetX and spanX, each differ
                // by less than 10.
                dlg.angle = bf.id
            } else {
                dlg.type = ShapeType.NONE
            }
        } else if (rect.x > oval.x) {
            if (rect.width > .5f || rect.height > .5f) {
                //Not a rect (and not a good detection)
                dlg.type = ShapeType.NONE
            } else {
                dlg.type = ShapeType.RECT
                dlg.angle = rect.id
                // Only rectangle and oval results set y; the line and arrow branches leave dlg.y
                // untouched.
                dlg.y = rect.y
            }
        } else {
            if (oval.width > .5f || oval.height > .5f) {
                //Not an oval (and not a good detection)
                dlg.type = ShapeType.NONE
            } else {
                dlg.type = ShapeType.OVAL
                dlg.angle = oval.id
                dlg.y = oval.y
            }
        }
        return dlg
    }

    suspend fun WebView.evaluateJavascriptSuspend(js: String): String? {
        // The result string is passed straight to resume when the WebView calls back. No
        // cancellation handler is registered, so cancelling ends only the wait, not the script.
        return suspendCancellableCoroutine { continuation -> evaluateJavascript(js, continuation::resume) }
    }

    fun TextView.setTypefaceSafe(typeface: Typeface?) {
        // A null typeface keeps the current one, but the style is reset to NORMAL either way.
        setTypeface(typeface ?: getTypeface(), Typeface.NORMAL)
    }

    /**
     * Calls the no-argument constructor reflectively and turns instantiation or access failures
     * into an IllegalStateException naming the class.
     */
    fun newInstanceOf(clazz: Class<*>): Any? = try {
        clazz.newInstance()
    } catch (e: InstantiationException) {
        throw java.lang.IllegalStateException(
            "Unable to instantiate the dynamic class ".plus(if (clazz.name.isNotEmpty()) clazz.name else ""),
        )
    } catch (e: IllegalAccessException) {
        throw java.lang.IllegalStateException(
            "Unable to call the default constructor of ".plus(if (clazz.name.isNotEmpty()) clazz.name else ""),
        )
    }

    /**
     * Instantiates a proxy for ICreator and caches it.
     * @param context The calling context
     * @return a remote [MapsDelegate]
     * @throws GooglePlayServicesNotAvailableException
     */
    @Throws(GooglePlayServicesNotAvailableException::class)
    fun getCreator(context: Context): MapsDelegate {
        Preconditions.checkNotNull(context)
        // A cached creator is returned without checking Play services availability again.
        if (creator != null) {
            return creator as MapsDelegate
        }

        val isGooglePlayServicesAvailable =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(context, 13400000)
        // Any nonzero availability status is thrown as GooglePlayServicesNotAvailableException
        // carrying that status.
        if (isGooglePlayServicesAvailable != 0) {
            throw GooglePlayServicesNotAvailableException(isGooglePlayServicesAvailable)
        }
        // The creator class comes from the module context's class loader, so it follows whichever
        // source getRemoteContext settled on.
        val classLoader: ClassLoader =
            getRemoteContext(context).getClassLoader()

        val dcl: Class<*> = try {
            Preconditions.checkNotNull(classLoader)!!
                .loadClass("com.google.android.gms.maps.internal.CreatorImpl")
        } catch (e: ClassNotFoundException) {
            throw java.lang.IllegalStateException("Unable to find dynamic class ".plus("com.google.android.gms.maps.internal.CreatorImpl"))
        }

        // A binder in the same process may already implement MapsDelegate and is used directly;
        // otherwise it is wrapped in a MapsDelegate proxy for that interface name. A null instance
        // leaves creator null.
        creator = when (val binder = (newInstanceOf(dcl) as IBinder?)) {
            null -> null
            else -> {
                val queryLocalInterface =
                    binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
                if (queryLocalInterface is MapsDelegate) queryLocalInterface
                else MapsDelegate(binder, "com.google.android.gms.maps.internal.ICreator")
            }
        }

        // creator is stored before this initialisation, so if the call below throws, later calls
        // return the cached creator without repeating it.
        try {
            val resources: Resources = getRemoteContext(context).getResources()
            val i: Int = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE
            // Builds the parcel, writes the wrapped module resources and then the client version
            // code, and sends it as transaction 6. A RemoteException is rethrown unchecked as
            // RuntimeRemoteException.
            val zza: Parcel = creator!!.zza()
            com.google.android.gms.internal.maps.zzc.zza(zza, RemoteObjectWrapper(resources))
            zza.writeInt(i)
            creator!!.zzb(6, zza)
            return creator as MapsDelegate
        } catch (e2: RemoteException) {
            throw RuntimeRemoteException(e2)
        }
    }

    /**
     * Gets a [Context] that includes the modules relevant to maps.
     */
    fun getRemoteContext(context: Context): Context {
        // The first resolved context is kept for the life of the process.
        if (remoteContext != null) {
            return remoteContext!!
        }

        // Any failure to load the dynamic maps module is logged and replaced by the Play services
        // remote context.
        remoteContext = try {
            DynamicModules.load(context, DynamicModules.defaultPolicy, "com.google.android.gms.maps_dynamite").moduleContext
        } catch (e: Exception) {
            Log.e("twl", "Failed to load maps module, use legacy", e)
            GooglePlayServicesUtil.getRemoteContext(context)
        }

        return remoteContext!!
    }
}
