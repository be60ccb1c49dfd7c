/*
 * Converts between numeric internal ids and prefixed display ids. An internal id packs a type code
 * and a serial number as type * BASE_ID + serial. The display form swaps the type for a short
 * letter prefix and zero-pads the serial to eight digits. The two maps hold the same four pairs in
 * opposite directions and must be kept in step.
 */
package com.jalvonor.vod.cloud.model.util;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class IdentifierUtil {
    

    public static final long BASE_ID = 100000000;
    
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_MIUSC = 2;
    public static final int TYPE_PERSON = 8;
    public static final int TYPE_ADULT = 9;
    
    
    public static final String DISPLAY_PREFIX_MEDIA = "mm";
    public static final String DISPLAY_PREFIX_MIUSC = "w";
    public static final String DISPLAY_PREFIX_PERSON = "mp";
    public static final String DISPLAY_PREFIX_ADULT = "aa";
    
    protected static ImmutableMap<Integer, String> mapTypePrefix = new ImmutableMap.Builder().put(TYPE_MEDIA, DISPLAY_PREFIX_MEDIA)
                                                                                             .put(TYPE_MIUSC, DISPLAY_PREFIX_MIUSC)
                                                                                             .put(TYPE_PERSON, DISPLAY_PREFIX_PERSON)
                                                                                             .put(TYPE_ADULT, DISPLAY_PREFIX_ADULT)
                                                                                             .build();

    
    protected static ImmutableMap<String, Integer> mapPrefixType = new ImmutableMap.Builder().put(DISPLAY_PREFIX_MEDIA, TYPE_MEDIA)
                                                                                             .put(DISPLAY_PREFIX_MIUSC, TYPE_MIUSC)
                                                                                             .put(DISPLAY_PREFIX_PERSON, TYPE_PERSON)
                                                                                             .put(DISPLAY_PREFIX_ADULT, TYPE_ADULT)
                                                                                             .build();

    public static String getDisplayId(long internalId) {
        
        // Integer division recovers the type and subtraction recovers the serial: 100000042 gives
        // type 1 and serial 42, so the display id is "mm00000042".
        int type = (int)(internalId/BASE_ID);
        
        long sn = internalId - type * BASE_ID;
        
        // A type with no prefix gives null here and an empty prefix below, so the result is only
        // the padded serial.
        String prefix = mapTypePrefix.get(type);
        
        return Strings.nullToEmpty(prefix) + Strings.padStart(String.valueOf(sn), 8, '0');
        
    }
    
    public static long getInternalId(String displayId) {
        
        if (Strings.isNullOrEmpty(displayId))
            return -1;
        
        int type = 0;
        String snStr = "";
        
        // Prefixes are tried in the map's insertion order and the first match wins; text with no
        // known prefix leaves snStr empty.
        for (Map.Entry<String, Integer> entry:mapPrefixType.entrySet()) {
            
            if (displayId.startsWith(entry.getKey())) {
                
                type = entry.getValue();
                snStr = displayId.substring(entry.getKey().length());
                break;
            }
        }

        // Returns -1 both for an unknown prefix and for a bare prefix such as "mm" with nothing
        // after it.
        if (Strings.isNullOrEmpty(snStr))
            return -1;
        
        long snnum = 0;
        
        try {
            snnum = Long.valueOf(snStr);
        }
        catch(NumberFormatException ex) {
            return -1;
        }
        
        // Example: "w00000007" gives 2 * 100000000 + 7 = 200000007.
        return type * BASE_ID + snnum;
    }
    
    /**
     * Uses the same packing as getInternalId but with no range check, so a serial of BASE_ID or
     * more carries into the type part.
     */
    public static long getId(int type, long sn) {
        return type * BASE_ID + sn;
    }
}
