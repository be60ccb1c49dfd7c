/*
 * JPA entity for the es_sync_ctrl table, one control row per item string. The item is the primary
 * key, limited to 64 characters. The ctrl integer records the synchronization state and starts at
 * 0 for a new object.
 */
package com.jalvonor.vod.meta.model.database.ddo.control.essync;

import com.jalvonor.vod.common.database.model.AbstractLMI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * ES data synchronization control.
 *
 */
@Entity
@Table(name = "es_sync_ctrl")
public class ESSyncCtrl extends AbstractLMI {

    private static final long serialVersionUID = 5575424571752536967L;

    /**
     * 控制表项
     * 表名: 表主键名=主键值(String)
     */
    @Id
    @Column(name = "item", length = 64)
    private String  item;

    /**
     * 控制字段
     * 0, 未同步
     * 1, 正在同步
     * 2, 同步完成
     * 3, 发送MQ
     */
    @Column(name = "ctrl")
    private Integer ctrl = 0;


    public String getItem() {
        return item;
    }


    public void setItem(String item) {
        this.item = item;
    }


    public Integer getCtrl() {
        return ctrl;
    }


    /**
     * No range check: any Integer, including null, is stored, so the states 0 to 3 listed on the
     * field are a convention only.
     */
    public void setCtrl(Integer ctrl) {
        this.ctrl = ctrl;
    }
}
