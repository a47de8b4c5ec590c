package com.garraro.frame.aop.util.group;

/**
 * 校验分组 2
 */
public interface UpdateGroup {
}
