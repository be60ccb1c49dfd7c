/*
 * Checks that the cloudRedisTemplate bean talks to a single Redis on database 4 under the
 * application's own settings, and to a Redis cluster when mfc.cloud.redis.connectType is cluster.
 * The single case uses the bean from the full application context. The cluster case sets system
 * properties and then builds a separate context holding only CloudCacheRedisConfig. Both cases go
 * through roundTrip, which writes a list of MfcUserCloudDdo and a set of strings, reads them back
 * as their own classes, and deletes both keys.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalvonor.vod.cloud.cache.CloudCacheRedisConfig;
import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;

/** The cloud Redis (mfc.cloud.redis.*), single as the start runs it, and cluster. */
@SpringBootTest(classes = VodApplication.class)
class CloudRedisTest {

    @Autowired
    @Qualifier("cloudRedisTemplate")
    private RedisTemplate<String, Object> cloudRedisTemplate;

    @Test
    void singleReadsBackTheClassesWritten() {
        // The cast holds only while the bean is built on Lettuce; a null cluster configuration
        // marks the single-node setup.
        LettuceConnectionFactory factory = (LettuceConnectionFactory) cloudRedisTemplate.getConnectionFactory();
        assertNull(factory.getClusterConfiguration());
        assertEquals(4, factory.getDatabase());
        roundTrip(cloudRedisTemplate);
    }

    @Test
    void clusterWhenConnectTypeIsCluster() {
        // These system properties are read when the new context builds the config, so they must be
        // set before the constructor below runs.
        System.setProperty("mfc.cloud.redis.connectType", "cluster");
        System.setProperty("mfc.cloud.redis.port", "7001");
        // A bare context with only the cloud config, so the cluster setting reaches no other bean
        // and the application context of the other test is left alone.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CloudCacheRedisConfig.class)) {
            RedisTemplate<String, Object> template = context.getBean("cloudRedisTemplate", RedisTemplate.class);
            assertNotNull(((LettuceConnectionFactory) template.getConnectionFactory()).getClusterConfiguration());
            roundTrip(template);
        } finally {
            // Cleared in finally, because the properties are JVM-wide and would otherwise turn
            // later contexts in the same run into cluster clients.
            System.clearProperty("mfc.cloud.redis.connectType");
            System.clearProperty("mfc.cloud.redis.port");
        }
    }

    /**
     * Shared by both modes, so single and cluster must serialize the same way.
     */
    private static void roundTrip(RedisTemplate<String, Object> template) {
        MfcUserCloudDdo uc = new MfcUserCloudDdo();
        uc.setAccountId(1L);
        uc.setCid(2L);
        uc.setAcctAlias("alias");
        // A singleton list of a domain object is stored, so the check below shows the serializer
        // keeps the element's class rather than returning a generic map.
        template.opsForValue().set("cloud-test-list", Collections.singletonList(uc));
        template.opsForValue().set("cloud-test-set", new HashSet<>(Arrays.asList("V2_2_0_0_0_alias")));

        List<MfcUserCloudDdo> list = (List<MfcUserCloudDdo>) template.opsForValue().get("cloud-test-list");
        // Fails if the value serializer dropped type information and gave back a map.
        assertInstanceOf(MfcUserCloudDdo.class, list.get(0));
        assertEquals("alias", list.get(0).getAcctAlias());
        assertEquals(2L, list.get(0).getCid());
        Set<String> set = (Set<String>) template.opsForValue().get("cloud-test-set");
        assertEquals(Collections.singleton("V2_2_0_0_0_alias"), set);
        // Deletes both keys in one call, so a rerun starts without leftovers.
        template.delete(Arrays.asList("cloud-test-list", "cloud-test-set"));
    }
}
