/*
 * One course at an index, with a name and a nullable description that defaults to a fixed
 * placeholder.
 */
package com.zalvilio.manage.entity

data class Courses(var index: Int, var name: String, var desc: String? = "无")
