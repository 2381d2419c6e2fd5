/*
 * Integer codes for sleep states, held as constants in a companion object.
 */
package com.calvemex.widget

class SleepType {
  companion object {
    //深睡
    const val DEEP = 1
    //浅睡
    const val LIGHT = 2
    //清醒
    const val SOBER = 3
  }
}
