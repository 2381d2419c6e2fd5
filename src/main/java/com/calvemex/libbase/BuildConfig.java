package com.calvemex.libbase;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calvemex.libbase";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rel";
  public static final String BASE_URL = "http://app.service.example";
  public static final String UPDATE_URL = "http://apk.service.example/";
  public static final String BASE_DEVICE_URL = "http://device.service.example";
  public static final String H5_BASE_URL = "http://help.service.example";
  public static final String H5_ALIPAY_ACTIVE_URL = "http://alipay-active.service.example";
  public static final String SCORE_BUY_URL = "http://payment.service.example/";
  public static final String AD_CONTROL_URL = "http://ad.service.example/";
  public static final String FEEDBACK_URL = "http://feedback.service.example/";
  public static final String PUSH_URL = "connection.service.example";
  public static final int PUSH_PORT = 40420;
  public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDYpbyZafZWxI7mVToANaVXj2i3QW8qkzBteA8B1VWlw/6FaHeeMI4+dGdTqNwKuLcqnGnGCn8kQmzVQt8g8eAcLtOtQgIfXK8GMKVo1bEAUBPUqwET45x1Sh5KTQ0QnaexAb8gjDgkI940TaAEAAEv3s7YjaMkH/KAu4v2f5RYtQIDAQAB";
  public static final String BUGLY_ID = "YOUR_BUGLY_ID";
  public static final String TOPON_AD_ID = "YOUR_TOPON_AD_ID";
  public static final String DEFAULT_DEVICE = "A01";
}
