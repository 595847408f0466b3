package com.calrovan.loveclock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
