/*
 * Defines an argument type that adds no members to what AbstractPrintable provides.
 */
package com.jalvonor.vod.common.web.request;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

public class CryptRequestArgs extends AbstractPrintable {
}
