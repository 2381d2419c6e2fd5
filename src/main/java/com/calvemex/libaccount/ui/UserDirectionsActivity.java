/*
 * Shows one of two web documents, chosen by the "type" intent extra. The page loads only while a
 * network is available; otherwise an error layout replaces the WebView. onCreate reads the extra,
 * registers a connectivity receiver and then binds the views. Each broadcast the receiver gets
 * calls loadUrl with the current availability, and onDestroy unregisters the receiver. A static
 * helper reports whether the device's primary language is Chinese.
 */
package com.calvemex.libaccount.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.utils.ui.WindowUtils;

import java.util.Locale;

public class UserDirectionsActivity extends AppCompatActivity  {

    private int type;
    private Toolbar toolbar;
    private WebView webView;
    private ConstraintLayout netError;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_directions);
        // A missing extra defaults to 1, the agreement page. Values other than 1 or 2 show the
        // WebView with no page loaded and no title set.
        type = getIntent().getIntExtra("type",1);
        initData();
        initView();
    }

    private void initData() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Receiver callbacks run on the main thread after onCreate returns, so the views bound in
        // initView are already set when loadUrl reads them.
        registerReceiver(netWorkReceiver, intentFilter);
    }

    private void initView(){
        WindowUtils.setLightStatusBar(getWindow());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        webView = findViewById(R.id.user_terms);
        netError = findViewById(R.id.net_error);
    }

    /**
     * Each call with true loads the page again, so every connectivity broadcast received while
     * online starts a fresh load.
     */
    private void loadUrl(Boolean available) {
        if (available) {
            netError.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (type == 1) {//用户条款
                webView.loadUrl("http://docs.example/银龄智管用户协议.html");
                toolbar.setTitle(getResources().getString(R.string.user_agreement));
            } else if (type == 2) {//隐私政策
                webView.loadUrl("http://docs.example/银龄智管隐私政策.html");
                toolbar.setTitle(getResources().getString(R.string.privacy));
            }

        } else {
            netError.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    private BroadcastReceiver netWorkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // A null active network means there is no connection at all, and it is handled the
            // same as an unavailable one.
            if (info == null || !info.isAvailable()) {
                loadUrl(false);
            } else {
                loadUrl(true);
            }
        }
    };

    @SuppressWarnings("deprecation")
    public static boolean isChineseLanguage() {
        Locale locale;
        // From API 24 (N) the user's ordered locale list is read and its first entry wins; older
        // releases have only the single default locale.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        // Only the language code is compared, so zh-CN and zh-TW both give true and the region is
        // ignored.
        return language.equals("zh");
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before the activity's own teardown. The receiver registered in
        // onCreate is unregistered last.
        webView.destroy();
        super.onDestroy();
        unregisterReceiver(netWorkReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        // Home still falls through to super, so the returned value comes from the superclass
        // rather than marking the event handled here.
        return super.onOptionsItemSelected(item);
    }
}
