/*
 * Requires each document to supply its id and offers a default helper that delegates to
 * DocumentTools.makeDocumentId.
 */
package com.jalvonor.vod.es.api.model.service.base;

import com.jalvonor.vod.es.api.tools.DocumentTools;

public interface IDocument {

    String getDocumentId();

    default String makeDocumentId(Object... values) {
        return DocumentTools.makeDocumentId(values);
    }
}
