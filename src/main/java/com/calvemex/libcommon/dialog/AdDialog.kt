/*
 * Declares a centered XPopup dialog that adds nothing to its base class.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

class AdDialog(context: Context) : CenterPopupView(context){

}
