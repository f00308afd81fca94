/*
 * Broadcasts app-wide events through one shared flow: send emits on an IO coroutine and returns at
 * once, and toFlow gives each collector only events of the requested class.
 */
package jp.co.calsazo.thirtyoneclub.extension

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * アプリ全体でイベントの送受信を行うクラス
 */
object EventBus {

    /**
     * With no replay, an event sent while nobody is collecting is lost.
     */
    private val flow = MutableSharedFlow<Event>()

    fun send(event: Event, scope: CoroutineScope? = null) {
        (scope ?: CoroutineScope(Dispatchers.IO)).launch(Dispatchers.IO) {
            flow.emit(event)
        }
    }

    fun <T : Any> toFlow(eventType: KClass<T>): Flow<T> {
        return flow.filter {
            eventType.isInstance(it)
        }.map {
            it as T
        }
    }
}
