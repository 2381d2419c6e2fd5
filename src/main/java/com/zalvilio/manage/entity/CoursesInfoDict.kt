/*
 * Pairs an optional course name with an optional description, both defaulting to null.
 */
package com.zalvilio.manage.entity

data class CoursesInfoDict(var name: String? = null, var des: String? = null)
