/*
 * Extends the Play services status codes with one permission-related code.
 */
package com.norretia.puzzle.bao_1.commons;

public class FitnessStatusCodes extends com.google.android.gms.common.api.CommonStatusCodes {
    public static final int NEEDS_OAUTH_PERMISSIONS = 5000;
}
