/*
 * Holds the four image paths of one dial, which Gson reads from the keys path1x1 through path4x4.
 * The dials endpoint returns an array of these. WallpaperModel can wrap a dial and takes its 1x1
 * path as the thumbnail URL.
 */
package com.jalriria.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DialModel implements Serializable {

  @SerializedName("path1x1") public String path1x1URL;

  @SerializedName("path2x2") public String path2x2URL;

  @SerializedName("path3x3") public String path3x3URL;

  @SerializedName("path4x4") public String path4x4URL;

  /**
   * Arguments map in order to the 1x1, 2x2, 3x3 and 4x4 fields.
   */
  public DialModel(String path1x1, String path2x2, String path3x3, String path4x4) {
    this.path1x1URL = path1x1;
    this.path2x2URL = path2x2;
    this.path3x3URL = path3x3;
    this.path4x4URL = path4x4;
  }

  public String getPath1x1URL() {
    return path1x1URL;
  }

  public String getPath2x2URL() {
    return path2x2URL;
  }

  public String getPath3x3URL() {
    return path3x3URL;
  }

  public String getPath4x4URL() {
    return path4x4URL;
  }

  public void setPath1x1URL(String path1x1URL) {
    this.path1x1URL = path1x1URL;
  }

  public void setPath2x2URL(String path2x2URL) {
    this.path2x2URL = path2x2URL;
  }

  public void setPath3x3URL(String path3x3URL) {
    this.path3x3URL = path3x3URL;
  }

  public void setPath4x4URL(String path4x4URL) {
    this.path4x4URL = path4x4URL;
  }
}
