/*
 * Base for indexed documents, carrying a numeric id, an optional explicit document id, and lmt,
 * ver and metaId values, with lmt set to the construction time.
 */
package com.jalvonor.vod.es.api.model.service.base;

import org.elasticsearch.common.Strings;

public abstract class AbstractDoc extends AbstractPrintable implements IDocument
{
    protected String documentId ="";
	protected Long lmt = System.currentTimeMillis();
	protected Long ver = 0L;
    protected Long id = -1L;
    protected String metaId;
    
    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLmt() {
		return lmt;
	}

	public void setLmt(Long lmt) {
		this.lmt = lmt;
	}

	public Long getVer() {
		return ver;
	}

	public void setVer(Long ver) {
		this.ver = ver;
	}

	public String getMetaId() {
		return metaId;
	}

	public void setMetaId(String metaId) {
		this.metaId = metaId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	/**
	 * A non-empty documentId wins; otherwise id is turned into text, giving "-1" when id was never
	 * set and a NullPointerException if id was set to null.
	 */
	@Override
    public String getDocumentId() {
        if (!Strings.isNullOrEmpty(documentId)) {
            return documentId;
        }
        return id.toString();
    }
}
