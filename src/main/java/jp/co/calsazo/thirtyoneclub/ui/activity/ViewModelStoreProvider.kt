/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read anew on every
 * call.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
