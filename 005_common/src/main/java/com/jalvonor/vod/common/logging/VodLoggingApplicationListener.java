/*
 * Swaps the running logging configuration for text read through ConfigTools3 and reloads it when
 * that entry is read again through the listener map. On ApplicationStartedEvent it resolves a
 * config name, writes the fetched text to a temporary file and reinitialises the LoggingSystem
 * bean from it. It then replaces every listenerMap entry whose key contains that name with a DTO
 * whose getListener repeats the reload before returning the earlier listener. A failed reload
 * falls back to the environment's own logging configuration. onApplicationEvent acts only on
 * ApplicationStartedEvent and does not call the superclass.
 */
package com.jalvonor.vod.common.logging;

import common.config.tools.config.ConfigTools3;
import common.config.tools.config.ConfigValueTools;
import common.config.tools.config.listener.IConfigChangeListener;
import common.config.tools.configcenter.common.ConfigOverrideTools;
import common.config.tools.model.ConfigChangeListenerDTO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.boot.context.event.ApplicationFailedEvent;
import org.springframework.boot.context.event.ApplicationPreparedEvent;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.boot.context.event.ApplicationStartingEvent;
import org.springframework.boot.context.logging.LoggingApplicationListener;
import org.springframework.boot.logging.LogFile;
import org.springframework.boot.logging.LoggingInitializationContext;
import org.springframework.boot.logging.LoggingSystem;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.core.ResolvableType;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 重写了Springboot的日志监听器：org.springframework.boot.context.logging.LoggingApplicationListener
 * 原因：将某些监听器监听不到的事件监听到，事件类型和来源在：
 * VodLoggingApplicationListener.EVENT_TYPES、VodLoggingApplicationListener.SOURCE_TYPES
 * 
 *
 */
@Component
public class VodLoggingApplicationListener extends LoggingApplicationListener
        implements ApplicationListener<ApplicationEvent> {

    private static final Logger logger = LoggerFactory.getLogger(VodLoggingApplicationListener.class);

    /**
     * Property naming the config entry that holds the logging text; its extension also sets the
     * temp file suffix.
     */
    public static final String VOD_LOG_CONFIG_NAME = "vod.logging.config.name";

    /**
     * Keys are exact LoggingSystem class names, so a subclass of these systems finds no default.
     */
    public static final Map<String, String> DEFAULT_LOG_CONFIG_MAP = new HashMap<>();

    private static final Class<?>[] EVENT_TYPES = { ApplicationStartingEvent.class,
            ApplicationEnvironmentPreparedEvent.class, ApplicationPreparedEvent.class,
            ContextClosedEvent.class, ApplicationFailedEvent.class, ApplicationStartedEvent.class };

    private static final Class<?>[] SOURCE_TYPES = { SpringApplication.class, ApplicationContext.class };

    static {
        DEFAULT_LOG_CONFIG_MAP.put("org.springframework.boot.logging.log4j2.Log4J2LoggingSystem", "log4j2.xml");
        DEFAULT_LOG_CONFIG_MAP.put("org.springframework.boot.logging.java.JavaLoggingSystem", "logging.properties");
        DEFAULT_LOG_CONFIG_MAP.put("org.springframework.boot.logging.logback.LogbackLoggingSystem", "logback.xml");
    }

    @Override
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        // By this event the context is refreshed, so getBean can find springBootLoggingSystem; if
        // it is absent, the catch below logs the failure.
        if (applicationEvent instanceof ApplicationStartedEvent) {
            ApplicationStartedEvent event = (ApplicationStartedEvent) applicationEvent;
            ConfigurableApplicationContext ctx = event.getApplicationContext();
            try {
                final LoggingSystem logSystem = ctx.getBean("springBootLoggingSystem", LoggingSystem.class);
                final String cfgName = getLogConfigName(ctx.getEnvironment(), logSystem);

                // No property and no default for this logging system means logging is left as it
                // is.
                if (StringUtils.isBlank(cfgName)) {
                    return;
                }

                // 第一次加载日志配置使用
                loadChange(ctx.getEnvironment(), logSystem, cfgName);

                // 配置监听，在配置修改时，重新加载配置
                for (String key : ConfigValueTools.listenerMap.keySet()) {
                    // Match is by substring, so every listener key containing cfgName is wrapped,
                    // not just an exact one.
                    if (key.contains(cfgName)) {
                        int weight = ConfigOverrideTools.getConfigFileWight(key);
                        ConfigChangeListenerDTO oldDto = (ConfigChangeListenerDTO) ConfigValueTools.listenerMap.get(key);
                        
                        // The anonymous subclass hooks the reload into getListener, so each call
                        // to it reloads logging on the calling thread before the listener is
                        // returned.
                        ConfigChangeListenerDTO newDto = new ConfigChangeListenerDTO(key, weight, null) {
                            @Override
                            public IConfigChangeListener getListener() {
                                loadChange(ctx.getEnvironment(), logSystem, cfgName);

                                return super.getListener();
                            }
                        };
                        // Copies the earlier listener across so wrapping keeps it.
                        if (oldDto != null) {
                            newDto.setListener(oldDto.getListener());
                        }
                        // Storing under the same key makes later lookups see the wrapper.
                        ConfigValueTools.listenerMap.put(key, newDto);

                    }
                }

            } catch (Exception e) {
                logger.error("Initial vod logging listener fail.", e);
            }
        }
    }


    private void loadChange(ConfigurableEnvironment env, LoggingSystem logSystem, String cfgName) {
        LogFile logFile;
        File logConfig = null;
        try {
            // LogFile.get yields null when no log file property is set, and initialize then writes
            // no file.
            logFile = LogFile.get(env);

            String readCnt = ConfigTools3.getString(cfgName);
            // Blank or missing content leaves the current logging untouched.
            if (StringUtils.isBlank(readCnt)) {
                return;
            }

            String ext = FilenameUtils.getExtension(cfgName);
            String name = FilenameUtils.getBaseName(cfgName);

            // The suffix keeps the extension the logging system parses by, e.g. log4j2.xml becomes
            // a temp file like log4j2123.xml; createTempFile rejects a base name under three
            // characters, which lands in the catch.
            logConfig = File.createTempFile(name, "." + ext);
            FileUtils.write(logConfig, readCnt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.warn("Save tmp file or load bean fail.", e);
            // deleteQuietly accepts null, covering a failure before the file was created.
            FileUtils.deleteQuietly(logConfig);
            return;
        }

        try {
            logSystem.cleanUp();
            logSystem.initialize(new LoggingInitializationContext(env),
                    logConfig.getAbsolutePath(), logFile);
            // Reapplies logging.level settings from the environment on top of the freshly loaded
            // file.
            setLogLevels(logSystem, env);
            logger.info("Change log config success");

        } catch (Exception e) {
            logger.error("Change log config fail. Begin recover....", e);
            try {
                // Recovery clears what the failed load left (its errors would fail this load too),
                // then initialises the same logging system again from the environment's own
                // configuration (logging.config, or the system's default).
                logSystem.cleanUp();
                logSystem.initialize(new LoggingInitializationContext(env), env.getProperty(CONFIG_PROPERTY), logFile);
                setLogLevels(logSystem, env);
                logger.info("Log config recover success.");
            } catch (Exception e2) {
                // A failed recovery is only logged, never rethrown.
                logger.error("Log config recover fail.", e2);
            }
        } finally {
            // The temp file is removed after the load attempt on every path that reaches this try.
            FileUtils.deleteQuietly(logConfig);
        }

    }

    /**
     * A non-blank property wins; otherwise the per-system default is used, which is null for an
     * unlisted system.
     */
    private String getLogConfigName(Environment env, LoggingSystem logSystem) {
        String name = env.getProperty(VOD_LOG_CONFIG_NAME);
        if (StringUtils.isBlank(name)) {
            name = DEFAULT_LOG_CONFIG_MAP.get(logSystem.getClass().getName());
        }

        return name;
    }

    /**
     * A null type matches nothing; otherwise true when type is, or extends or implements, any
     * supported type.
     */
    private boolean isAssignableFrom(Class<?> type, Class<?>... supportedTypes) {
        if (type != null) {
            for (Class<?> supportedType : supportedTypes) {
                if (supportedType.isAssignableFrom(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean supportsSourceType(Class<?> sourceType) {
        return isAssignableFrom(sourceType, SOURCE_TYPES);
    }

    @Override
    public boolean supportsEventType(ResolvableType resolvableType) {
        // getRawClass can be null for an unresolvable type, which the helper treats as
        // unsupported.
        return isAssignableFrom(resolvableType.getRawClass(), EVENT_TYPES);
    }
}
