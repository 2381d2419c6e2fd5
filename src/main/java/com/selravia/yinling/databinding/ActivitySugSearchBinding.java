/*
 * Wraps the activity_sug_search layout: an edit field, cancel and clear text views, and a result
 * list, each kept in a final field. Static inflate overloads build the layout and bind overloads
 * attach to one already built. Every non-deprecated overload fills in the default binding
 * component and delegates to a deprecated one that names the layout id for ViewDataBinding.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySugSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText sugSearch;
    @NonNull
    public final TextView sugSearchCancel;
    @NonNull
    public final TextView sugSearchClear;
    @NonNull
    public final RecyclerView sugSearchList;

    protected ActivitySugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText sugSearch
        , TextView sugSearchCancel
        , TextView sugSearchClear
        , RecyclerView sugSearchList
    ) {
        // The base constructor runs first; the four views are then kept for direct access such as
        // sugSearch for the typed text.
        super(_bindingComponent, _root, _localFieldCount);
        this.sugSearch = sugSearch;
        this.sugSearchCancel = sugSearchCancel;
        this.sugSearchClear = sugSearchClear;
        this.sugSearchList = sugSearchList;
    }

    @NonNull
    public static ActivitySugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false a non-null root only supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.inflateInternal(inflater, com.selravia.yinling.R.layout.activity_sug_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySugSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attachment.
        return ViewDataBinding.<ActivitySugSearchBinding>inflateInternal(inflater, com.selravia.yinling.R.layout.activity_sug_search, null, false, component);
    }
    public static ActivitySugSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySugSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_sug_search layout and casts the library's result to
        // this type.
        return (ActivitySugSearchBinding)bind(component, view, com.selravia.yinling.R.layout.activity_sug_search);
    }
}
