package com.jalvonor.vod.es.api.model.service.search;

import com.jalvonor.vod.es.api.model.service.base.AbstractPrintable;

import java.util.Collection;

/**
 * A script score for the documents whose field holds one of the values. The script runs in the
 * node's default script language (painless), so the node must have that module.
 */
public class ESFunctionQueryParameter extends AbstractPrintable {
    private final String script;
    private final String filed;
    private final Collection<?> values;

    public ESFunctionQueryParameter(String script, String filed, Collection<?> values) {
        this.script = script;
        this.filed = filed;
        this.values = values;
    }

    public String getScript() {
        return script;
    }

    public String getFiled() {
        return filed;
    }

    public Collection<?> getValues() {
        return values;
    }
}
