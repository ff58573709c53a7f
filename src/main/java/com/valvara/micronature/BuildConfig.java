package com.valvara.micronature;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvara.micronature";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "31444436323035";
  public static final String OAK = "YOUR_APP_KEY";
  public static final int VERSION_CODE = 137;
  public static final String VERSION_NAME = "1.3.0";
}
