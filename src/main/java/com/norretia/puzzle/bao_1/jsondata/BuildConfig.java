package com.norretia.puzzle.bao_1.jsondata;

public final class BuildConfig {
  public static final String FLAVOR = "";
}
