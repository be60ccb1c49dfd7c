/*
 * Enumerates app version targets for notices, each with a numeric code, and maps codes back to
 * constants.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * 应用版本
 */
public enum ENoticeAppverType {
    ALL(0),
    BOXALL(109001),
    BOXOTHER(109002),
    PHONEALL(100001),
    PHONEOTHER(100002);


    public long value=0;

    private ENoticeAppverType(long value){
        this.value = value;
    }

    /**
     * This scans every constant; an unknown code such as 7 falls back to ALL, the same result as
     * code 0.
     */
    public static ENoticeAppverType valueOf(int v){
        for(ENoticeAppverType e : ENoticeAppverType.values()){
            if(v == e.value){
                return e;
            }
        }
        return ALL;
    }

    public long getValue(){
        return value;
    }
}
