package com.calvemex.libcommon.utils

import android.content.Context
import java.io.IOException

/**
 * Masks sensitive words: [filterInfo] returns the text with each listed word replaced by as many
 * '*' (so callers detect a sensitive word by comparing with the input). The words are read from
 * the asset [WORDS_FILE], one per line; matching ignores letter case and takes the longest word
 * at each position.
 */
class SensitiveWord(context: Context) {

    private val root = Node()

    init {
        try {
            context.assets.open(WORDS_FILE).bufferedReader().useLines { lines ->
                lines.map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) }
            }
        } catch (e: IOException) {
            // No word list: nothing is masked.
        }
    }

    fun filterInfo(text: String?): String? {
        if (text.isNullOrEmpty()) return text
        val chars = text.toCharArray()
        var i = 0
        while (i < chars.size) {
            val length = matchAt(text, i)
            if (length > 0) {
                for (j in i until i + length) chars[j] = '*'
                i += length
            } else {
                i++
            }
        }
        return String(chars)
    }

    private fun add(word: String) {
        var node = root
        for (c in word.lowercase()) {
            node = node.next.getOrPut(c) { Node() }
        }
        node.end = true
    }

    /** Length of the longest word starting at [start], 0 when none. */
    private fun matchAt(text: String, start: Int): Int {
        var node = root
        var longest = 0
        var i = start
        while (i < text.length) {
            node = node.next[text[i].lowercaseChar()] ?: break
            i++
            if (node.end) longest = i - start
        }
        return longest
    }

    private class Node {
        val next = HashMap<Char, Node>()
        var end = false
    }

    companion object {
        const val WORDS_FILE = "sensitive_words.txt"
    }
}
