package com.garraro.frame.aop.util.group;

import javax.validation.GroupSequence;

/**
 * 校验分组的顺序
 */
@GroupSequence({AddGroup.class,UpdateGroup.class})
public interface Group {
}
