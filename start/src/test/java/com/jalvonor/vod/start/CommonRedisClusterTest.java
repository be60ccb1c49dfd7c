/*
 * Builds only VodRedisConfig in an ApplicationContextRunner, with system properties selecting
 * cluster mode on port 7001, and checks each of its three templates against the local cluster.
 * Twenty keys written through the JSON template land on different slots, and each must read back
 * and be deleted. The string and protobuf templates each do one round trip. The properties are
 * cleared after each test so later contexts in the JVM are not clustered.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvonor.vod.common.cache.redis.ProtobufRedisTemplate;
import com.jalvonor.vod.common.cache.redis.VodRedisConfig;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/** With spring.redis.connectType=cluster: VodRedisConfig's beans over the local cluster (127.0.0.1:7001-7003). */
class CommonRedisClusterTest {

    /**
     * These properties are JVM-wide, so they are cleared even when the test fails.
     */
    @AfterEach
    void clear() {
        System.clearProperty("spring.redis.connectType");
        System.clearProperty("spring.redis.port");
    }

    @Test
    @SuppressWarnings("unchecked")
    void clusterConnectTypeWritesAcrossTheCluster() {
        System.setProperty("spring.redis.connectType", "cluster");
        System.setProperty("spring.redis.port", "7001");
        // A bare context with only the Redis config, so the full application does not start in
        // cluster mode.
        new ApplicationContextRunner().withUserConfiguration(VodRedisConfig.class).run(ctx -> {
            LettuceConnectionFactory factory = (LettuceConnectionFactory) ctx.getBean("vodRedisConnectionFactory", RedisConnectionFactory.class);
            assertTrue(factory.isClusterAware());
            RedisTemplate<String, Object> template = ctx.getBean("redisTemplate", RedisTemplate.class);
            StringRedisTemplate strings = ctx.getBean(StringRedisTemplate.class);
            ProtobufRedisTemplate protobuf = ctx.getBean(ProtobufRedisTemplate.class);
            // keys spread over the slots of all three masters
            for (int i = 0; i < 20; i++) {
                // Twenty keys hash to many slots, so the writes reach more than one master.
                template.opsForValue().set("cluster:" + i, i);
            }
            for (int i = 0; i < 20; i++) {
                assertEquals(i, template.opsForValue().get("cluster:" + i));
                template.delete("cluster:" + i);
            }
            strings.opsForValue().set("cluster:s", "v");
            assertEquals("v", strings.opsForValue().get("cluster:s"));
            // A list of longs, so the protobuf template must keep both the element type and the
            // order.
            protobuf.opsForValue().set("cluster:p", Arrays.asList(1L, 2L));
            assertEquals(Arrays.asList(1L, 2L), protobuf.opsForValue().get("cluster:p"));
            strings.delete(Arrays.asList("cluster:s"));
            protobuf.delete("cluster:p");
        });
    }
}
