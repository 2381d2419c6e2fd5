/*
 * Maps bracketed emoticon codes to animated drawable IDs and string resource IDs, and splits all
 * three lists into pages for a paged picker. The lists run in parallel: a code's position in
 * faceViewCodeStr is also the index of its image and its label. All three must therefore keep the
 * same order and length. Lookup finds a code's index and reads the drawable at that index. The
 * paging helpers all use pageNum, so page n covers the same slice of every list.
 */
package com.selravia.push.utils

import com.selravia.yinling.R

class FaceViewUtil {
    companion object {
        val pageNum = 8
        /**
         * Index i here pairs with index i in faceViewResID and faceViewStrID, so an entry added or
         * moved in one list must change in the other two.
         */
        val faceViewCodeStr = arrayListOf(
                "[white_eyes]", "[sorry]", "[cry_loudly]", "[laugh_loudly]",
                "[amazed]", "[lovely]", "[be_stranded]", "[cold_sweat]",
                "[knock_head]", "[colorful_squint]", "[take_offence]",
                "[be_injured]", "[smile]", "[grievance]", "[doubt]",
                "[crazy]"
        )
        val faceViewResID = arrayListOf(
                R.drawable.anim_white_eyes, R.drawable.anim_sorry,
                R.drawable.anim_cry_loudly, R.drawable.anim_laugh_loudly,
                R.drawable.anim_amazed, R.drawable.anim_lovely,
                R.drawable.anim_be_stranded, R.drawable.anim_cold_sweat,
                R.drawable.anim_knock_head, R.drawable.anim_colorful_squint,
                R.drawable.anim_take_offence, R.drawable.anim_be_injured,
                R.drawable.anim_smile, R.drawable.anim_grievance,
                R.drawable.anim_doubt, R.drawable.anim_crazy
        )

        val faceViewStrID = arrayListOf(
                R.string.white_eyes, R.string.sorry,
                R.string.cry_loudly, R.string.laugh_loudly,
                R.string.amazed, R.string.lovely,
                R.string.be_stranded, R.string.cold_sweat,
                R.string.knock_head, R.string.colorful_squint,
                R.string.take_offence, R.string.be_injured,
                R.string.smile, R.string.grievance,
                R.string.doubt, R.string.crazy
        )

        fun getFaceViewResId(str:String): Int {
            // A code missing from the list, or a string without the brackets, yields -1. Callers
            // must treat -1 as "no drawable", since it is not a valid resource ID.
            if (str.startsWith("[") and str.endsWith("]") and (FaceViewUtil.faceViewCodeStr.indexOf(str) > -1)) {
                return FaceViewUtil.faceViewResID[FaceViewUtil.faceViewCodeStr.indexOf(str)]
            }
            return -1
        }

        /**
         * This is ceiling division: 16 entries with pageNum 8 give 2 pages, and 17 entries would
         * give 3.
         */
        val pageSize: Int
        get() {
            return if (faceViewResID.size % pageNum > 0) faceViewResID.size / pageNum + 1 else faceViewResID.size / pageNum
        }

        fun getPageImgList(pager: Int): List<Int> {
            // For pager 1, begin is 8 and end is min(16, 16) = 16. If pager is at or beyond
            // pageSize, begin passes the list size and subList throws. The result is a view backed
            // by the shared list.
            val begin = pageNum*pager
            val end = Math.min(pageNum*pager + pageNum, faceViewResID.size)
            return faceViewResID.subList(begin, end)
        }

        /**
         * This uses the same slice bounds as getPageImgList, so a label lines up with its image on
         * each page.
         */
        fun getPageStrList(pager: Int): List<Int> {
            val begin = pageNum*pager
            val end = Math.min(pageNum*pager + pageNum, faceViewStrID.size)
            return faceViewStrID.subList(begin, end)
        }

        /**
         * This uses the same slice bounds again, so the returned codes match the images and labels
         * of that page.
         */
        fun getPageFaceCodeList(pager: Int): List<String> {
            val begin = pageNum*pager
            val end = Math.min(pageNum*pager + pageNum, faceViewCodeStr.size)
            return faceViewCodeStr.subList(begin, end)
        }
    }
}
