/*
 * Adapts a BinderFriend for the indexablerv list: the index text comes from showRelative, rewrites
 * go back through setFieldIndexBy, and the library-supplied pinyin is stored in pinyin.
 */
package com.zalvilio.manage.entity

import me.yokeyword.indexablerv.IndexableEntity

class BinderFriendIndexableEntity(val binderFriend:BinderFriend):IndexableEntity {
    var pinyin: String? = null

        override fun getFieldIndexBy(): String {
            return binderFriend.showRelative()
        }

        override fun setFieldIndexBy(indexField: String) {
            binderFriend.setFieldIndexBy(indexField)
        }

        override fun setFieldPinyinIndexBy(pinyin: String) {
            this.pinyin = pinyin
        }
}
