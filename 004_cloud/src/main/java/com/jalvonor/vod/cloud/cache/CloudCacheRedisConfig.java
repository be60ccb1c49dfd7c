/*
 * Sets up the cloud module's Redis access: one connection factory bean named
 * cloudRedisConnectionFactory, standalone or cluster depending on which of two opposite conditions
 * matches, and a RedisTemplate built on that factory. Both factory builders go through configPool,
 * which creates the Lettuce client resources, the socket and command timeouts, and a commons-pool2
 * pool sized by getPoolConfig. configPool keeps the client resources in a field so
 * shutdownResources can release them when the container destroys this bean. Every setting is read
 * through VodConfigTools, with a default for each.
 */
package com.jalvonor.vod.cloud.cache;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.spring.FastJsonRedisSerializer;
import com.jalvonor.vod.cloud.condition.CloudRedisClusterConnectionConditon;
import com.jalvonor.vod.cloud.condition.CloudRedisSingleConnectionCondition;
import com.jalvonor.vod.common.web.tools.VodConfigTools;

import io.lettuce.core.ClientOptions;
import io.lettuce.core.SocketOptions;
import io.lettuce.core.TimeoutOptions;
import io.lettuce.core.resource.ClientResources;
import io.lettuce.core.resource.DefaultClientResources;
import io.lettuce.core.resource.Delay;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisClusterNode;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettucePoolingClientConfiguration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
public class CloudCacheRedisConfig {

    private static final Logger log = LoggerFactory.getLogger(CloudCacheRedisConfig.class);

    /**
     * These are read once, when Spring constructs this class, so later changes to these keys do
     * not reach the factories; connectTimeout is in milliseconds and fixedTimeout is in seconds.
     */
    int dbIndex = VodConfigTools.getInt("mfc.cloud.redis.database", 0);
    String host = VodConfigTools.getString("mfc.cloud.redis.host", "");
    int port = VodConfigTools.getInt("mfc.cloud.redis.port", 0);
    String password = VodConfigTools.getString("mfc.cloud.redis.password", "");
    long connectTimeout = VodConfigTools.getLong("mfc.cloud.redis.connectTimeout", 100L);
    long fixedTimeout = VodConfigTools.getLong("mfc.cloud.redis.fixedTimeout", 5L);

    private ClientResources resources;

    /**
     * Defined only when connectType is not exactly "cluster". It shares its bean name with the
     * cluster variant, and the opposite conditions let only one of the two exist.
     */
    @Bean(name = "cloudRedisConnectionFactory")
    @Conditional(CloudRedisSingleConnectionCondition.class)
    public RedisConnectionFactory getRedisConnectionFactory() {
        return createRedisConnectionFactory(dbIndex, host, port, password, connectTimeout, fixedTimeout);
    }

    /**
     * Defined when connectType is "cluster"; dbIndex is not passed on this path.
     */
    @Bean(name = "cloudRedisConnectionFactory")
    @Conditional(CloudRedisClusterConnectionConditon.class)
    public RedisConnectionFactory getClusterRedisConnectionFactory() {
        return createRedisClusterConnectionFactory(host, port, password, connectTimeout, fixedTimeout);
    }

    /**
     * The cluster client gets a single seed node built from host and port, and Lettuce discovers
     * the other nodes through it.
     */
    public LettuceConnectionFactory createRedisClusterConnectionFactory(String host, int port, String password, Long connectTimeout, Long fixedTimeout) {
        RedisClusterNode node = new RedisClusterNode(host, port);
        RedisClusterConfiguration config = new RedisClusterConfiguration();
        config.addClusterNode(node);
        config.setPassword(password);
        return new LettuceConnectionFactory(config, configPool(connectTimeout, fixedTimeout));
    }

    /**
     * The Long timeouts are unboxed in configPool, so a null here fails there with a
     * NullPointerException; the bean method passes primitive fields, which cannot be null.
     */
    private LettuceConnectionFactory createRedisConnectionFactory(int dbIndex, String host, int port, String password, Long connectTimeout, Long fixedTimeout) {
        RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration();
        redisStandaloneConfiguration.setDatabase(dbIndex);
        redisStandaloneConfiguration.setHostName(host);
        redisStandaloneConfiguration.setPort(port);
        redisStandaloneConfiguration.setPassword(password);
        return new LettuceConnectionFactory(redisStandaloneConfiguration, configPool(connectTimeout, fixedTimeout));
    }

    /**
     * Both factory builders use this method; each call builds new ClientResources and stores them
     * in the resources field that shutdownResources reads.
     */
    private LettucePoolingClientConfiguration configPool(Long connectTimeout, Long fixedTimeout) {
        // Each factory gets its own ClientResources, shut down with this configuration. Reconnect
        // waits start from a 100 ms base, grow exponentially to a 5 s cap, and pick a random value
        // in that range, so clients do not reconnect in step.
        resources = DefaultClientResources.builder()
                .reconnectDelay(Delay.fullJitter(
                                Duration.ofMillis(100),
                                Duration.ofSeconds(5),
                                100, TimeUnit.MILLISECONDS
                        )
                ).build();

        // With the defaults, connectTimeout 100 becomes Duration.ofMillis(100) for opening the
        // socket, and fixedTimeout 5 becomes Duration.ofSeconds(5) as the limit on every command,
        // so the two keys use different units.
        ClientOptions options = ClientOptions.builder()
                .socketOptions(
                        SocketOptions.builder()
                                .connectTimeout(Duration.ofMillis(connectTimeout))
                                .build()
                )
                .timeoutOptions(
                        TimeoutOptions.builder()
                                .fixedTimeout(Duration.ofSeconds(fixedTimeout))
                                .build()
                )
                .build();

        return LettucePoolingClientConfiguration.builder()
                .poolConfig(getPoolConfig())
                .clientResources(resources)
                .clientOptions(options)
                .build();
    }

    /**
     * resources is set only in configPool, so the null check skips shutdown when this instance
     * built no factory.
     */
    @PreDestroy
    public void shutdownResources() {
        if (resources != null) {
            resources.shutdown();
        }
    }

    /**
     * 表示一个连接池的配置信息
     */
    public GenericObjectPoolConfig getPoolConfig() {
        // The defaults allow at most 8 connections in total and 8 idle, with no minimum idle. A
        // max-wait of -1 becomes a negative wait, which commons-pool2 treats as blocking until a
        // connection is returned.
        int redisPoolMaxIdle = VodConfigTools.getInt("mfc.cloud.redis.pool.max-idle", 8);
        int redisPoolMinIdle = VodConfigTools.getInt("mfc.cloud.redis.pool.min-idle", 0);
        int redisPoolMaxActive = VodConfigTools.getInt("mfc.cloud.redis.pool.max-active", 8);
        int redisPoolMaxWait = VodConfigTools.getInt("mfc.cloud.redis.pool.max-wait", -1);

        GenericObjectPoolConfig config = new GenericObjectPoolConfig();
        config.setMaxIdle(redisPoolMaxIdle);
        config.setMinIdle(redisPoolMinIdle);
        config.setMaxTotal(redisPoolMaxActive);
        config.setMaxWaitMillis(redisPoolMaxWait);
        // Each borrowed connection is validated first, so a broken one is dropped at borrow time
        // rather than handed to the caller, at the cost of one check per borrow.
        config.setTestOnBorrow(true);
        return config;
    }

    /**
     * Keys and hash keys are written as plain strings, and values and hash values as fastjson. The
     * factory argument is whichever cloudRedisConnectionFactory bean its condition allowed.
     */
    @Bean(name = "cloudRedisTemplate")
    public RedisTemplate<String, Object> redisTemplate(@Qualifier("cloudRedisConnectionFactory") RedisConnectionFactory cacheRedisConnectionFactory) {
        RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(cacheRedisConnectionFactory);
        FastJsonRedisSerializer<Object> fastJsonRedisSerializer = new FastJsonRedisSerializer<Object>(Object.class);
        // Values come back as the classes written (readers cast them): class names are written,
        // and read back for this project's classes only.
        ParserConfig parserConfig = new ParserConfig();
        // A new ParserConfig keeps this accept prefix local to this serializer instead of changing
        // fastjson's global parser settings.
        parserConfig.addAccept("com.jalvonor.vod.");
        fastJsonRedisSerializer.getFastJsonConfig().setParserConfig(parserConfig);
        fastJsonRedisSerializer.getFastJsonConfig().setSerializerFeatures(SerializerFeature.WriteClassName);
        redisTemplate.setValueSerializer(fastJsonRedisSerializer);
        redisTemplate.setHashValueSerializer(fastJsonRedisSerializer);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setHashKeySerializer(new StringRedisSerializer());
        redisTemplate.afterPropertiesSet();
        return redisTemplate;
    }
}
