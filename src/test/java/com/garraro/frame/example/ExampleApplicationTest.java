/*
 * Starts the full example context with MockMvc and drives each example endpoint over HTTP,
 * checking the JSON body rather than the status. postUser sends a JSON body to the validated
 * endpoint, and expect asserts that a reply matches one CommonRetCode pair and carries no data.
 */
package com.garraro.frame.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.garraro.frame.common.errorcode.CommonRetCode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    private ResultActions postUser(String body) throws Exception {
        return mvc.perform(post("/example/user").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Compares against the enum's getters, so changing a constant's code or text changes what
     * these tests expect.
     */
    private static void expect(ResultActions result, CommonRetCode code) throws Exception {
        result.andExpect(jsonPath("$.code").value(code.getCode()))
                .andExpect(jsonPath("$.msg").value(code.getMsg()))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void enableValidateRunsTheMethodOnlyForAValidFirstArgument() throws Exception {
        postUser("{\"name\":\"Ann\",\"age\":7}")
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.name").value("Ann"));
        // Age 0 breaks @Min(1) on User, so the method body must not run and a parameter error
        // comes back.
        expect(postUser("{\"name\":\"Ann\",\"age\":0}"), CommonRetCode.PARAM_ERROR);
        // An empty object leaves name null and age at 0, two violations.
        expect(postUser("{}"), CommonRetCode.PARAM_ERROR);
    }

    @Test
    void controllerAdviceAnswersEachException() throws Exception {
        // The aspect's own RuntimeException for a method with no argument.
        expect(mvc.perform(get("/example/no-param")), CommonRetCode.SERVER_ERROR);
        // An unchecked exception other than the business one is expected to map to the server
        // error pair.
        expect(mvc.perform(get("/example/server-error")), CommonRetCode.SERVER_ERROR);
        // The business exception's own code and message are expected in the body unchanged.
        mvc.perform(get("/example/business-error"))
                .andExpect(jsonPath("$.code").value(1001))
                .andExpect(jsonPath("$.msg").value("course not found"));
    }
}
