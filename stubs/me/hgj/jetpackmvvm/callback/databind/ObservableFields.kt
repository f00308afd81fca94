// Stand-in for JetpackMvvm's observable fields (fork used by this app): data-binding ObservableFields whose get() never returns null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}

open class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {
    override fun get(): Double = super.get() ?: 0.0
}
