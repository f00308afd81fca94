// Stand-in for Google Play services' map (play-services-maps), whose MapView needs the Play services app that a JVM test lacks:
// a plain view and a map that keeps its camera and markers and tells the app's listeners of moves; it draws nothing.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

private val main = Handler(Looper.getMainLooper())

class MapView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap(this)
    fun getMapAsync(callback: OnMapReadyCallback) { main.post { callback.onMapReady(map) } }
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onLowMemory() {}
    // These are empty here, while the library's MapView needs them forwarded to run its map.
    fun onSaveInstanceState(outState: Bundle) {}
}

object MapsInitializer {
    fun initialize(context: Context): Int = 0
}

class CameraUpdate internal constructor(internal val move: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom, it.tilt, it.bearing) }
}

class UiSettings {
    var isMyLocationButtonEnabled = true
    var isZoomControlsEnabled = true
    private var mapToolbar = true
    fun setMapToolbarEnabled(enabled: Boolean) { mapToolbar = enabled }
}

/** Web Mercator, 256 dp for the world at zoom 0, centred on the camera's target. */
class Projection internal constructor(private val view: MapView, private val camera: CameraPosition) {
    /**
     * Tilt and bearing are ignored here. The library's projection takes both into account.
     */
    fun fromScreenLocation(point: Point): LatLng {
        val worldPx = 256 * view.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())
        val cx = (camera.target.longitude + 180) / 360 * worldPx
        val cy = (1 - ln(tan(PI / 4 + Math.toRadians(camera.target.latitude) / 2)) / PI) / 2 * worldPx
        val x = cx + point.x - view.width / 2.0
        val y = cy + point.y - view.height / 2.0
        val lat = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldPx))) - PI / 2)
        return LatLng(lat, x / worldPx * 360 - 180)
    }
}

class GoogleMap internal constructor(private val view: MapView) {
    companion object {
        const val MAP_TYPE_NORMAL = 1
    }

    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnCameraChangeListener { fun onCameraChange(position: CameraPosition) }
    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    var mapType = MAP_TYPE_NORMAL
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    val projection get() = Projection(view, cameraPosition)
    internal val markers = mutableListOf<Marker>()
    private var markerCount = 0
    private var cameraChangeListener: OnCameraChangeListener? = null
    private var markerClickListener: OnMarkerClickListener? = null

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) { cameraChangeListener = listener }

    fun moveCamera(update: CameraUpdate) = animateCamera(update, null)

    /** Moves at once; the callback and the camera listener hear of it on the next turn of the main loop, as after a frame. */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        cameraPosition = update.move(cameraPosition)
        main.post {
            callback?.onFinish()
            cameraChangeListener?.onCameraChange(cameraPosition)
        }
    }

    fun addMarker(options: MarkerOptions): Marker =
        Marker(this, "m${markerCount++}", options.position, options.icon, options.title).also { markers += it }

    fun clear() = markers.clear()
}
