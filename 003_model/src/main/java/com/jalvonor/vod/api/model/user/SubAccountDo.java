package com.jalvonor.vod.api.model.user;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * A sub-account of a user; the element type of the sub-account lists.
 */
public class SubAccountDo extends AbstractPrintable {
}
