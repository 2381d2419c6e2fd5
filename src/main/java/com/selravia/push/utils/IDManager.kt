/*
 * Hands out integer IDs for string keys from a shared counter that starts at 123456. A key keeps
 * the ID it first received, and each new key takes the next number.
 */
package com.selravia.push.utils

import timber.log.Timber

class IDManager {

    companion object {

        var idMap: MutableMap<String, Int> = mutableMapOf()
        var defaultId = 123456

        fun getId(key:String): Int {
            Timber.d("-------------$defaultId")
            if(!idMap.containsKey(key)) {
                idMap[key] = defaultId++
            }
            Timber.d("-------------${idMap[key]!!}")
            return idMap[key]!!
        }
    }

}
