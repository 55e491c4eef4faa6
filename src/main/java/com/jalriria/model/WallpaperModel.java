/*
 * Holds one wallpaper entry: thumbnail, preview, full and max image URLs read by Gson from the
 * wallpapers response. It also carries a thumbnail resource id and an optional wrapped DialModel.
 * It is built either empty for decoding or from a dial.
 */
package com.jalriria.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WallpaperModel implements Serializable {

  @SerializedName("thumb") public String thumbnailURL;

  @SerializedName("prev") public String prevURL;

  @SerializedName("full") public String fullURL;

  @SerializedName("max") public String maxURL;

  public int thumbnailResId;

  /**
   * Leaves every field null or 0 until set.
   */
  public WallpaperModel() {
  }

  public String getFullURL() {
    return fullURL;
  }

  public String getMaxURL() {
    return maxURL;
  }

  public String getPrevURL() {
    return prevURL;
  }

  public int getThumbnailResId() {
    return thumbnailResId;
  }

  public String getThumbnailURL() {
    return thumbnailURL;
  }

  public void setFullURL(String fullURL) {
    this.fullURL = fullURL;
  }

  public void setMaxURL(String maxURL) {
    this.maxURL = maxURL;
  }

  public void setPrevURL(String prevURL) {
    this.prevURL = prevURL;
  }

  public void setThumbnailResId(int thumbnailResId) {
    this.thumbnailResId = thumbnailResId;
  }

  public void setThumbnailURL(String thumbnailURL) {
    this.thumbnailURL = thumbnailURL;
  }

  /**
   * Only the thumbnail URL is set, from the dial's 1x1 path, so the preview, full and max URLs
   * stay null; dm must be non-null.
   */
  public WallpaperModel(DialModel dm) {
    this.thumbnailURL = dm.getPath1x1URL();
    this.dm = dm;
  }

  public DialModel dm;
}
