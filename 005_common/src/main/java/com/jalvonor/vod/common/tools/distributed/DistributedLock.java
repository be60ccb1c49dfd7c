package com.jalvonor.vod.common.tools.distributed;

/**
 * 分布式锁接口
 */
public interface DistributedLock {

    /**
     * 尝试获取锁
     *
     * @return true: 获取锁成功
     * false: 获取锁失败
     * <p>
     * PS: 如果发生异常,不需要处理
     */
    boolean tryLock();

    /**
     * 释放锁,如果锁超时失效了,不需要处理
     *
     * PS: 如果发生异常,不需要处理
     */
    void unlock();
}
