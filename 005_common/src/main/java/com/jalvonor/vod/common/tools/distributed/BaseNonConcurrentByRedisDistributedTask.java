/*
 * Runs a subclass's action on at most one node at a time by guarding it with a Redis lock keyed by
 * the task id. Spring calls afterPropertiesSet once the fields are injected, and that builds the
 * lock. Each later call to run tries the lock, runs action only if the lock was won, and then
 * releases it.
 */
package com.jalvonor.vod.common.tools.distributed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;

/**
 *
 * 1.通过Redis实现分布式锁,其他节点在同一时刻至多只有一个节点执行action,
 * 若有多个节点同一时刻执行action将会破坏程序正确性,因此只能仅在一个节点执行
 * 2.当任务执行完成之后释放分布式锁,若某个节点发生宕机后,其分布式锁
 * 需要等待该任务所设定的超时时间之后失效,然后生成新的分布式锁,执行action
 * 3.用于在多节点中执行任务时,限制该任务只允许在多节点中的某个节点执行,其他
 * 节点不允许再并发执行该任务
 * */ 
public abstract class BaseNonConcurrentByRedisDistributedTask implements InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(BaseNonConcurrentByRedisDistributedTask.class);

    /**
     * Because required is false, the bean can be created without a bean named redisTemplate, as
     * long as a subclass supplies one through getRedisTemplateForLock.
     */
    @Autowired(required = false)
    // 如果RedisTemplate有多个相关定义,需要指定名称
    @Qualifier("redisTemplate")
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * Built once in afterPropertiesSet, so run must not be called before Spring has initialised
     * the bean.
     */
    private DistributedLock lock;

    @Override
    public void afterPropertiesSet() throws Exception {
        // The overridable id, expiry and template are read once here and stay fixed for the bean's
        // lifetime.
        lock = new DistributedLockByRedisImpl(getRedisTemplate(), getLockId(), getLockExpirationSeconds());
    }

    /**
     * 从redisTemplateForLock中获取RedisTemplate. {@link #getRedisTemplateForLock()}
     *
     * @return redisTemplate
     */
    private RedisTemplate<String, Object> getRedisTemplate() {
        // A template returned by the subclass takes precedence over the injected one.
        RedisTemplate<String, Object> redisTemplate = getRedisTemplateForLock();
        if (redisTemplate != null) {
            return redisTemplate;
        }
        return this.redisTemplate;
    }

    private String getLockId() {
        // For a class com.x.SyncTask this gives "lock_com.x.SyncTask", so every node running that
        // class competes for the same Redis key.
        return "lock_" + getTaskId();
    }

    public void run() {
        // 1.获取锁,如果无法获取到锁,那么需要退出任务
        if (!lock.tryLock()) {
            log.info("The task is in progress. quit.");
            return;
        }
        try {
            // 2.执行任务
            action();
        } catch (Throwable e) {
            // Any Throwable from action is logged and not rethrown, and the finally block still
            // releases the lock.
            log.error("An exception occurred in the task.", e);
        } finally {
            // 3.释放锁
            lock.unlock();
        }
    }

    /**
     * 获取任务Id,
     * 不同的任务根据taskId区分.
     * 默认是task所属的类的名称
     *
     * @return taskId
     */
    protected String getTaskId() {
        return this.getClass().getName();
    }

    /**
     * 获取锁的过期时间
     *
     * @return 过期时间,单位: 秒
     */
    protected abstract int getLockExpirationSeconds();

    /**
     * 获取存放Lock的RedisTemplate
     *
     * @return 如果不为null, 则使用该方法返回的redisTemplate
     */
    protected RedisTemplate<String, Object> getRedisTemplateForLock() {
        return null;
    }


    /**
     * 获取锁并且需要执行的任务.
     */
    protected abstract void action();
}
