/*
 * Response of the settings endpoint: a list of wallpapers and a version number, both read by Gson.
 * A missing key leaves the list null and the version 0.
 */
package com.jalriria.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WallpapersModel {

  @SerializedName("wallpapers") public ArrayList<WallpaperModel> wallpapers;

  @SerializedName("version") public int version;

  public int getVersion() {
    return version;
  }

  public ArrayList<WallpaperModel> getWallpapers() {
    return wallpapers;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public void setWallpapers(ArrayList<WallpaperModel> wallpapers) {
    this.wallpapers = wallpapers;
  }
}
