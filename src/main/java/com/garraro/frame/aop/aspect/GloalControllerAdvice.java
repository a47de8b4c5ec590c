/*
 * Turns exceptions escaping Spring MVC controllers into ResponseParams bodies instead of error
 * pages: EllaEnglishException keeps its own code and message, anything else becomes a generic
 * SERVER_ERROR.
 */
package com.garraro.frame.aop.aspect;

import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.errorcode.EllaEnglishException;
import com.garraro.frame.common.response.ResponseParams;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description controller的切面
 */

/*

    捕获异常用spring-mvc aop 切面： @ControllerAdvice和@ExceptionHandler，这样写代码时只需关心正常业务流程即可。
*/

@ControllerAdvice
public class GloalControllerAdvice {

    private static final Logger log = LogManager.getLogger(GloalControllerAdvice.class);

    /**
     * 捕获指定类型异常
     *
     * @param ex
     * @return
     */
    @ResponseBody
    @ExceptionHandler(value = Exception.class)
    public ResponseParams<?> errorHandler(Exception ex) {
        log.info("errorHandler --- start");
        ex.printStackTrace();
        log.error("errorHandler--", ex);
        // The exception text is only logged; the client sees just the fixed SERVER_ERROR code and
        // message with null data.
        ResponseParams<String> response = new ResponseParams<>();
        response.setCode(CommonRetCode.SERVER_ERROR.getCode());
        response.setMsg(CommonRetCode.SERVER_ERROR.getMsg());
        response.setData(null);
        log.info("errorHandler --- end");
        return response;
    }

    /**
     * Spring chooses the closest matching handler, so EllaEnglishException and its subclasses land
     * here rather than in the Exception handler above.
     */
    @ResponseBody
    @ExceptionHandler(value = EllaEnglishException.class)
    public ResponseParams<?> ellaEnglishErrorHandler(EllaEnglishException ex) {
        log.info("ellaEnglishErrorHandler --- start");
        ex.printStackTrace();
        log.error("ellaEnglishErrorHandler--", ex);
        // Passes the exception's own code and message through to the client.
        return new ResponseParams(
                ex.getCode(),
                ex.getMsg()
        );
    }
}
