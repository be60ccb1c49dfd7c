/*
 * Builds the Spring Data Redis beans over Lettuce. The single connection factory, named
 * vodRedisConnectionFactory, is created in standalone or cluster form depending on which condition
 * holds. The cache manager and three templates inject that factory by name; a key generator and a
 * cache error handler are registered beside them. Connection settings come from ConfigTools3 field
 * initializers. Both factory paths hand the timeouts to configPool, which combines client options,
 * the pool settings from getPoolConfig and newly built client resources into one pooling client
 * configuration.
 */
package com.jalvonor.vod.common.cache.redis;

import com.alibaba.fastjson.JSON;
import com.jalvonor.vod.common.condition.RedisClusterConnectionConditon;
import com.jalvonor.vod.common.condition.RedisSingleConnectionCondition;

import common.config.tools.config.ConfigTools3;

import io.lettuce.core.ClientOptions;
import io.lettuce.core.ReadFrom;
import io.lettuce.core.SocketOptions;
import io.lettuce.core.TimeoutOptions;
import io.lettuce.core.cluster.ClusterClientOptions;
import io.lettuce.core.cluster.ClusterTopologyRefreshOptions;
import io.lettuce.core.resource.DefaultClientResources;
import io.lettuce.core.resource.Delay;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.cache.Cache;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.interceptor.CacheErrorHandler;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.cache.interceptor.SimpleCacheErrorHandler;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisClusterNode;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettucePoolingClientConfiguration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializationContext;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
public class VodRedisConfig extends CachingConfigurerSupport {
    private static final Logger log = LoggerFactory.getLogger(VodRedisConfig.class);

	/**
	 * These values are read once, when the configuration instance is built, so later changes in
	 * ConfigTools3 do not reach a factory already created from them.
	 */
	int dbIndex = ConfigTools3.getInt("spring.redis.database", 0);
	String host = ConfigTools3.getString("spring.redis.host", "");
	int port = ConfigTools3.getInt("spring.redis.port", 0);
	String password = ConfigTools3.getString("spring.redis.password", "");

    // lettuce超时配置
	long connectTimeout = ConfigTools3.getLong("spring.redis.connectTimeout", 100);//ms
	/**
	 * connectTimeout is in milliseconds and fixedTimeout in seconds: with the defaults, a socket
	 * connect gives up after 100 ms and each command after 5 s (Duration.ofSeconds(5)).
	 */
	long fixedTimeout = ConfigTools3.getLong("spring.redis.fixedTimeout", 5);//s

	// The factory does not shut down resources it was given; they are shut down when this
	// configuration is destroyed, after the factory that uses them.
	private DefaultClientResources clientResources;

    /**
     * Both factory methods register the same bean name and are both marked primary, so only one of
     * their conditions should match in a given environment.
     */
    @Conditional(value = RedisSingleConnectionCondition.class)
    @Bean(value = "vodRedisConnectionFactory")
    @Primary
    public RedisConnectionFactory getRedisConnectionFactory() {
        return createRedisConnectionFactory(dbIndex, host, port, password, connectTimeout, fixedTimeout);
    }

    @Conditional(value = RedisClusterConnectionConditon.class)
    @Bean(value = "vodRedisConnectionFactory")
    @Primary
    public RedisConnectionFactory getClusterRedisConnectionFactory() {
        return createRedisClusterConnectionFactory(host, port, password, connectTimeout, fixedTimeout);
    }

    @PreDestroy
    public void shutdownClientResources() {
        // The null check covers a shutdown where no factory was ever built, since only configPool
        // fills this field.
        if (clientResources != null) {
            clientResources.shutdown();
        }
    }

    /**
     * Seeds the cluster configuration with one node; the Lettuce cluster client discovers the
     * remaining nodes through it.
     */
    public LettuceConnectionFactory createRedisClusterConnectionFactory(String host, int port, String password, Long connectTimeout, Long fixedTimeout) {
        RedisClusterNode redisNode = new RedisClusterNode(host, port);
        RedisClusterConfiguration redisClusterConfiguration = new RedisClusterConfiguration();
        redisClusterConfiguration.addClusterNode(redisNode);
        redisClusterConfiguration.setPassword(password);
        return new LettuceConnectionFactory(redisClusterConfiguration, configPool(connectTimeout, fixedTimeout,true));
    }

    private LettucePoolingClientConfiguration configPool(Long connectTimeout, Long fixedTimeout,boolean cluster) {
        // Each call replaces the stored resources. Reconnect waits are randomized with full jitter
        // and bounded between 100 ms and 5 s.
        clientResources = DefaultClientResources.builder().reconnectDelay(Delay.fullJitter(Duration.ofMillis(100), Duration.ofSeconds(5), 100, TimeUnit.MILLISECONDS)).build();
        ClientOptions clientOptions = null;
        if (cluster) {
            // In cluster mode the client refreshes its view of nodes and slots every 10 s and also
            // when an adaptive trigger fires, such as a redirect or repeated reconnects.
            ClusterTopologyRefreshOptions topologyRefreshOptions = ClusterTopologyRefreshOptions.builder()
                    .enableAllAdaptiveRefreshTriggers()
                    .enableAdaptiveRefreshTrigger()
                    .enablePeriodicRefresh(Duration.ofSeconds(10))
                    .build();

            clientOptions = ClusterClientOptions.builder()
                    .autoReconnect(true)
                    // 设置Socket连接相关的参数，默认不采用有默认值
                    .socketOptions(SocketOptions.builder()
                            .connectTimeout(Duration.ofMillis(connectTimeout))
                            .build())
                    // 设置命令超时时间
                    .timeoutOptions(TimeoutOptions.builder()
                            // 可以用fixedTimeout也可以用relaxedTimeout
                            .fixedTimeout(Duration.ofSeconds(fixedTimeout))
                            .build())
                    .topologyRefreshOptions(topologyRefreshOptions)
                    .build();
        } else {
            // The standalone client gets the same auto-reconnect, connect-timeout and
            // command-timeout settings as the cluster client, but no topology refresh.
            clientOptions = ClientOptions.builder()
                    .autoReconnect(true)
                    // 设置Socket连接相关的参数，默认不采用有默认值
                    .socketOptions(SocketOptions.builder()
                            .connectTimeout(Duration.ofMillis(connectTimeout))
                            .build())
                    // 设置命令超时时间
                    .timeoutOptions(TimeoutOptions.builder()
                            // 可以用fixedTimeout也可以用relaxedTimeout
                            .fixedTimeout(Duration.ofSeconds(fixedTimeout))
                            .build())
                    .build();
        }

        // ReadFrom.ANY lets reads be served by any node, replicas included.
        return LettucePoolingClientConfiguration.builder()
                .poolConfig(getPoolConfig())
                .clientResources(clientResources)
                .clientOptions(clientOptions)
                .readFrom(ReadFrom.ANY).build();
    }


	@SuppressWarnings("deprecation")
	@Bean//这里拦截错误，随后捕获，执行异常代码
	public CacheErrorHandler errorHandler() {
		// Get, put, evict and clear failures are logged and not rethrown, so cached methods keep
		// working when Redis fails; Spring treats a failed get as a miss and runs the method.
		return new RedisCacheErrorHandler();
	}

	private static class RedisCacheErrorHandler extends SimpleCacheErrorHandler {
		@Override
		public void handleCacheGetError(RuntimeException exception, Cache cache, Object key) {
			log.error("handleCacheGetError key = {}, value = {}",key,cache);
			log.error("cache get error", exception);
		}

		@Override
		public void handleCachePutError(RuntimeException exception, Cache cache, Object key, Object value) {
			log.error("handleCachePutError key = {}, value = {}",key,cache);
			log.error("cache put error", exception);
		}

		@Override
		public void handleCacheEvictError(RuntimeException exception, Cache cache, Object key) {
			log.error("handleCacheEvictError key = {}, value = {}",key,cache);
			log.error("cache evict error", exception);
		}

		@Override
		public void handleCacheClearError(RuntimeException exception, Cache cache) {
			log.error("handleCacheClearError value = {}",cache);
			log.error("cache clear error", exception);
		}
	}

    private LettuceConnectionFactory createRedisConnectionFactory(int dbIndex, String host, int port, String password,
                                                                  Long connectTimeout, Long fixedTimeout) {
        RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration();
        // The database index applies only in standalone mode; the cluster path takes none.
        redisStandaloneConfiguration.setDatabase(dbIndex);
        redisStandaloneConfiguration.setHostName(host);
        redisStandaloneConfiguration.setPort(port);
        redisStandaloneConfiguration.setPassword(password);
        return new LettuceConnectionFactory(redisStandaloneConfiguration, configPool(connectTimeout, fixedTimeout,false));
    }


	/**
	 * Defaults allow at most 8 idle and 8 total connections, with no minimum kept idle. The max
	 * wait of -1 makes commons-pool2 wait without limit for a free connection.
	 */
	public GenericObjectPoolConfig getPoolConfig() {
		// 从配置中心获取redis配置
		int redisPoolMaxIdle = ConfigTools3.getInt("spring.redis.pool.max-idle", 8);
		int redisPoolMinIdle = ConfigTools3.getInt("spring.redis.pool.min-idle", 0);
		int redisPoolMaxActive = ConfigTools3.getInt("spring.redis.pool.max-active", 8);
		int redisPoolMaxWait = ConfigTools3.getInt("spring.redis.pool.max-wait", -1);

		// 获取连接池配置对象
		GenericObjectPoolConfig poolConfig = new GenericObjectPoolConfig();
		poolConfig.setMaxIdle(redisPoolMaxIdle);
		poolConfig.setMinIdle(redisPoolMinIdle);
		poolConfig.setMaxTotal(redisPoolMaxActive);
		poolConfig.setMaxWaitMillis(redisPoolMaxWait);
		// Each borrowed connection is validated before use, so a broken pooled connection is not
		// handed to a caller.
		poolConfig.setTestOnBorrow(true);
		return poolConfig;
	}

    @Bean
    public RedisCacheManager cacheManager(@Qualifier("vodRedisConnectionFactory") RedisConnectionFactory redisConnectionFactory){

        // The non-locking writer sends cache commands without taking a lock key, so concurrent
        // writes to the same entry are not serialized.
        RedisCacheWriter cacheWriter = RedisCacheWriter.nonLockingRedisCacheWriter(redisConnectionFactory);
        // Every cache managed here gets this one TTL; the default of 7200 seconds keeps entries
        // for two hours.
        Long expiredTime = ConfigTools3.getLong("mfc.redis.cache.expire.time", 7200l);
        RedisCacheConfiguration config = RedisCacheConfiguration.defaultCacheConfig()
                .entryTtl(Duration.ofSeconds(expiredTime))           // 全部过期时间
                .serializeValuesWith(                               // 这里的 Value 序列化方式要与下面 redisTemplate 方法的序列化方式一致
                                RedisSerializationContext.SerializationPair.fromSerializer(new GenericJackson2JsonRedisSerializer()));

        return new RedisCacheManager(cacheWriter, config);
    }

    /**
     * Example: method find on class Svc called with 5 and "a" gives the key Svc.find.5,"a",
     * because fastjson writes numbers bare and strings quoted. A null argument becomes the text
     * null.
     */
    @Bean(name= "cacheKeyGenerator")
    public KeyGenerator keyGenerator() {
        // The key is the class name and method name, then each argument's fastjson text followed
        // by a comma, in order. A method with no arguments gets "ClassName.method.".
        return (target, method, params) -> {
            StringBuilder sb = new StringBuilder();
            sb.append(target.getClass().getName()).append(".");
            sb.append(method.getName()).append(".");
            for (Object obj : params) {
                sb.append(JSON.toJSONString(obj)).append(",");
            }
            return sb.toString();
        };
    }

    @Bean(name = "redisTemplate")
    @Primary
    public RedisTemplate<String, Object> redisTemplate(@Qualifier("vodRedisConnectionFactory") RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(redisConnectionFactory);

        //使用GenericJackson2JsonRedisSerializer替换默认序列化(默认采用的是JDK序列化)
        GenericJackson2JsonRedisSerializer jackson2JsonRedisSerializer = new GenericJackson2JsonRedisSerializer();

        // 设置值（value）的序列化采用GenericJackson2JsonRedisSerializer。
        redisTemplate.setValueSerializer(jackson2JsonRedisSerializer);
        // Hash values use the same JSON serializer as top-level values, which stores type
        // information so reads can rebuild the original class.
        redisTemplate.setHashValueSerializer(jackson2JsonRedisSerializer);
        // 设置键（key）的序列化采用StringRedisSerializer。
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        // Keys and hash fields are stored as plain UTF-8 strings, so they stay readable and match
        // keys written through the string template below.
        redisTemplate.setHashKeySerializer(new StringRedisSerializer());

        // Completes the template's initialization before the bean is returned, so the serializers
        // set above are already in effect.
        redisTemplate.afterPropertiesSet();

        return redisTemplate;
    }

    @Bean
    public StringRedisTemplate stringRedisTemplate(@Qualifier("vodRedisConnectionFactory") RedisConnectionFactory redisConnectionFactory) {
        // Uses string serializers for keys, values and hash entries, so it reads and writes raw
        // text rather than the JSON used by redisTemplate.
        return new StringRedisTemplate(redisConnectionFactory);
    }

    /**
     * Registered only when no bean named protobufRedisTemplate exists yet; this method sets
     * nothing on it but the shared connection factory.
     */
    @Bean
    @ConditionalOnMissingBean(name = "protobufRedisTemplate")
    public ProtobufRedisTemplate protobufRedisTemplate(@Qualifier("vodRedisConnectionFactory") RedisConnectionFactory redisConnectionFactory) {
        ProtobufRedisTemplate protobufRedisTemplate = new ProtobufRedisTemplate();

        protobufRedisTemplate.setConnectionFactory(redisConnectionFactory);

        return protobufRedisTemplate;
    }
}
