package com.example.yqcsdkdemo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zgsxzaixian.bd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zgsxzaixian";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_NAME = "Gallery Viewer";
  public static final String hostAppId = "";
}
