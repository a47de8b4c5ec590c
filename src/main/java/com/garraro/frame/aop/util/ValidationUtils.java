/*
 * Wraps one shared Bean Validation Validator and flattens constraint violations into a single
 * string, so callers such as the validation aspect can test it for emptiness.
 */
package com.garraro.frame.aop.util;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * @Description 实体校验的工具类
 */
public class ValidationUtils {
    private static final Logger log = LogManager.getLogger(ValidationUtils.class);
    /**
     * Static and replaced inside validateEntity after a failure, so all callers share whichever
     * instance was built last.
     */
    private static Validator validator;
    static {
        validator = Validation.buildDefaultValidatorFactory().getValidator();
    }

    /**
     * 校验对象中的所有属性
     * @param obj
     * @param groups
     * @return
     */
    public static <T> String validateEntity(T obj, Class<?>... groups){
        Set<ConstraintViolation<T>> set;
        StringBuilder rStr = null;
        try{
            // With no groups passed, the Default group is validated.
            set = validator.validate( obj, groups );
            if ( set != null ) {
                rStr = new StringBuilder();
                for (ConstraintViolation<T> cv : set ) {
                    // Each violation adds "path--message|", e.g. "name--must not be null|"; an
                    // empty set yields "", not null.
                    rStr.append(cv.getPropertyPath()).append("--").append( cv.getMessage() ).append("|");
                }
            }
        }catch (Exception e){
            log.error("validateEntity error:",e);
            //重置validator后重新校验
            validator = Validation.buildDefaultValidatorFactory().getValidator();
            set = validator.validate( obj, groups );
            if ( set != null ) {
                rStr = new StringBuilder();
                for (ConstraintViolation<T> cv : set ) {
                    rStr.append(cv.getPropertyPath()).append("--").append( cv.getMessage() ).append("|");
                }
            }
        }

        return rStr == null ? null : rStr.toString();
    }

    /**
     * 校验对象中的指定属性
     * @param obj
     * @param propertyName
     * @return
     */
    public static <T> String validateProperty(T obj,String propertyName){
        StringBuilder rStr = null;
        // Unlike validateEntity, this has no rebuild-and-retry path, so a validator exception
        // propagates directly.
        Set<ConstraintViolation<T>> set = validator.validateProperty( obj, propertyName );
        if ( set != null ) {
            rStr = new StringBuilder();
            for (ConstraintViolation<T> cv : set ) {
                rStr.append(cv.getPropertyPath()).append("--").append( cv.getMessage() ).append("|");
            }
        }

        return rStr == null ? null : rStr.toString();
    }

}
