// Stand-in for the ad SDK's com.facebook.ads.internal.view.e.c.l: a view holding a check box.
package com.facebook.ads.internal.view.e.c;

import android.widget.CheckBox;

public class l {

  public final CheckBox checkBox;

  public l(CheckBox checkBox) {
    this.checkBox = checkBox;
  }

  public static CheckBox a(l view) {
    return view.checkBox;
  }
}
