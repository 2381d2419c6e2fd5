/*
 * Adapts a UserContacts to IndexableEntity: its name is the indexed field, index updates go to the
 * contact, and the pinyin is kept locally.
 */
package com.zalvilio.manage.ui.contacts.entity

import com.zalvilio.manage.entity.UserContacts

import me.yokeyword.indexablerv.IndexableEntity

class ContactsIndexableEntity (val user: UserContacts) : IndexableEntity {

    private var pinyin: String? = null

    override fun getFieldIndexBy(): String {
        // A null name throws here, so every wrapped contact must have a name.
        return user.name!!
    }

    override fun setFieldIndexBy(indexField: String) {
        user.setFieldIndexBy(indexField)
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin = pinyin
    }

}
