/*
 * Returns the id of the current destination of the activity's host_fragment NavController, or null
 * when it has none.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.app.Activity
import androidx.navigation.Navigation
import jp.co.calsazo.thirtyoneclub.R

fun Activity.currentFrag(): Int? {
    return Navigation.findNavController(
        this,
        R.id.host_fragment
    ).currentDestination?.id
}
