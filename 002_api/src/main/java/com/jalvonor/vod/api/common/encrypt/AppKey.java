/*
 * Holds a timestamp, user id and MAC address string, and flattens them into a '#'-joined string
 * that AppKeyUtil encrypts and later parses back.
 */
package com.jalvonor.vod.api.common.encrypt;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AppKey {

    private Long timestamp;

    private Long userid;

    private String macaddr;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getMacaddr() {
        return macaddr;
    }

    public void setMacaddr(String macaddr) {
        this.macaddr = macaddr;
    }

    /**
     * Null fields become the text "null", since StringBuilder appends null that way; for example
     * timestamp 1000, null userid and mac "m" give "1000#null#m".
     */
    public String encode2String() {
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp);
        sb.append("#");
        sb.append(userid);
        sb.append("#");
        sb.append(macaddr);

        return sb.toString();
    }

    /**
     * Only the MAC address is checked; timestamp and userid may be null.
     */
    public boolean isValid() {
        if (macaddr == null || macaddr.isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
