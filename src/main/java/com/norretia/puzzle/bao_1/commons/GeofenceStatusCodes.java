/*
 * Adds one geofence code to the constants inherited from the Play services CommonStatusCodes
 * class.
 */
package com.norretia.puzzle.bao_1.commons;

public final class GeofenceStatusCodes extends com.google.android.gms.common.api.CommonStatusCodes {

    public static final int GEOFENCE_NOT_AVAILABLE = 1000;

    /** Not instantiable. */
    private GeofenceStatusCodes() {}

}
