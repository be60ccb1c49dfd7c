/*
 * Collects Elasticsearch client settings as key/value pairs in one hash map, filled through
 * chained fluent setters and read back through typed getters. Each setter goes through
 * setProperty, so a later call for the same key overwrites the earlier value. The exception is
 * host(String), which appends to the stored host list. Most getters fall back to a default when a
 * key is absent. getHost and getProperty return null instead, and getPort has no fallback.
 * Instances start from builder(), which only calls the constructor.
 */
package com.jalvonor.vod.es.api.model.client;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class ESProperties {
    @Deprecated
    public static final String CLUSTER_NAME = "clusterName";//已经废弃,仅仅做配置
    public static final String HOST = "serverHost";
    public static final String PORT = "serverPort";
    public static final String PROTOCOL = "serverProtocol";
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "password";
    public static final String SERVERNAME = "serverName";
    public static final String BULK_SIZE = "bulkSize";
    public static final String BULK_BYTE_SIZE = "bulkByteSize";
    public static final String BULK_FLUSH_INTERVAL = "bulkFlushInterval";
    public static final String BULK_CONCURRENT = "bulkConcurrent";
    public static final String BULK_BACKOFF_INITIALDELAY = "bulkBackoffInitialdelay";
    public static final String BULK_BACKOFF_RETRY = "bulkBackoffRetry";
    public static final String LOG_PATH = "logPath";

    /**
     * Single store for every setting; getters cast values back, so a value of the wrong type put
     * in through setProperty fails with ClassCastException when read.
     */
    Map<String, Object> propertyMap = Maps.newHashMap();

    public static ESProperties builder(){
        return new ESProperties();
    }

    /**
     * Returns this so calls chain, e.g. builder().host("a").port(9200); HashMap accepts null
     * values here.
     */
    public ESProperties setProperty(String key, Object value){
        propertyMap.put(key, value);
        return this;
    }

    public ESProperties clusterName(String clusterName) {
        return setProperty(CLUSTER_NAME, clusterName);
    }

    /**
     * Stores the given list itself, not a copy, so later host(String) calls add into the caller's
     * list.
     */
    public ESProperties host(List<String> serverHost) {
        return setProperty(HOST, serverHost);
    }
    /**
     * Appends when a host list already exists, e.g. host("a") then host("b") gives [a, b];
     * otherwise it starts a new ArrayList holding one host.
     */
    public ESProperties host(String serverHost) {
        List<String> serverHostList = (List<String>) propertyMap.get(HOST);
        if(serverHostList != null){
            serverHostList.add(serverHost);
        }else{
            propertyMap.put(HOST , Lists.newArrayList(serverHost));
        }
        return this;
    }

    public ESProperties port(int serverPort){
        return setProperty(PORT, serverPort);
    }

    public ESProperties protocol(String protocol){
        return setProperty(PROTOCOL, protocol);
    }

    public ESProperties userName(String userName) {
        return setProperty(USER_NAME, userName);
    }

    public ESProperties password(String password) {
        return setProperty(PASSWORD, password);
    }

    public ESProperties serverName(String serverName) {
        return setProperty(SERVERNAME, serverName);
    }

    public ESProperties bulkSize(int bulkSize) {
        return setProperty(BULK_SIZE, bulkSize);
    }

    public ESProperties bulkByteSize(int bulkByteSize) {
        return setProperty(BULK_BYTE_SIZE, bulkByteSize);
    }

    public ESProperties bulkFlushInterval(int bulkFlushInterval) {
        return setProperty(BULK_FLUSH_INTERVAL, bulkFlushInterval);
    }

    public ESProperties bulkConcurrent(int bulkConcurrent) {
        return setProperty(BULK_CONCURRENT, bulkConcurrent);
    }

    public ESProperties bulkBackoffInitialdelay(int bulkBackoffInitialdelay) {
        return setProperty(BULK_BACKOFF_INITIALDELAY, bulkBackoffInitialdelay);
    }

    public ESProperties bulkBackoffRetry(int bulkBackoffRetry) {
        return setProperty(BULK_BACKOFF_RETRY, bulkBackoffRetry);
    }


    /**
     * Raw lookup that returns null for any unset key.
     */
    public Object getProperty(String key){
        return propertyMap.get(key);
    }

    public String getClusterName() {
        return (String) propertyMap.getOrDefault(CLUSTER_NAME,"");
    }

    public List<String> getHost() {
        return (List<String>) getProperty(HOST);
    }

    /**
     * No default: unboxing throws NullPointerException if port was never set.
     */
    public int getPort(){
        return (int) propertyMap.get(PORT);
    }

    public String getProtocol(){
        return (String) propertyMap.getOrDefault(PROTOCOL ,"");
    }

    public String getUserName() {
        return (String) propertyMap.getOrDefault(USER_NAME , "");
    }

    public String getPassword() {
        return (String) propertyMap.getOrDefault(PASSWORD ,"");
    }

    public String getServerName() {
        return (String) propertyMap.getOrDefault(SERVERNAME ,"");
    }

    /**
     * Defaults when unset are bulkSize 500, bulkByteSize 10, flush interval 10, concurrency 10,
     * backoff initial delay 100 and backoff retries 3; this class fixes no units for them.
     */
    public int bulkSize() {
        return (int) propertyMap.getOrDefault(BULK_SIZE ,500);
    }

    public int bulkByteSize() {
        return (int) propertyMap.getOrDefault(BULK_BYTE_SIZE ,10);
    }

    public int bulkFlushInterval() {
        return (int) propertyMap.getOrDefault(BULK_FLUSH_INTERVAL ,10);
    }

    public int bulkConcurrent() {
        return (int) propertyMap.getOrDefault(BULK_CONCURRENT ,10);
    }

    public int bulkBackoffInitialdelay() {
        return (int) propertyMap.getOrDefault(BULK_BACKOFF_INITIALDELAY ,100);
    }

    public int bulkBackoffRetry() {
        return (int) propertyMap.getOrDefault(BULK_BACKOFF_RETRY ,3);
    }

    /**
     * LOG_PATH has no fluent setter, so it changes only through setProperty(LOG_PATH, ...);
     * otherwise "logs" is returned.
     */
    public String getLogPath() {
        return (String) propertyMap.getOrDefault(LOG_PATH, "logs");
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("propertyMap", propertyMap)
                .toString();
    }
}
