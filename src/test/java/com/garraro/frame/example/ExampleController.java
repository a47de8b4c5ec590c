/*
 * Endpoints under /example: one validated POST that echoes its body, one validated GET with no
 * argument, and two GETs that throw either a business exception with its own code or a plain
 * unchecked exception.
 */
package com.garraro.frame.example;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.EllaEnglishException;
import com.garraro.frame.common.response.ResponseParams;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例 controller：每个方法对应库的一项功能
 */
@RestController
@RequestMapping("/example")
public class ExampleController {

    /**
     * Request body for addUser; name must be present and age at least 1, and a missing age stays 0
     * and so fails.
     */
    public static class User {
        @NotNull
        public String name;
        @Min(1)
        public int age;
    }

    @EnableValidate
    @PostMapping("/user")
    public ResponseParams<User> addUser(@RequestBody User user) {
        return new ResponseParams<>(200, "ok", user);
    }

    /**
     * Offers no argument for the aspect to validate; the tests expect a server error instead of
     * the ok reply.
     */
    @EnableValidate
    @GetMapping("/no-param")
    public ResponseParams<?> noParam() {
        return new ResponseParams<>(200, "ok");
    }

    @GetMapping("/business-error")
    public ResponseParams<?> businessError() {
        throw new EllaEnglishException(1001, "course not found");
    }

    @GetMapping("/server-error")
    public ResponseParams<?> serverError() {
        throw new IllegalStateException("boom");
    }
}
