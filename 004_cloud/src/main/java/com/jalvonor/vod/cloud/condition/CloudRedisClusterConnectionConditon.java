/*
 * Spring condition that matches only when mfc.cloud.redis.connectType is exactly "cluster",
 * case-sensitive. It gates the cluster connection factory, and CloudRedisSingleConnectionCondition
 * returns the opposite for the same key.
 */
package com.jalvonor.vod.cloud.condition;

import com.jalvonor.vod.common.web.tools.VodConfigTools;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class CloudRedisClusterConnectionConditon implements Condition {
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        //先由配置文件决定使用哪个连接方式，默认是单机版本的
        String type = VodConfigTools.getString("mfc.cloud.redis.connectType", "");
        return "cluster".equals(type);
    }
}
