/*
 * Answers the data binding lookups for this module: both getDataBinder overloads give null
 * whatever the layout, tags resolve through an empty map, BR ids resolve through a fixed six-entry
 * table, and the base adapters' mapper is listed as its only dependency.
 */
package com.calvemex.libcommon;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of this module, which has no data-binding layouts of its own: every layout id yields
 * null and every tag 0; it only contributes its BR names and its dependency on the base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives 0 rather than null; the map is empty, so any non-null tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..5 give null; for example, 3 gives "phoneStatus".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraPermission");
      sKeys.put(2, "isCallFrom");
      sKeys.put(3, "phoneStatus");
      sKeys.put(4, "phoneType");
      sKeys.put(5, "titleName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 0 and never filled, so getLayoutId finds nothing here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
