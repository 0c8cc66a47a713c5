/*
 * Integer status codes that subclasses inherit and extend with their own codes.
 */
package com.norretia.puzzle.bao_1.commons;

public class CommonStatusCodes {

    public static final int SERVICE_MISSING = 1;

    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public static final int SERVICE_DISABLED = 3;
}
