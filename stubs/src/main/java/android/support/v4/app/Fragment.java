/*
 * Empty stand-in for the support library's Fragment, which Glide 3's Glide.with overloads name;
 * the support library is not on Maven Central and this app uses none.
 */
package android.support.v4.app;

public class Fragment {
}
