// Stand-in for JetpackMvvm's navigation extensions (fork used by this app): find a fragment's NavController and navigate without crashing on a stale destination.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

private const val TAG = "NavigationExt"

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** The NavController, or null when the fragment is not (or no longer) inside a NavHostFragment. */
fun Fragment.navSafe(): NavController? = try {
    nav()
} catch (e: IllegalStateException) {
    Log.w(TAG, "no NavController for $this", e)
    null
}

/**
 * Runs the action from the current destination; popUpTo, when not 0, pops the back stack down to that
 * destination first. False when the action can't be taken from where the user is (e.g. a double tap).
 */
fun NavController.navigateAction(actionId: Int, args: Bundle? = null, popUpTo: Int = 0): Boolean {
    val options = if (popUpTo != 0) NavOptions.Builder().setPopUpTo(popUpTo, false).build() else null
    return try {
        navigate(actionId, args, options)
        true
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "action $actionId not available from ${currentDestination?.displayName}", e)
        false
    }
}

/** Pops only when there is a screen to go back to, so the start destination is never left empty. */
fun NavController.popBackStackSafe(): Boolean = previousBackStackEntry != null && popBackStack()

/** Pops down to destinationId when it is on the back stack; false (and nothing popped) otherwise. */
fun NavController.popBackStackSafe(destinationId: Int, inclusive: Boolean): Boolean =
    runCatching { getBackStackEntry(destinationId) }.isSuccess && popBackStack(destinationId, inclusive)
