/*
 * A Jackson ObjectMapper subclass that only adds a fixed serialization version id.
 */
package com.jalvonor.vod.common.database.tool;

import com.fasterxml.jackson.databind.ObjectMapper;

public class HibernateAwareObjectMapper extends ObjectMapper {

	private static final long serialVersionUID = 34607231867726798L;

}
