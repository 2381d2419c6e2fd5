package com.calvemex.libbase.utils.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs work on the Android main thread (posted to the main looper).
 */
val mainThreadScheduler: Scheduler by lazy {
    val handler = Handler(Looper.getMainLooper())
    Schedulers.from { runnable -> handler.post(runnable) }
}

/**
 * The request runs on the IO threads and its result is delivered on the main thread.
 */
fun <T> Observable<T>.ioScheduler(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler)

/**
 * Same as [ioScheduler] in call form: ioScheduler(net.call(...)).subscribe(observer).
 */
@JvmName("ioSchedulerOf")
fun <T> ioScheduler(observable: Observable<T>): Observable<T> = observable.ioScheduler()

/**
 * The request runs on the IO threads and its result is delivered on an IO thread too (for
 * callers that only store the result).
 */
fun <T> Observable<T>.ioOnioScheduler(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * Disposes this subscription when [owner] is destroyed (at once if it already is).
 */
fun Disposable.autoClear(owner: LifecycleOwner) {
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
}

/**
 * Call form of [autoClear]: autoClear(disposable, owner).
 */
@JvmName("autoClearOf")
fun autoClear(disposable: Disposable, owner: LifecycleOwner) = disposable.autoClear(owner)
