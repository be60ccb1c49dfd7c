/*
 * Printable base carrying a map of localized field text, which every subclass inherits and which
 * starts out empty.
 */
package com.jalvonor.vod.api.model.common;

import java.util.HashMap;
import java.util.Map;

public class I18nResDo extends AbstractPrintable{

    /**
     * item对象多语言的字段 i18n 信息
     * 1) 前端选择当前language代码　
     * 2) 获取 i18nRes中对应的字段值内容, 用于前端界面展示
     * 3) i18nRes为空则不需要拼装
     */
    protected Map<String, String> i18nRes = new HashMap<>();

    public Map<String, String> getI18nRes() {
        return i18nRes;
    }
    /**
     * Stores the given map itself, so a null argument replaces the empty default.
     */
    public void setI18nRes(Map<String, String> i18nRes) {
        this.i18nRes = i18nRes;
    }


}
