package com.calvemex.libbase.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvemex.libbase.dl.ARouterInjectable;

/**
 * Activity whose content is the data-binding layout {@link #getLayoutId()}. onCreate fills the
 * ARouter @Autowired fields (for an {@link ARouterInjectable}), binds the layout into
 * {@link #dataBinding} and then runs initView, initData and initListener, in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B dataBinding;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof ARouterInjectable) {
            ARouter.getInstance().inject(this);
        }
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding.setLifecycleOwner(this);
        initView();
        initData();
        initListener();
    }

    public B getDataBinding() {
        return dataBinding;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }
}
