/*
 * Marker interface with no methods; ESTermFilterBuilder implements it.
 */
package com.jalvonor.vod.es.api.model.service.search;

public interface IESFilterBuilder {
}
