/*
 * Fixed Redis key strings, each with a short description, for the cloud worker and dispatcher. The
 * first two keys end with a colon and the remaining four do not.
 */
package com.jalvonor.vod.cloud.cache;

/**
 * REDIS缓存前缀定义
 *
 */
public enum RedisPrefix {
    CLOUD_WORKER_SCAN_RESULT("cloud:worker:scan:result:", "topic"),
    CLOUD_WORKER_SCAN_RESULT_LOCKER("cloud:worker:scan:result:lock:", "topic locker"),
    ClOUD_WORKER_SCAN_ALARM_LOCKER("cloud:worker:scan:result:alarm:locker", "alarm locker"),
    CLOUD_WORKER_SCAN_RESULT_LAST_TIME("cloud:worker:scan:result:last:time", "last time"),
    CLOUD_DISPATCHER_SEND_TOPIC_LAST_TIME("cloud:dispatcher:send:topic:last:time", "last time"),
    CLOUD_DISPATCHER_SEND_TOPIC_NO_TRAN_LAST_TIME("cloud:dispatcher:send:topic:notran:last:time", "last time"),
    ;

    private String key;
    private String des;

    RedisPrefix(String key, String des) {
        this.key = key;
        this.des = des;
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so setKey or setDes changes the value that every
     * user of that constant sees for the rest of the JVM's life.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
