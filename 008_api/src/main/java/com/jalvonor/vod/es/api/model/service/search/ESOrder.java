package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

/**
 * One sort: a field name or "_score", its direction, and for a field inside nested documents the
 * nested path.
 */
public class ESOrder extends AbstractPrintable {
    private final String source;
    private final boolean ascending;
    private String nestedPath;

    private ESOrder(String source, boolean ascending) {
        this.source = source;
        this.ascending = ascending;
    }

    public static ESOrder asc(String source) {
        return new ESOrder(source, true);
    }

    public static ESOrder desc(String source) {
        return new ESOrder(source, false);
    }

    public ESOrder nestedPath(String nestedPath) {
        this.nestedPath = nestedPath;
        return this;
    }

    public String getSource() {
        return source;
    }

    public boolean isAscending() {
        return ascending;
    }

    public String getNestedPath() {
        return nestedPath;
    }
}
