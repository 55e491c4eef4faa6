// Stand-in for the ad SDK's com.facebook.ads.internal.view.g.a: the video-end callback.
package com.facebook.ads.internal.view.g;

public interface a {

  void a();
}
