/*
 * First-run guide screen: a ViewPager of three full-screen guide images with a dot indicator, two
 * caption texts and a start button. initView builds the images, attaches the adapter and
 * indicator, then looks up the caption and button views. The indicator's selection callback swaps
 * the captions per page and shows the button only on pages past the second. Tapping the button
 * records that the guide was seen and opens login or the main screen depending on whether a phone
 * number is stored.
 */
package com.zalvilio.manage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvemex.libbase.utils.ui.WindowUtils;
import com.calvemex.libcommon.base.BaseCommonActivity;
import com.calvemex.libcommon.utils.MMKVManage;
import com.zalvilio.manage.ui.adapter.SplashGuideAdapter;
import com.zalvilio.manage.util.SolidCircleNavigator;
import com.selravia.yinling.R;
import com.selravia.yinling.databinding.ActivitySplashGuideBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * describe:app开机引导页
 */
public  class SplashGuideActivity extends BaseCommonActivity<ActivitySplashGuideBinding> implements View.OnClickListener{

    private List<ImageView> allViews;
    /**
     * Drawable per guide page; its length sets both the number of pages and the number of
     * indicator dots.
     */
    private int[] guideIds =new int[]{R.drawable.guide1,R.drawable.guide2, R.drawable.guide3};
    SplashGuideAdapter adapter;
    private TextView guideStrView1,guideStrView2;
    private Button experView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initView() {
        super.initView();
        // allViews must be filled before the adapter is created, since the adapter is built from
        // that list.
        initImageView();
        adapter=new SplashGuideAdapter(allViews);
        dataBinding.viewPager.setAdapter(adapter);
        initMagicIndicator();
        WindowUtils.setScreenFull(getWindow());
        // These views are assigned after the indicator's listener is installed; the listener reads
        // them only when a page is selected.
        guideStrView1 = (TextView)findViewById(R.id.guide_str_1);
        guideStrView2 = (TextView)findViewById(R.id.guide_str_2);
        experView = (Button)findViewById(R.id.exper);
    }

    @Override
    public void onClick(View view) {

    }

    public void initImageView(){

        allViews = new ArrayList<>();
        // One ImageView per drawable, in array order, so page index i shows guideIds[i].
        for(int i=0;i<guideIds.length;i++){
            ImageView  imageView= new ImageView(this);
            ViewPager.LayoutParams layoutParams =new ViewPager.LayoutParams();
            imageView.setTop(300);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(guideIds[i]);
            imageView.setY(200);
            allViews.add(imageView);
        }
    }

    private void initMagicIndicator() {
        //create solid circle navigator
        SolidCircleNavigator navigator = new SolidCircleNavigator(this);
        navigator.setCircleCount(guideIds.length);
        navigator.setRadius(18);
        navigator.setCircleSpacing(80);
        navigator.setPadding(50,0,50,0);
        navigator.setCircleColor(getResources().getColor(com.calvemex.widget.R.color.colorPrimary));
        // Tapping a dot moves the pager to that dot's page.
        navigator.setCircleClickListener(index -> dataBinding.viewPager.setCurrentItem(index));
        navigator.setCircleSelectedListener(new SolidCircleNavigator.OnCircleSelectedListener() {
            @Override
            public void onCircleSelected(int index) {
                // Indices 0 and 1 get their own caption pairs; every other index, which with three
                // drawables is only index 2, shows the last pair, reveals the start button and
                // hides the indicator.
                if (index == 0) {
                    guideStrView1.setVisibility(View.VISIBLE);
                    guideStrView1.setText(getResources().getString(R.string.guide_string_1));
                    guideStrView2.setVisibility(View.VISIBLE);
                    guideStrView2.setText(getResources().getString(R.string.guide_string_2));
                    experView.setVisibility(View.GONE);
                    dataBinding.magicIndicator.setVisibility(View.VISIBLE);
                } else if (index == 1){
                    guideStrView1.setVisibility(View.VISIBLE);
                    guideStrView1.setText(getResources().getString(R.string.guide_string_3));
                    guideStrView2.setVisibility(View.VISIBLE);
                    guideStrView2.setText(getResources().getString(R.string.guide_string_4));
                    experView.setVisibility(View.GONE);
                    dataBinding.magicIndicator.setVisibility(View.VISIBLE);
                }else{
                    guideStrView1.setVisibility(View.VISIBLE);
                    guideStrView1.setText(getResources().getString(R.string.guide_string_5));
                    guideStrView2.setVisibility(View.VISIBLE);
                    guideStrView2.setText(getResources().getString(R.string.guide_string_6));
                    experView.setVisibility(View.VISIBLE);
                    dataBinding.magicIndicator.setVisibility(View.GONE);
                }
            }
        });
        dataBinding.magicIndicator.setNavigator(navigator);
        // Binds indicator and pager so page scrolls and selections drive the navigator.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        // experView is dereferenced here, so initView must have run before initListener.
        experView.setOnClickListener(view -> {
            // The flag is written before navigation, so it is stored even though this activity
            // finishes immediately after.
            MMKVManage.INSTANCE.setSplashGuide(true);
            startMain();
        }
        );
    }
    private void startMain() {
        // An empty stored phone number sends the user to login; otherwise straight to the main
        // screen.
        if (MMKVManage.INSTANCE.getPhone().isEmpty()){
            ARouter.getInstance().build("/account/LoginActivity").navigation();
        }else {
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_guide;
    }
}
