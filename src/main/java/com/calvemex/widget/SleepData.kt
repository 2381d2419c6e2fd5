/*
 * A mutable pair of a Long time and an Int type, both defaulting to zero.
 */
package com.calvemex.widget

class SleepData(var time: Long = 0, var type: Int = 0)
