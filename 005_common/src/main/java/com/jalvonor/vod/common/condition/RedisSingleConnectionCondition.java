/*
 * Spring condition that is the exact complement of the cluster condition: it matches for every
 * connectType other than exactly "cluster", absent values included.
 */
package com.jalvonor.vod.common.condition;

import common.config.tools.config.ConfigTools3;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class RedisSingleConnectionCondition implements Condition{

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        String type = ConfigTools3.getString("spring.redis.connectType", "");
        return !"cluster".equals(type);
    }

}
