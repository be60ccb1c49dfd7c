/*
 * Tag flags for mm film data; each value is a separate bit, so tags combine by OR, e.g. 0x4 |
 * 0x200 = 0x204.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata.constants;

/*
 * mm 影片数据中各类 tag 的取值，
 * 各值为独立的位，可按位组合
 *
 */
public enum EMMMetaTag {
    MM_TAG_DUPLICATE (0x4),
    MM_TAG_PORNOGRAPHIC(0x200);

    private int value;

    private EMMMetaTag(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }

}
