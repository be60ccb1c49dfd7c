/*
 * Holds a shared string constant naming the rating field.
 */
package com.jalvonor.vod.es.api.model.service.base;

public class DocFieldName 
{
	public static final String RATING = "rating";
}
