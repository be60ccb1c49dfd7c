/*
 * New-release record type whose state all comes from AbstractCloudVideoSpiderSubtitle.
 */
package com.jalvonor.vod.api.model.imdb;

public class CloudVideoNewReleaseDdo extends AbstractCloudVideoSpiderSubtitle {
}
