/*
 * Subtitle language flags, one bit each, so EN | ES = 5 marks both languages.
 */
package com.jalvonor.vod.meta.model.database.ddo.mm.mata.constants;

/**
 * mm 影片字幕语言的取值，
 * 各值为独立的位，可按位组合
 */
public enum MetaSubLang {
	EN(1), PT(2), ES(4);

	private int value;

	private MetaSubLang(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
	
}
