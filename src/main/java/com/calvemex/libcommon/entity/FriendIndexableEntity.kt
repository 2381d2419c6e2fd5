package com.calvemex.libcommon.entity

import com.calvemex.libcommon.db.entity.BindUserEntity
import me.yokeyword.indexablerv.IndexableEntity

/**
 * A friend in the indexed (A-Z) friend list, indexed by the name it shows.
 */
class FriendIndexableEntity(val bindUser: BindUserEntity) : IndexableEntity {
    var pinyin: String? = null
    private var indexField: String? = null

    override fun getFieldIndexBy(): String {
        return indexField ?: bindUser.showName()
    }

    override fun setFieldIndexBy(indexField: String) {
        this.indexField = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin = pinyin
    }
}
