/*
 * Holds one advertising entry of the config response: a placement name and an interstitial count,
 * which Gson reads from the "place" and "interstitial_count" keys. ConfigModel keeps a list of
 * these and looks one up by place.
 */
package com.jalriria.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdModel implements Serializable {

  /**
   * Placement names that ConfigModel.defaultConfig uses and that getInterstitialCount matches
   * without regard to case.
   */
  public static final String PLACE_SETTINGS = "settings";

  public static final String PLACE_TUTORIAL = "tutorial";

  public static final String PLACE_WALLPAPERS = "wallpapers";

  @SerializedName("place") public String place;

  /**
   * Boxed, so a missing key stays null, and ConfigModel.getInterstitialCount then falls back to
   * its backup count of 2.
   */
  @SerializedName("interstitial_count") public Integer interstitialCount;

  public AdModel(String place, Integer interstitialCount) {
    this.place = place;
    this.interstitialCount = interstitialCount;
  }

  public static String getPlaceSettings() {
    return PLACE_SETTINGS;
  }

  public static String getPlaceTutorial() {
    return PLACE_TUTORIAL;
  }

  public static String getPlaceWallpapers() {
    return PLACE_WALLPAPERS;
  }

  public Integer getInterstitialCount() {
    return interstitialCount;
  }

  public String getPlace() {
    return place;
  }

  public void setInterstitialCount(Integer interstitialCount) {
    this.interstitialCount = interstitialCount;
  }

  public void setPlace(String place) {
    this.place = place;
  }

  @Override public String toString() {
    return "AdModel{" +
        "place='" + place + '\'' +
        ", interstitialCount=" + interstitialCount +
        '}';
  }
}
