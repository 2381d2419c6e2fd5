/*
 * Adds a Long selector over every element; an empty iterable yields 0.
 */
package com.calvemex.widget

fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
  var sum = 0L
  for (element in this) {
    sum += selector(element)
  }
  return sum
}
