// Stand-in for NewbieGuide's utils (com.app.hubert.guide.util, not served here): screen size and dp conversion.
package com.app.hubert.guide.util;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtils {
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
