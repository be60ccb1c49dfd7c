/*
 * Holds a uid, an int date and a list of ids, and builds its document id from uid and date only,
 * through the shared IDocument helper.
 */
package com.jalvonor.vod.es.api.model;

import com.jalvonor.vod.es.api.model.service.base.IDocument;
import lombok.Data;

import java.util.List;

@Data
public class YmlIndex implements IDocument
{
    private long uid;
    private int date;
    private List<Long> vmsIds;

    @Override
    public String getDocumentId() {
        return makeDocumentId(uid,date);
    }
}
