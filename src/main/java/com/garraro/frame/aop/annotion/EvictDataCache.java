package com.garraro.frame.aop.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 清除缓存
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface EvictDataCache {

    /*
        资源名称
    */
    String[] resourceName() default {};

    /**
     * 缓存级别 {one|multiple}，默认是one
     */
    String cacheLevel() default "one";


    /**
     * 操作类型
     */
    String operation() default "SELECT";

    /*
        是否清除所有的资源
     */
    boolean evictAll() default false;

}
