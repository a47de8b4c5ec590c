package com.garraro.frame.aop.util.group;

/**
 * 校验分组 1
 */
public interface AddGroup {
}
