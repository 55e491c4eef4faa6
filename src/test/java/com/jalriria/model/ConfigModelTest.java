/*
 * Checks the config model against the stub API server, along with its fallback rules for ad counts
 * and priority, its promotion checks and its serialization.
 */
package com.jalriria.model;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.lormenix.simpleroundanalogclock.SWApplication;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubApiServer;
import unnamed.DataRequest;

@RunWith(RobolectricTestRunner.class)
public class ConfigModelTest {

  @Test
  public void dialsFromTheServer() throws Exception {
    StubApiServer.start();
    DialModel d = SWApplication.api.loadDials(new DataRequest(SWApplication.context)).execute().body()[0];
    // The dial's 4x4 path comes back as a full URL on the stub server's base.
    assertEquals(StubApiServer.BASE + "/files/dials/red.png", d.getPath4x4URL());
  }

  @Test
  public void rules() {
    ConfigModel c = ConfigModel.defaultConfig();
    assertNull(c.promotion);
    assertEquals(4, c.getInterstitialCount("Wallpapers"));
    c.advertising.get(0).interstitialCount = null;
    // With the first ad entry's count cleared, the tutorial place and an unknown place both get 2.
    assertEquals(2, c.getInterstitialCount(AdModel.PLACE_TUTORIAL));
    assertEquals(2, c.getInterstitialCount("home"));
    c.adPriority = 0;
    // An ad priority of 0 reads back as 1.
    assertEquals(1, c.getAdPriority());
    assertFalse(ConfigModel.isPromotionValid(null) || ConfigModel.isPromotionValid(c));
    PromotionModel p = c.promotion = new PromotionModel();
    p.text = p.summary = p.icon = "ab";
    p.packageName = "a";
    assertFalse(ConfigModel.isPromotionValid(c));
    p.packageName = "ab";
    // A package name of "a" fails the check while "ab" passes, and without an icon bitmap the
    // promotion is valid but not complete.
    assertTrue(ConfigModel.isPromotionValid(c) && !ConfigModel.isPromotionComplete(c));
    p.iconBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    assertTrue(ConfigModel.isPromotionComplete(c));
  }

  @Test
  public void configWithAdsAndPromotionSerializes() throws Exception {
    ConfigModel c = ConfigModel.defaultConfig();
    c.promotion = new PromotionModel();
    c.promotion.iconBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // The test passes only if writing the config throws nothing, even with a Bitmap on its
    // promotion.
    new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(c);
  }
}
