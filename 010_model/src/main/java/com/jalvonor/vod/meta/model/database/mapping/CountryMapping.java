/*
 * Translates country codes through a fixed table using the upper-cased code and otherwise returns
 * the input unchanged, e.g. "gb" gives "UK" while "fr" stays "fr".
 */
package com.jalvonor.vod.meta.model.database.mapping;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class CountryMapping {
    public static Map<String, String> countryCodeMapping = new ImmutableMap.Builder()
            .put("GB", "UK")
            .put("UK", "GB")
            .put("RS","SRB")
            .put("DDDE", "DE")
            .build();

    /**
     * countryCode must be non-null because it is upper-cased before the lookup.
     */
    public static String getCountryCode(String countryCode) {
        String v = countryCodeMapping.get(countryCode.toUpperCase());
        if (Strings.isNullOrEmpty(v))
            return countryCode;
        else
            return v;
    }
}
