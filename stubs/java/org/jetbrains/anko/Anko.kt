// Stand-in for Anko (org.jetbrains.anko, not served here): the few View/TextView extensions the code imports.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

/** Sets the text color from a color resource. */
fun TextView.setTextColorResource(colorId: Int) = setTextColor(context.getColor(colorId))

/** The text color as a property: reads the current color, writes a new one. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Sets the background from a drawable or color resource (the View member of the same name is what callers reach). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setBackgroundResource(resId: Int) = this.setBackgroundResource(resId)
