/*
 * Gives each localization kind an int code and a display text, with static lookups in both
 * directions that scan values() in declaration order.
 */
package com.jalvonor.vod.meta.cache.constant;

public enum LocalizationType {

    /**
     * Local Subtitle
     */
    LOCAL_SUBTITLE(1,"Local Subtitle"),
    /**
     * Local Produced
     */
    LOCAL_PRODUCED(2,"Local Produced");

    private int value;

    private String desc;

    private LocalizationType(int value,String desc){
        this.value = value;
        this.desc = desc;
    }

    public int value(){
        return value;
    }

    public String desc(){
        return this.desc;
    }

    /**
     * Returns null when no constant has the code, e.g. getDesc(3) finds neither 1 nor 2.
     */
    public static String getDesc(int value){
        for(LocalizationType localizationType:values()){
            if(localizationType.value()==value){
                return localizationType.desc;
            }
        }
        return null;
    }

    /**
     * Matches the text exactly and case-sensitively; an unknown or null text gives 0, a code no
     * constant uses.
     */
    public static int getValue(String desc){
        for(LocalizationType localizationType:values()){
            if(localizationType.desc().equals(desc)){
                return localizationType.value;
            }
        }
        return 0;
    }

}
