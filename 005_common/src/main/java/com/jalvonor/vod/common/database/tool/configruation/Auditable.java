/*
 * Empty marker interface; it declares no methods.
 */
package com.jalvonor.vod.common.database.tool.configruation;

public interface Auditable
{
}
