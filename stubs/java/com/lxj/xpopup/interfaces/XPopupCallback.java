// Stand-in for the XPopup library (com.lxj.xpopup, not served here): the popup life-cycle callback.
package com.lxj.xpopup.interfaces;

/** Called by a popup as it is created, shown, dismissed and when back is pressed while it shows. */
public interface XPopupCallback {
    /** Once, after the popup's layout is inflated and its onCreate has run. */
    void onCreated();

    /** Each time, just before the popup is added over the activity. */
    void beforeShow();

    /** Each time, once the popup shows. */
    void onShow();

    /** Each time, once the popup is gone. */
    void onDismiss();

    /** Back pressed while showing; true means the callback handled it and the popup stays. */
    boolean onBackPressed();
}
