package com.garraro.frame.aop.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 标记此方法使用缓存
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface EnableDataCache {

    /*
        资源名称
    */
    String[] resourceName() default {};

    /**
     * 操作类型
     */
    String operation() default "SELECT";

    //缓存对象的具体class
    Class clazz();
}
