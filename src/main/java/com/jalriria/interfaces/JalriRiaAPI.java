/*
 * Retrofit interface declaring the POST calls that fetch the remote config, the dials and the
 * wallpapers, and that check an order. Each call sends its request object as the request body.
 */
package com.jalriria.interfaces;

import com.jalriria.model.ConfigModel;
import com.jalriria.model.DialModel;
import com.jalriria.model.WallpapersModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.OrderRequest;
import unnamed.ConfigRequest;
import unnamed.DataRequest;

public interface JalriRiaAPI {

  String UPDATE_CHECK_ENDPOINT = "/api/update_check.json";

  @POST("/api/config/") Call<ConfigModel> loadConfig(@Body ConfigRequest data);

  @POST("/api/dials/") Call<DialModel[]> loadDials(@Body DataRequest data);

  @POST("/api/settings/") Call<WallpapersModel> loadWallpapers(@Body DataRequest data);

  /**
   * The response body is decoded as a single Boolean.
   */
  @POST("/api/check_order/") Call<Boolean> checkOrder(@Body OrderRequest orderRequest);

}
