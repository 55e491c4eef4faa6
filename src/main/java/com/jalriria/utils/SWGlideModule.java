package com.jalriria.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.GlideBuilder;
import unnamed.GlideConfigModule;
import unnamed.GlideRegistry;
import unnamed.OkHttpLoaders;
import unnamed.UrlModel;

/**
 * Makes image loads of UrlModel go through an OkHttp client with 10 second read and write
 * timeouts.
 */
public class SWGlideModule implements GlideConfigModule {

  @Override
  public void registerComponents(Context context, GlideRegistry registry) {

    // Connect timeout is left at OkHttp's default.
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    builder.readTimeout(10L, TimeUnit.SECONDS);
    builder.writeTimeout(10L, TimeUnit.SECONDS);

    final Class<UrlModel> urlModelClass = UrlModel.class;
    final Class<InputStream> inputStreamClass = InputStream.class;
    final OkHttpClient okHttpClient = builder.build();
    final OkHttpLoaders.OkHttpLoaderFactory okHttpLoaderFactory = new OkHttpLoaders.OkHttpLoaderFactory(okHttpClient);
    // Registering for UrlModel to InputStream replaces the default network loader for those
    // requests.
    registry.register(urlModelClass, inputStreamClass, okHttpLoaderFactory);
  }

  @Override
  public void configureOptions(Context context, GlideBuilder builder) {

  }
}
