// Stand-in helper for JetpackMvvm's base screens (fork used by this app): reads the view model and binding classes from a screen's type arguments.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] to the nearest superclass that names concrete types. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var type: Class<*>? = javaClass
    while (type != null) {
        val arg = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
        if (arg is Class<*>) return arg as Class<T>
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} names no concrete type argument $index")
}
