/*
 * Stand-in for the data binding library's ViewDataBinding (the served library does not fit the
 * picker's mapper; see README): a binding holds the root view of the layout it was made for.
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

  public final View mRoot;

  /**
   * Keeps only the root. The library class also keeps the component and sets up localFieldCount
   * observed fields.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this.mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
