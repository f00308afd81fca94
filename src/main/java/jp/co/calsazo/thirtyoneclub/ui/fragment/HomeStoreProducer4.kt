/*
 * Returns the view-model store of whatever the owner producer yields, throwing ClassCastException
 * if it is no ViewModelStoreOwner.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeStoreProducer4(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ((ownerProducer.invoke()) as ViewModelStoreOwner).viewModelStore
    }
}
