package com.calvemex.libcommon.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.base.BaseActivity;
import com.calvemex.libcommon.R;

/**
 * A {@link BaseActivity} whose layout may hold a toolbar with the id {@code toolbar}: once the
 * layout is set (before initView) the toolbar becomes the action bar through
 * {@link #setupToolbar}, with an up arrow that goes back.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    private boolean toolbarSetUp = false;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (toolbarSetUp) {
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbarSetUp = true;
            setupToolbar(toolbar);
        }
    }

    /**
     * Makes {@code toolbar} the action bar, showing the up arrow. Subclasses may change its title
     * after calling super.
     */
    protected void setupToolbar(@NonNull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Shows {@code title} in the toolbar. */
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
