/*
 * Runs a producer and passes its non-null result to a consumer, with the subscription made through
 * the ioScheduler extension. Any exception the consumer throws is caught and printed. create
 * delivers the result at once, while createDelay holds it for two seconds first. Both return the
 * Disposable so the caller can cancel.
 */
package com.zalvilio.manage.util

import com.calvemex.libbase.utils.extension.ioScheduler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

object RxUtils {

    fun <T> create(function: () -> T?, mainConsumer: (T) -> Unit): Disposable {
        val observable = Observable
            .create<T> {
                // When function returns null nothing is emitted and onComplete is never called, so
                // mainConsumer does not run.
                function.invoke()?.let { o ->
                    it.onNext(o)
                    it.onComplete()
                }
            }

        return observable.ioScheduler().subscribe {
            try {
                mainConsumer.invoke(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun <T> createDelay(function: () -> T?, mainConsumer: (T) -> Unit): Disposable {
        val observable = Observable
            .create<T>{
                function.invoke()?.let { o ->
                    Timber.d("createDelay start")
                    it.onNext(o)
                    it.onComplete()
                }
            }
            .delay(2L, TimeUnit.SECONDS)
        return observable.ioScheduler().subscribe {
            Timber.d("createDelay subscribe")
            try {
                mainConsumer.invoke(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
