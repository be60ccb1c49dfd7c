/*
 * Records one account registration attempt on top of UserBaseLog: method, entrance, and whether it
 * succeeded or why it failed.
 */
package com.jalvonor.vod.user.model.database.ddo;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
public class AccountRegisterLog extends UserBaseLog {

	@JsonProperty("register_method")
	private String registerMethod;
	@JsonProperty("is_success")
	private Boolean isSuccess;
	@JsonProperty("fail_reason")
	private String failReason;
	@JsonProperty("register_entrance")
	private String registerEntrance;

}
