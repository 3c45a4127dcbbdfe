package com.rennetor.pelroro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennetor.pelroro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6302;
  public static final String VERSION_NAME = "6.3.2";
  public static final String PELRORO_API_ADDRESS = "https://api.shop.example/prod/v1/";
  public static final String MAVI_CANLI = "https://www.shop.example/";
  public static final String INSTAGRAM_API_ADDRESS = "https://api.instagram.com/v1/";
  public static final String NEW_INSTAGRAM_API_ADDRESS = "https://api.storiestics.com/v1/";
  public static final String RTB_URL = "https://creativecdn.com/";
  public static final String PERSONALIZATION_URL = "https://api.perzonalization.com/v1.1/stores/shop/";
  public static final String SEARCH_AUTO_COMPLETE_API_ADDRESS = "https://api.tr.primewidgets.com/";
  public static final String MAVI_TEST_API_ADDRESS = "https://www.shop.example/";
  public static final String MAVI_API_ADDRESS = "https://www.shop.example/";
  public static final Boolean DEBUG_MODE = true;
  public static final Boolean IS_SHAKE_MODE_ACTIVE = false;
  public static final Boolean IS_TEST_MODE = DEBUG_MODE;
}
