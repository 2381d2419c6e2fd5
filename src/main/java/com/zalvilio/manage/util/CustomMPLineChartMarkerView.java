/*
 * Renders the pop-up MPAndroidChart shows for a highlighted point: a text bubble plus a dot image
 * at the touched point. The chart calls refreshContent first; it fills the text, choosing the x
 * label by dateStyle and the unit by cartStyle, then lets MarkerView measure the view. draw then
 * uses that measured size to put the bubble above or below the point, shifting it sideways so it
 * stays within the chart's width.
 */
package com.zalvilio.manage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.calvemex.libbase.utils.DateUtils;
import com.selravia.yinling.R;

import java.util.Calendar;

public class CustomMPLineChartMarkerView extends MarkerView {

    private final TextView tvContent;

    /**
     * Null when the drawable could not be turned into a bitmap; draw then skips the dot.
     */
    private final Bitmap bitmapForDot;

    /**
     * Field initializers run after MarkerView's constructor, so getResources() inside dp2px
     * already has a context. Together with half the dot height, these sizes set the vertical gap
     * between point and bubble.
     */
    private final int ARROW_HEIGHT = dp2px(5);

    private final int ARROW_WIDTH = dp2px(10);

    private final float ARROW_OFFSET = dp2px(2);

    private final float BG_CORNER = dp2px(2);

    /**
     * These stay 0 without a dot bitmap, which removes the half-dot term from every offset in
     * draw.
     */
    private int bitmapWidth;

    private int bitmapHeight;


    /**
     * Unit suffixes indexed by cartStyle. A cartStyle outside 0 to 2 makes refreshContent throw
     * ArrayIndexOutOfBoundsException for non-candle entries whose dateStyle is 0, 1 or 2.
     */
    private static final String[] CartCompany = {"℃", "步","次/分"};

    private int cartStyle = 0;
    private int dateStyle = 0;


    public CustomMPLineChartMarkerView(Context ct, int cartstyle,int dateStyle) {
        super(ct, R.layout.layout_for_custom_marker_view);
        tvContent = findViewById(R.id.tvContent);
        bitmapForDot = getBitmap(ct, R.drawable.ic_brightness_curve_point);
        if (bitmapForDot != null) {
            bitmapWidth = bitmapForDot.getWidth();
            bitmapHeight = bitmapForDot.getHeight();
        }
        this.cartStyle=cartstyle;
        this.dateStyle = dateStyle;
    }

    /**
     * Above Lollipop, the drawable is painted into an ARGB_8888 bitmap of its intrinsic size,
     * which also covers vector drawables. Lollipop and older decode the resource with
     * BitmapFactory, which returns null if it cannot decode it.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // Candle entries show only their high value, through Utils.formatNumber with 6 digits
            // and thousands separators.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 6, true));
        } else {
            // Any other dateStyle leaves the text from the previous highlight. With dateStyle 0
            // and cartStyle 0, y keeps its fraction, so 36.5 shows as 36.5℃. Other styles truncate
            // it, so 1234.7 shows as 1234步.
            if(dateStyle==0){
                if(cartStyle==0){
                    String str = DateUtils.getCurrentTimeSlot((int) e.getX())
                            + "\n" + e.getY() + CartCompany[cartStyle];
                    tvContent.setText(str);
                }else {
                    String str = DateUtils.getCurrentTimeSlot((int) e.getX())
                            + "\n" + (int) e.getY() + CartCompany[cartStyle];
                    tvContent.setText(str);
                }



            }else if(dateStyle==1){

                String cartX="";
                // DAY_OF_WEEK counts from Sunday = 1, so nowday runs 0 to 6. As on the x axis, x=6
                // is today. Example: x=6 on Thursday (nowday 4) gives 10, then 3, which is the
                // Thursday label; x=6 on Sunday gives 6, the Sunday label.
                int nowday = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)-1);
                int cartNumber = ((int) e.getX() + nowday) % 7;
                // A negative x gives a negative remainder, which matches no branch and leaves the
                // weekday label empty.
                if (cartNumber == 0) {
                    cartX = getResources().getString(com.calvemex.widget.R.string.week_cart_monday);

                }else if (cartNumber == 1) {
                    cartX = getResources().getString(com.calvemex.widget.R.string.week_cart_tuesday);

                }else if (cartNumber == 2) {
                    cartX =  getResources().getString(com.calvemex.widget.R.string.week_cart_wednesday);

                }else if (cartNumber == 3) {
                    cartX = getResources().getString(com.calvemex.widget.R.string.week_cart_thursday);

                }else if (cartNumber == 4) {
                    cartX =  getResources().getString(com.calvemex.widget.R.string.week_cart_friday);

                }else if (cartNumber == 5) {
                    cartX =  getResources().getString(com.calvemex.widget.R.string.week_cart_saturday);

                }else if (cartNumber == 6) {
                    cartX =  getResources().getString(com.calvemex.widget.R.string.week_cart_sunday);

                }

                String str = cartX+ "\n" + (int) e.getY() + CartCompany[cartStyle];
                tvContent.setText(str);

            }else if(dateStyle==2){
                // x is a zero-based day index and the cast truncates, so x=14 and x=14.9 both show
                // as day 15.
                int carx = (int) (e.getX() + 1);
                String str = carx + getResources().getString(R.string.month_cart_day) + "\n" + (int) e.getY() + CartCompany[cartStyle];
                tvContent.setText(str);
            }


        }
        // Runs after setText so MarkerView measures and lays out the view with the new text, which
        // draw then reads through getWidth and getHeight.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        //posX, posY 是你点击当前点的 x和y轴坐标

        Chart chart = getChartView();
        // Without a chart there is no width to keep the bubble inside, so MarkerView's default
        // placement is used and no dot is drawn.
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        float drawWidth = getWidth();
        float drawHeight = getHeight();

        //save
        int saveId = canvas.save();
        //translate to the correct position and draw
        canvas.translate(posX, posY);

        //画原点位置图片 之后会根据它的位置实现中心偏移

        if (bitmapForDot != null) {
            // Offsetting by half the bitmap puts its centre, not its top-left corner, on the
            // point.
            canvas.drawBitmap(bitmapForDot,
                    -(float) bitmapWidth / 2,
                    -((float) bitmapHeight / 2),
                    null);
        }


        Path path = new Path();
        // Example at 3x density with a 60px bubble and a 30px dot: the threshold is 15+60+6+15=96,
        // so a point at posY 80 puts the bubble below it.
        if (posY < (ARROW_HEIGHT + drawHeight + ARROW_OFFSET) + (float) bitmapHeight / 2) {
            //解释：以下所有 + bitmapHeight / 2 是因为它加了图片 导致提示框原点 有个高度的偏移
            //绘制 自定义提示框在下方

            canvas.translate(0, (ARROW_HEIGHT + drawHeight + ARROW_OFFSET) + (float) bitmapHeight / 2);

            path.moveTo(0, -(ARROW_HEIGHT + drawHeight));
            //以下区分表示到达最右侧
            if (posX > chart.getWidth() - (drawWidth / 2f)) {
                //绘制箭头
                path.lineTo(0, -(drawHeight - BG_CORNER));
                path.lineTo(-ARROW_WIDTH, -(drawHeight - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + drawHeight));

                // Right-edge case, where the bubble ends at the point so it cannot pass the
                // chart's right side. With a 1000px chart and a 200px bubble, posX 950 (over 900)
                // lands here, posX 500 is centred and posX 80 starts at the point.
                canvas.translate(-drawWidth, -drawHeight);
            } else if (posX > (drawWidth / 2f)) {
                //在中间 往左偏移自身一半
                //绘制箭头
                path.lineTo(ARROW_WIDTH / 2f, -(drawHeight - BG_CORNER));
                path.lineTo(-(float) ARROW_WIDTH / 2, -(drawHeight - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + drawHeight));

                canvas.translate(-drawWidth / 2, -drawHeight);
            } else {
                //绘制箭头
                path.lineTo(0, -(drawHeight - BG_CORNER));
                path.lineTo(ARROW_WIDTH, -(drawHeight - BG_CORNER));
                path.lineTo(0, -(ARROW_HEIGHT + drawHeight));

                // Near the left edge, the bubble starts at the point instead of being centred.
                canvas.translate(0, -drawHeight);
            }
        } else {
            //提示框在上方

            canvas.translate(0, -drawHeight - ARROW_HEIGHT - ARROW_OFFSET - (float) bitmapHeight / 2);

            path.moveTo(0, (ARROW_HEIGHT + drawHeight));
            //以下区分表示到达最右侧
            if (posX > chart.getWidth() - (drawWidth / 2f)) {
                //绘制箭头
                path.lineTo(0, drawHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH, drawHeight - BG_CORNER);
                path.lineTo(0, drawHeight + ARROW_HEIGHT);

                canvas.translate(-drawWidth, 0);
            } else if (posX > (drawWidth / 2f)) {
                //在中间 往左偏移自身一半
                //绘制箭头
                path.lineTo(ARROW_WIDTH / 2f, drawHeight - BG_CORNER);
                path.lineTo(-(float) ARROW_WIDTH / 2, drawHeight - BG_CORNER);
                path.lineTo(0, drawHeight + ARROW_HEIGHT);

                canvas.translate(-drawWidth / 2, 0);
            } else {
                //绘制箭头
                path.lineTo(0, drawHeight - BG_CORNER);
                path.lineTo(ARROW_WIDTH, drawHeight - BG_CORNER);
                path.lineTo(0, drawHeight + ARROW_HEIGHT);

                canvas.translate(0, 0);
            }

        }

        // View.draw renders the inflated layout at the translated origin. Restoring to saveId
        // afterwards undoes every translate, so the chart's later drawing is not shifted.
        draw(canvas);


        //restore
        canvas.restoreToCount(saveId);
    }

    /**
     * The cast rounds down, so 5dp at density 2.625 is 13.125 and becomes 13px.
     */
    private int dp2px(int dpValues) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, dm);
    }

}
