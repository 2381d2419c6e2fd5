/*
 * A LinearLayout that inflates a skip label and a close icon, then runs one-second countdowns on a
 * Handler tied to the creating thread's looper. The first timer counts down and then makes the
 * label a clickable skip. The second hides the label and calls endListener at zero, revealing the
 * icon after a set delay. The third shows the icon at once. Clicks call the listener from
 * setJumpListener, and all timers share currentTime.
 */
package com.calvemex.adlibrary.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvemex.adlibrary.R
import com.calvemex.adlibrary.extensions.beGone
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.adlibrary.extensions.isVisible

class CloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var tvClose: TextView;
    lateinit var ivClose: ImageView;
    lateinit var handlerAd: Handler

    private var jumpListener: (() -> Unit)? = null;
    var endListener: (() -> Unit)? = null;
    var currentTime: Int = 0;

    init {
        // The !! throws if the view is built on a thread with no looper.
        handlerAd = Handler(Looper.myLooper()!!);
        LayoutInflater.from(context).inflate(R.layout.close_view, this, true);
        tvClose = findViewById(R.id.tv_close);
        ivClose = findViewById(R.id.iv_close);
    }

    fun setJumpListener(listener: () -> Unit) {
        jumpListener = listener
    }

    /**
     * 唯一跳过按钮显示倒计时时间
     */
    fun startTvTimer(time: Int) {
        tvClose.beVisible();
        currentTime = time;
        tvClose.text = resources.getString(R.string.jump) + " " + currentTime + "s";
        // The runnable reposts itself each second. With time 3, the label reads 3s, 2s, 1s, then
        // the plain label at the third tick. Only then is the click listener attached.
        handlerAd.postDelayed(object : Runnable {
            override fun run() {
                currentTime--;
                if (currentTime <= 0) {
                    tvClose.text = resources.getString(R.string.jump);
                    tvClose.setOnClickListener {
                        jumpListener?.invoke();
                    }
                    // Passing null clears every pending callback on this handler, so a timer
                    // started by another variant stops as well.
                    handlerAd.removeCallbacksAndMessages(null);
                } else {
                    tvClose.text = resources.getString(R.string.jump) + " " + currentTime + "s";
                    handlerAd.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * 双按钮显示倒计时时间
     */
    fun startTvTimer(countDownTime: Int, countDownCloseTime: Int) {
        tvClose.beVisible();
        currentTime = countDownTime;
        var downTime = 0;
        tvClose.text = currentTime.toString() + "s";
        // A close delay of 0 shows the icon at once. Otherwise it appears when downTime reaches
        // the delay: with 5 and 2, the icon shows at the second tick and the label hides at the
        // fifth.
        if(countDownCloseTime == 0){
            ivClose.beVisible();
        }
        handlerAd.postDelayed(object : Runnable {
            override fun run() {
                downTime++;
                currentTime--;
                Log.d("ljt", "run: " + downTime);
                if (currentTime <= 0) {
                    tvClose.beGone();
                    endListener?.invoke();
                    handlerAd.removeCallbacksAndMessages(null);
                } else {
                    tvClose.text = currentTime.toString() + "s";
                    if (countDownCloseTime <= downTime) {
                        ivClose.beVisible();
                    }
                    handlerAd.postDelayed(this, 1000);
                }
            }
        }, 1000);
        // A click on the whole view counts only once the icon is visible.
        this.setOnClickListener {
            if (ivClose.isVisible()) {
                jumpListener?.invoke();
            }
        };
    }

    fun startTvTimer(){
        ivClose.beVisible();
        this.setOnClickListener {
            jumpListener?.invoke();
        }
    }
}
