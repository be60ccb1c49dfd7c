package com.jalvonor.vod.cloud.model.database.ddo;

/**
 * value() gives a fixed code that does not depend on declaration order; codes are sparse, e.g.
 * THEATRICAL is 999.
 */
public enum EReleaseType {

	OTHER(0),	//其它版本

	RE_RELEASE(10),	//重新发布

	DIGITAL(51),	//数字版

	PHYSICAL(52),	//实体版,碟

	TV(53),			//电视版

	INTERNET(54),	//网络版

	BLUE_RAY(55),	//蓝光

	FILM_FESTIVAL(197),	//电影节

	PREMIERE(198),	//首映

	THEATRICAL_LIMITED(199),	//影院限映
	
	THEATRICAL(999);	//上映
	
	
	private int value = 0;

	private EReleaseType(int value){
		this.value = value;
	}
	
	public int value(){
		return this.value;
	}

}
