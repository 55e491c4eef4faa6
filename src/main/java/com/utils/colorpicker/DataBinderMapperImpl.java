/*
 * Maps the section_color_picker layout to its binding class for Android data binding. A layout id
 * is translated through a sparse table to a local index. The root view's tag is then checked, and
 * a binding is built only for the expected tag. Other layouts return null, and the base adapters
 * mapper is listed as a dependency.
 */
package com.utils.colorpicker;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.SectionColorPickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to local indexes from 1 upward; get returns 0 for an unknown id, which the
   * checks below read as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.section_color_picker, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // The tag must equal the one the layout's root carries; otherwise the exception reports
          // the tag actually received.
          if ("layout/section_color_picker_0".equals(tag)) {
            return new SectionColorPickerBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_color_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null; a known layout still needs a tagged first view, but this
    // method returns null after that check.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper so its bindings are also looked up.
    List<DataBinderMapper> mappers = new ArrayList<>(1);
    mappers.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());

    return mappers;
  }
}
