package com.calvemex.libcommon.http

/**
 * Observer of one backend call: [onSuccess] gets the reply's data, [onInnerCodeError] a reply
 * with an error code (default: 1002000006 signs the user out, other codes show the server's
 * message), [onFailure] a call without reply (default: a network-error toast). See
 * [BaseHttpObserver].
 *
 * T is contravariant: an observer of `X?` may be passed where an observer of `X` is expected.
 */
abstract class CommonObserver<in T> : BaseHttpObserver<@UnsafeVariance T>()
