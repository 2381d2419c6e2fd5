package com.calvemex.libbase.base

/**
 * Base of the repositories (AccountRepo, WatchRepo, UpdateRepo). They keep no state of their own
 * here: each method wraps one *Net call with utils.extension.ioScheduler (request on the IO
 * threads, result on the main thread) and subscribes the caller's observer.
 */
abstract class BaseRepo
