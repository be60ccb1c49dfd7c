/*
 * Entity that stores the columns inherited from TVOnTheAir in its own table and adds no fields.
 */
package com.jalvonor.vod.meta.model.database.ddo.playlist.tvontheair;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "tv_on_the_air_all")
public class TVOnTheAirAll extends TVOnTheAir {
    private static final long serialVersionUID = 6958686608403042032L;
}
