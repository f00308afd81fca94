/*
 * Supplies ViewModel creation extras on demand: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                             private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
