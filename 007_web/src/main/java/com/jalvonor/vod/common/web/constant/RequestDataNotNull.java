/*
 * Validation group extending Default, so validating with it also checks default-group constraints.
 */
package com.jalvonor.vod.common.web.constant;

import javax.validation.groups.Default;

public interface RequestDataNotNull extends Default {
}
