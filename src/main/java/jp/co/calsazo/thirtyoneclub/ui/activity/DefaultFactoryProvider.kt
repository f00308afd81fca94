/*
 * Wraps an activity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory on each call.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider (private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
