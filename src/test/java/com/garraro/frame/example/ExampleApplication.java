/*
 * Entry point that the MockMvc tests boot; running main starts the same context with the example
 * controller on the scan path.
 */
package com.garraro.frame.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：扫描 com.garraro.frame，使 EnableValidateAspect 和 GloalControllerAdvice 生效
 */
@SpringBootApplication(scanBasePackages = "com.garraro.frame")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
