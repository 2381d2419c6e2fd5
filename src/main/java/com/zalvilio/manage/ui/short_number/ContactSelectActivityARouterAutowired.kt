/*
 * Fills ContactSelectActivity's fields from its intent extras. Each int extra falls back to the
 * field's current value, and the list is read as a Serializable extra.
 */
package com.zalvilio.manage.ui.short_number

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // 获取序列化服务实例
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than ContactSelectActivity makes this cast throw ClassCastException.
        val substitute = target as ContactSelectActivity

        // Passing the field as the fallback keeps 0 or -1 when the extra is missing.
        substitute.contactType = substitute.intent.getIntExtra("extra_contact_type", substitute.contactType)
        substitute.position = substitute.intent.getIntExtra("extra_contact_position", substitute.position)
        substitute.idx = substitute.intent.getIntExtra("extra_contact_index", substitute.idx)
        // When the extra is absent the list is null, which leaves Save inert.
        substitute.fastContacts = substitute.intent.getSerializableExtra("extra_index_fast_contacts") as java.util.ArrayList<com.zalvilio.manage.entity.FastContact>?

    }
}
