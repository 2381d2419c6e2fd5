/*
 * Exposes six views of the activity_subject layout, among them a RecyclerView, a toolbar and the
 * arrow and week views of a calendar row, as final fields set once by the protected constructor.
 * Static inflate methods create the layout and bind methods wrap an existing one. The
 * non-deprecated overloads only add DataBindingUtil's default component and call the deprecated
 * ones, which pass R.layout.activity_subject to ViewDataBinding.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;

public abstract class ActivitySubjectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowLeft;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final RelativeLayout calendar;
    @NonNull
    public final RecyclerView subjectRecycler;
    @NonNull
    public final XmToolbar toolbar;
    @NonNull
    public final TextView txtWeek;

    protected ActivitySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowLeft
        , ImageView arrowRight
        , RelativeLayout calendar
        , RecyclerView subjectRecycler
        , XmToolbar toolbar
        , TextView txtWeek
    ) {
        // The base class is set up before any field is assigned; the fields are final, so these
        // references stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.calendar = calendar;
        this.subjectRecycler = subjectRecycler;
        this.toolbar = toolbar;
        this.txtWeek = txtWeek;
    }

    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here ties this class to activity_subject; root and attachToRoot have their
        // usual LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, com.selravia.yinling.R.layout.activity_subject, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which suits setContentView on the
        // returned root.
        return ViewDataBinding.<ActivitySubjectBinding>inflateInternal(inflater, com.selravia.yinling.R.layout.activity_subject, null, false, component);
    }
    public static ActivitySubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_subject, not on a fresh tree; the cast
        // fixes the return type.
        return (ActivitySubjectBinding)bind(component, view, com.selravia.yinling.R.layout.activity_subject);
    }
}
