/*
 * Supplies empty onAgree and onCancel so subclasses override only what they need.
 */
package com.calvemex.libaccount.views

abstract class SimpleOnSelectListener : SlideDialog.OnSelectListener{
    override fun onAgree(txt: String?) {
    }

    override fun onCancel() {
    }
}
