package com.facebook.ads.internal.view.g;

public interface a {

  void a();
}
