/*
 * Entity that maps the same inherited columns to a second, separate table from its sibling class.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.tvontheair;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "tv_on_the_air_link")
public class TVOnTheAirLinked extends TVOnTheAir {
    private static final long serialVersionUID = -9138902069949952903L;
}
