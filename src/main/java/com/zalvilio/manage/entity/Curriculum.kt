/*
 * Lists one weekday's courses in antemeridian, afternoon and evening lists, any of which may be
 * null.
 */
package com.zalvilio.manage.entity

import java.util.ArrayList

data class Curriculum(var weekDay: Int, var antemeridian: ArrayList<Courses>? = null, var afternoon: ArrayList<Courses>? = null, var evening: ArrayList<Courses>? = null)
