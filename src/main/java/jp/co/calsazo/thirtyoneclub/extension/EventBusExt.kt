/*
 * Wraps EventBus.toFlow into flows that run a callback for each matching event and log errors with
 * Timber instead of rethrowing them. receive handles every event, while receiveFirst handles only
 * one, and nothing runs until the caller collects the returned flow.
 */
@file:JvmName("EventBusKt")

package jp.co.calsazo.thirtyoneclub.extension

import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import timber.log.Timber

fun <T : Any> EventBus.receive(
    eventType: KClass<T>,
    action: (T) -> Unit
): Flow<T> {
    return this.toFlow(eventType)
        .flowOn(Dispatchers.IO)
        .onEach {
            action.invoke(it)
        }
        .catch {
            Timber.e(it)
        }
}

fun <T : Any> EventBus.receiveFirst(
    eventType: KClass<T>,
    action: (T) -> Unit
): Flow<T> {
    return this.toFlow(eventType)
        .flowOn(Dispatchers.IO)
        .take(1)
        .onEach {
            action.invoke(it)
        }
        .catch {
            Timber.e(it)
        }
}
