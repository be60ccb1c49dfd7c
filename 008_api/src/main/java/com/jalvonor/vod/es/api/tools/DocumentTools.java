/*
 * Builds ids by joining values with hyphens, writing * for each null.
 */
package com.jalvonor.vod.es.api.tools;

import com.google.common.base.Joiner;

public class DocumentTools {

    /**
     * For example, (5, null, "a") gives 5-*-a, and no arguments give an empty string.
     */
    public static String makeDocumentId(Object... value) {
        return Joiner.on("-").useForNull("*").join(value);
    }
}
