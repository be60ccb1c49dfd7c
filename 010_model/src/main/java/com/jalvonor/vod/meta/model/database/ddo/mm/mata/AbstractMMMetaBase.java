/*
 * JPA mapped superclass that gives each subclass entity a string primary key in column meta_id2
 * (length 16) and a notes column (length 1024), on top of AbstractLMI's fields. It has no table of
 * its own, and subclasses inherit this @Id rather than declaring another.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class AbstractMMMetaBase extends AbstractLMI {
    private static final long serialVersionUID = 5557911776005819360L;

    @Id
    @Column(name = "meta_id2", length = 16)
    private String metaId2;

    @Column(name = "notes", length = 1024)
    private String notes;

    public String getMetaId2() {
        return metaId2;
    }

    public void setMetaId2(String metaId2) {
        this.metaId2 = metaId2;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
