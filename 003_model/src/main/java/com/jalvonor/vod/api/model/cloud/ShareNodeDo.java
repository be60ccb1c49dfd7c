/*
 * Adds no members to CloudNodeDo, so it holds the same node type, account and package fields under
 * a separate type.
 */
package com.jalvonor.vod.api.model.cloud;

public class ShareNodeDo extends CloudNodeDo {

}
