/*
 * Holds the data for one login code: its expiry time, code text, download URL, did and QR code
 * page. It is filled either by the five-argument constructor or by the no-arg constructor followed
 * by setters. toString prints every field in declaration order.
 */
package com.jalvonor.vod.api.model.user;

public class LoginCodeDo {

    /**
     * This is a boxed Long, so it stays null until it is set.
     */
    private Long expiredTime;

    private String codeInfo;

    private String downloadUrl;

    private String did;

    private String qrCodePage;

    /**
     * Leaves every field null, so the setters must fill the object.
     */
    public LoginCodeDo() {
    }

    /**
     * Four of the arguments are Strings, so passing them in the wrong order still compiles; keep
     * them in field order.
     */
    public LoginCodeDo(Long expiredTime, String codeInfo, String downloadUrl, String did, String qrCodePage) {
        this.expiredTime = expiredTime;
        this.codeInfo = codeInfo;
        this.downloadUrl = downloadUrl;
        this.did = did;
        this.qrCodePage = qrCodePage;
    }


    public Long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(String codeInfo) {
        this.codeInfo = codeInfo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getQrCodePage() {
        return qrCodePage;
    }

    public void setQrCodePage(String qrCodePage) {
        this.qrCodePage = qrCodePage;
    }

    /**
     * Null fields print as null, and the string fields are wrapped in single quotes without
     * escaping.
     */
    @Override
    public String toString() {
        return "LoginCodeDo{" +
                "expiredTime=" + expiredTime +
                ", codeInfo='" + codeInfo + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", did='" + did + '\'' +
                ", qrCodePage='" + qrCodePage + '\'' +
                '}';
    }
}
