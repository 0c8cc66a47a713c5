/*
 * Adds two drive-related codes to the shared codes; the private constructor blocks instances.
 */
package com.norretia.puzzle.bao_1.commons;

public final class DriveStatusCodes extends CommonStatusCodes {

    @Deprecated
    public static final int DRIVE_EXTERNAL_STORAGE_REQUIRED = 1500;

    public static final int DRIVE_RESOURCE_NOT_AVAILABLE = 1502;

    private DriveStatusCodes() {}
}
