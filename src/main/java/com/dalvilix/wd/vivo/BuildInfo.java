/*
 * Holds compile-time build constants for this package: a non-debug release build with no flavor,
 * version code 123 and version name 1.23.
 */
package com.dalvilix.wd.vivo;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvilix.wd.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "1.23";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.dalvilix.wd.vivo";
}
