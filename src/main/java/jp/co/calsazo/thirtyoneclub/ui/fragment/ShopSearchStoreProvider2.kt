/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore, so the
 * owner is resolved lazily.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShopSearchStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
