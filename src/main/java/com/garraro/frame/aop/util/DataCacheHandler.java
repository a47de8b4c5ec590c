/*
 * Declares two cache operations keyed by a prefix and primary-key data.
 */
package com.garraro.frame.aop.util;

import java.util.Set;

public interface DataCacheHandler {

    Object handleForOne(String prefix, Set<String> pkSet, String jsonStr);

    void cache(String prefix, String pkSet, String jsonStr, String pkName, Object pkValue);

}
