// Stand-in for Google Play services' map markers and marker icons (see maps/GoogleMap.kt): kept in the map's list.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(
    private val map: GoogleMap, val id: String, val position: LatLng, private var icon: BitmapDescriptor?, val title: String?
) {
    fun setIcon(descriptor: BitmapDescriptor?) { icon = descriptor }
    fun remove() { map.markers.remove(this) }
}

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(ObjectWrapper.wrap(image))
}
