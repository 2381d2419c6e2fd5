package com.calvemex.libbase.rxbus

import androidx.lifecycle.LifecycleOwner
import com.calvemex.libbase.utils.extension.autoClear
import io.reactivex.functions.Consumer

/**
 * Subscribes to events of type [T] on the bus; the subscription is cleared with the lifecycle.
 */
inline fun <reified T> LifecycleOwner.rxBus(action: Consumer<T>) {
    // Reified T supplies the event class, so callers pass only the action.
    RxBus.get().toIOSubscribe(T::class.java, action).autoClear(this)
}
