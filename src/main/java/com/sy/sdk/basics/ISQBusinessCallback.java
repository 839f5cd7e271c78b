/*
 * Combines the common, China and overseas callback interfaces into one implementable type.
 */
package com.sy.sdk.basics;

import com.sy.sdk.basics.china.ISQChinaCallback;
import com.sy.sdk.basics.common.ISQCommonCallback;
import com.sy.sdk.basics.overseas.ISQOverseasCallback;

public interface ISQBusinessCallback extends ISQCommonCallback, ISQChinaCallback, ISQOverseasCallback {
}
