/*
 * Spring condition that matches only when the configured spring.redis.connectType equals
 * "cluster", so annotated beans register just then.
 */
package com.jalvonor.vod.common.condition;

import common.config.tools.config.ConfigTools3;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class RedisClusterConnectionConditon implements Condition{

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        String type = ConfigTools3.getString("spring.redis.connectType", "");
        // The comparison is case-sensitive, so "Cluster" or "CLUSTER" does not match.
        return "cluster".equals(type);
    }

}
