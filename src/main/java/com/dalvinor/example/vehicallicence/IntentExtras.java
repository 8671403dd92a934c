/*
 * Holds the extra key under which ownerDetailsActivity reads a serialized VehicleInfo.
 */
package com.dalvinor.example.vehicallicence;

public class IntentExtras {
    public static String intentKey = "OWNER_DETAILS_OBJ";
}
