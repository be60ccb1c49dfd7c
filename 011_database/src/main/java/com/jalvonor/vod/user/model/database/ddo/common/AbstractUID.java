package com.jalvonor.vod.user.model.database.ddo.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Base of the per-user rows: the user id is (part of) the key.
 */
@MappedSuperclass
public abstract class AbstractUID implements Serializable {

    @Id
    @Column(name = "uid")
    protected long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
