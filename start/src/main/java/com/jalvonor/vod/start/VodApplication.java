/*
 * Starts the Spring Boot application with Hibernate set up by hand instead of through JPA
 * auto-configuration. Two LocalSessionFactoryBeans, meta and cloud, share the one DataSource bean
 * and scan different entity packages. Each gets its own HibernateTransactionManager, and a DAO
 * picks one by naming it in @Transactional, as PlaylistVersionDao does with
 * metaTransactionManager.
 */
package com.jalvonor.vod.start;

import com.jalvonor.vod.common.web.configuration.HeaderExtractHandlerInterceptor;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.elasticsearch.ElasticsearchRestClientAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The host of the shared parts: scans every com.jalvonor.vod bean and supplies what they take from
 * their host (the meta and cloud Hibernate session factories, the header interceptor), with scheduling, AOP
 * and caching on.
 */
@SpringBootApplication(scanBasePackages = "com.jalvonor.vod",
        exclude = {HibernateJpaAutoConfiguration.class, ElasticsearchRestClientAutoConfiguration.class})
@EnableScheduling
@EnableCaching
@EnableAspectJAutoProxy
@EnableTransactionManagement
public class VodApplication implements WebMvcConfigurer {

    public static void main(String[] args) {
        SpringApplication.run(VodApplication.class, args);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registered with no path patterns, so the interceptor sees every MVC request.
        registry.addInterceptor(new HeaderExtractHandlerInterceptor());
    }

    @Bean
    public LocalSessionFactoryBean metaSessionFactory(DataSource dataSource) {
        // The user package's entities, such as subclasses of AbstractUID, are mapped by the meta
        // factory, so their DAOs use metaTransactionManager.
        return sessionFactory(dataSource, "com.jalvonor.vod.meta", "com.jalvonor.vod.user");
    }

    @Bean
    public LocalSessionFactoryBean cloudSessionFactory(DataSource dataSource) {
        return sessionFactory(dataSource, "com.jalvonor.vod.cloud");
    }

    // The qualifier is needed because two SessionFactory beans exist and injection by type alone
    // would be ambiguous.
    @Bean
    public HibernateTransactionManager metaTransactionManager(@Qualifier("metaSessionFactory") SessionFactory sessionFactory) {
        return new HibernateTransactionManager(sessionFactory);
    }

    @Bean
    public HibernateTransactionManager cloudTransactionManager(@Qualifier("cloudSessionFactory") SessionFactory sessionFactory) {
        return new HibernateTransactionManager(sessionFactory);
    }

    // Both factories get the same Hibernate settings; only the scanned packages differ.
    private static LocalSessionFactoryBean sessionFactory(DataSource dataSource, String... packages) {
        LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan(packages);
        Properties properties = new Properties();
        // At startup Hibernate adds missing tables and columns for every scanned entity, but never
        // drops or alters existing ones.
        properties.put("hibernate.hbm2ddl.auto", "update");
        // Fixes the SQL dialect, so generated DDL and queries follow MariaDB 10.3 syntax whatever
        // database the DataSource reaches.
        properties.put("hibernate.dialect", "org.hibernate.dialect.MariaDB103Dialect");
        factory.setHibernateProperties(properties);
        return factory;
    }
}
