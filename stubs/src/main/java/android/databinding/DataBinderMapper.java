/*
 * Stand-in for the data binding library's DataBinderMapper: maps an inflated layout to its binding.
 */
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId);

  public abstract List<DataBinderMapper> collectDependencies();
}
