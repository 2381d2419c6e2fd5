package com.zalvilio.manage.entity

import java.util.ArrayList

/**
 * Plain class, not a data class, so two menus are equal only if they are the same instance.
 */
class SubjectMenu(
    var title//大标题
            : String,
    var childMenus//子列表
            : ArrayList<Courses>,

    //0 正常显示， 1 带播放按钮，2 带直播按钮
    var menuType: Int = 0
)
