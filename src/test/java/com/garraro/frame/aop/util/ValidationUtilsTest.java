/*
 * Checks ValidationUtils against a small bean whose constraints fall into the default group and
 * two named groups, reading each result as a string of "path--message|" entries. The paths helper
 * reduces such a string to its sorted property paths, so the assertions depend on neither
 * violation order nor message text.
 */
package com.garraro.frame.aop.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import com.garraro.frame.aop.util.group.AddGroup;
import com.garraro.frame.aop.util.group.Group;
import com.garraro.frame.aop.util.group.UpdateGroup;

import org.junit.jupiter.api.Test;

class ValidationUtilsTest {

    /**
     * The field defaults satisfy the default-group constraints; id and version start null, so they
     * fail only when their group is checked.
     */
    static class Bean {
        @NotNull
        String name = "a";
        @Min(1)
        int age = 1;
        @NotNull(groups = AddGroup.class)
        String id;
        @NotNull(groups = UpdateGroup.class)
        String version;
    }

    /** The property paths of "path--message|path--message|", sorted. */
    private static String paths(String result) {
        // Requires an empty result or a trailing separator, so the last entry ends with "|" like
        // the others.
        assertTrue(result.isEmpty() || result.endsWith("|"), result);
        // Example: "name--x|age--y|" splits into two entries, which are cut at "--" to name and
        // age, sorted and joined as "age,name".
        return Arrays.stream(result.split("\\|")).filter(s -> !s.isEmpty())
                .map(s -> s.substring(0, s.indexOf("--"))).sorted().reduce((a, b) -> a + "," + b).orElse("");
    }

    @Test
    void validateEntityChecksTheDefaultGroup() {
        Bean bean = new Bean();
        assertEquals("", ValidationUtils.validateEntity(bean));
        bean.name = null;
        bean.age = 0;
        assertEquals("age,name", paths(ValidationUtils.validateEntity(bean)));
    }

    @Test
    void validateEntityChecksOnlyTheGroupsGiven() {
        Bean bean = new Bean();
        bean.name = null;
        // Only AddGroup is checked here, so the null name from the default group goes unreported.
        assertEquals("id", paths(ValidationUtils.validateEntity(bean, AddGroup.class)));
        // The sequence stops at AddGroup's violation, so UpdateGroup's is not reported.
        assertEquals("id", paths(ValidationUtils.validateEntity(bean, Group.class)));
        bean.id = "1";
        assertEquals("version", paths(ValidationUtils.validateEntity(bean, Group.class)));
    }

    @Test
    void validatePropertyChecksOnlyTheNamedProperty() {
        Bean bean = new Bean();
        bean.name = null;
        bean.age = 0;
        assertEquals("age", paths(ValidationUtils.validateProperty(bean, "age")));
        bean.age = 1;
        assertEquals("", ValidationUtils.validateProperty(bean, "age"));
    }
}
