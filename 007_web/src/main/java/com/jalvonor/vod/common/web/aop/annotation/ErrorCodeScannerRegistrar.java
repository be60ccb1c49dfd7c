/*
 * Runs while Spring processes a configuration class carrying ErrorCodeScan: it reads that
 * annotation's basePackages, scans them on the classpath for types assignable to ErrorCode, and
 * registers the constants of each such enum with ErrorManager. It adds no bean definitions to the
 * registry; its only effect is the registration in ErrorManager.
 */
package com.jalvonor.vod.common.web.aop.annotation;

import com.jalvonor.vod.common.web.constant.ErrorCode;
import com.jalvonor.vod.common.web.tools.ErrorManager;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Registers with ErrorManager every constant of the ErrorCode enums found under
 * ErrorCodeScan.basePackages (by default the package of the annotated class).
 */
public class ErrorCodeScannerRegistrar implements ImportBeanDefinitionRegistrar {

    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        // If the importing class has no ErrorCode annotation the attributes come back null, so
        // this registrar works only when imported through ErrorCodeScan.
        AnnotationAttributes attributes = AnnotationAttributes.fromMap(metadata.getAnnotationAttributes(ErrorCodeScan.class.getName()));
        String[] basePackages = attributes.getStringArray("basePackages");
        // An empty list falls back to the package of the importing class, e.g. com.x.app.AppConfig
        // leads to a scan of com.x.app and its subpackages.
        if (basePackages.length == 0) {
            basePackages = new String[] {ClassUtils.getPackageName(metadata.getClassName())};
        }
        // Passing false turns off the default component filters; the override accepts any
        // top-level or static nested type, interfaces included, and the isEnum check below drops
        // those that are not enums.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isIndependent();
            }
        };
        // Only types that implement ErrorCode, directly or through a supertype, pass the scan.
        scanner.addIncludeFilter(new AssignableTypeFilter(ErrorCode.class));
        ClassLoader classLoader = ErrorCodeScannerRegistrar.class.getClassLoader();
        for (String basePackage : basePackages) {
            for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
                Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), classLoader);
                // Only enums have constants to register; a class that implements ErrorCode is
                // found but skipped.
                if (type.isEnum()) {
                    for (Object errorCode : type.getEnumConstants()) {
                        // The cast holds because every constant of an enum implementing ErrorCode
                        // is an ErrorCode; an ErrorCodeException from register escapes this
                        // method.
                        ErrorManager.register((ErrorCode) errorCode);
                    }
                }
            }
        }
    }
}
