/*
 * Around advice for methods marked with EnableValidate: it validates the first argument through
 * ValidationUtils, proceeds with the original arguments when no violations are reported, and
 * otherwise short-circuits with a PARAM_ERROR response.
 */
package com.garraro.frame.aop.aspect;

import com.garraro.frame.aop.util.ValidationUtils;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Service;

@Aspect
@Order(3)
@Service
public class EnableValidateAspect {
    private static final Logger log = LogManager.getLogger(EnableValidateAspect.class);

    // 定义切点Pointcut
    @Pointcut("@annotation(com.garraro.frame.aop.annotion.EnableValidate)")
    public void enableValidatePointcut() {
    }

    /**
     * 验证实体的注标签
     *
     * @param joinPoint
     * @return
     * @throws Throwable
     */
    @Around("enableValidatePointcut()")
    public ResponseParams<?> interceptor(ProceedingJoinPoint joinPoint) throws Throwable {

        // Only used to label the log line, e.g. "UserController.add()".
        String methodName = joinPoint.getSignature().getName();
        String className = joinPoint.getTarget().getClass().getSimpleName();
        methodName = className + "." + methodName + "()";

        Object[] args = joinPoint.getArgs();
        if (null != args && args.length > 0) {
            // 校验
            String checkResult = ValidationUtils.validateEntity(args[0]);
            // validateEntity returns an empty string when there are no violations, so both null
            // and "" mean pass.
            if (checkResult == null || "".equals(checkResult)) {
                // The cast requires annotated methods to return ResponseParams, otherwise a
                // ClassCastException follows.
                return (ResponseParams<?>) joinPoint.proceed(args);
            }
            log.info("{} param error,{}", methodName, checkResult);
            return new ResponseParams(
                    CommonRetCode.PARAM_ERROR.getCode(),
                    CommonRetCode.PARAM_ERROR.getMsg(),
                    null
            );
        }
        // Reached only when the method takes no arguments.
        throw new RuntimeException("EnableValidate 标记的方法，有且只能有一个参数");
    }
}
