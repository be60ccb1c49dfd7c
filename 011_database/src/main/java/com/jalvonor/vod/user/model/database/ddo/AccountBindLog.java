/*
 * Records one account-binding attempt on top of UserBaseLog: the account id before and after, the
 * new account name, and success or failure reason.
 */
package com.jalvonor.vod.user.model.database.ddo;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
public class AccountBindLog extends UserBaseLog {

	@JsonProperty("account_id_before")
	private String accountIdBefore;
	@JsonProperty("account_id_after")
	private String accountIdAfter;
	@JsonProperty("account_name_after")
	private String accountNameAfter;
	@JsonProperty("is_success")
	private Boolean isSuccess;
	@JsonProperty("fail_reason")
	private String failReason;

}
