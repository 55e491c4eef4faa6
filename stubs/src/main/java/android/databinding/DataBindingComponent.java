/*
 * Stand-in for the data binding library's DataBindingComponent; the picker's binding uses none.
 */
package android.databinding;

public interface DataBindingComponent {
}
