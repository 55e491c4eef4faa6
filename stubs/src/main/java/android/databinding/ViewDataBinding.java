/*
 * Stand-in for the data binding library's ViewDataBinding (not served by Maven Central): a binding
 * holds the root view of the layout it was made for.
 */
package android.databinding;

import android.view.View;

import unnamed.DataBindingComponent;

public abstract class ViewDataBinding {

  public final View mRoot;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this.mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
