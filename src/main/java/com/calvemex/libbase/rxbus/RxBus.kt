package com.calvemex.libbase.rxbus

import com.calvemex.libbase.utils.extension.mainThreadScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * App-wide event bus: post(event) from any thread; subscribers of the event's class receive it.
 */
class RxBus private constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** Sends [event] to every current subscriber of its class. */
    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * Subscribes [action] to the events of [eventType] at once (an event posted right after is
     * received): [action] runs on the main thread. An error thrown by [action] is logged and ends this
     * subscription. The caller disposes the result (e.g. with autoClear).
     */
    fun <T> toIOSubscribe(eventType: Class<T>, action: Consumer<T>): Disposable =
        bus.ofType(eventType)
            .observeOn(mainThreadScheduler)
            .subscribe(action, Consumer { Timber.e(it, "RxBus subscriber of %s failed", eventType.simpleName) })

    companion object {
        private val instance: RxBus by lazy { RxBus() }

        @JvmStatic
        fun get(): RxBus = instance
    }
}
