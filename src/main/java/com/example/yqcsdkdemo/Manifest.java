/*
 * Holds the custom push-message permission string declared for this application.
 */
package com.example.yqcsdkdemo;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zgsxzaixian.bd.permission.JPUSH_MESSAGE";
  }
}
