package com.norretia.puzzle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norretia.puzzle";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "three";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "1.2.8";
}
