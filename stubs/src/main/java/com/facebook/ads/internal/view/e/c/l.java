package com.facebook.ads.internal.view.e.c;

import android.widget.CheckBox;

public class l {

  public static CheckBox a(l view) {
    return null;
  }
}
