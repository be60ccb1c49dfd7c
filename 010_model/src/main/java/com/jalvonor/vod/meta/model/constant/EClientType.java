/*
 * Pairs each client type with a fixed code string, read back through getCode; PHONE reports
 * "Mobile".
 */
package com.jalvonor.vod.meta.model.constant;

public enum EClientType {
	STB("STB"),
	PHONE("Mobile");
	
	private final String code;
	private EClientType(String code){
		this.code = code;
	}
	public String getCode(){
		return this.code;
	}
	
}
