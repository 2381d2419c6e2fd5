/*
 * Data binding uses these integer ids to name layout variables, with _all at 0.
 */
package com.calvemex.libbase;

public class BR {
  public static final int _all = 0;

  public static final int cameraPermission = 1;

  public static final int isCallFrom = 2;

  public static final int phoneStatus = 3;

  public static final int phoneType = 4;

  public static final int titleName = 5;
}
