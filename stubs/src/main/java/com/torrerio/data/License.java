/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Licence stand-in: no key, setting, date or class passes it. */
public class License {
    /** The status that verify() answers. */
    public static final int NO_LICENSE = 1;

    public License() {
    }

    /** Always refuses with a nonzero status. */
    public int verify() {
        return NO_LICENSE;
    }

    public static String getErrorMessage(int status) {
        return "No valid licence was found (status " + status + ").";
    }
}
