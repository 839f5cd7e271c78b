package com.sy.sdk.basics;

import com.sy.sdk.basics.china.ISQChinaLogic;
import com.sy.sdk.basics.china.ISQChinaPluginLogic;
import com.sy.sdk.basics.common.IActivityCallback;
import com.sy.sdk.basics.common.ISQCommonLogic;
import com.sy.sdk.basics.overseas.ISQOverseasLogic;

/**
 * 聚合所有业务能力接口
 */
public interface ISQBusinessSDK extends ISQCommonLogic, IActivityCallback, ISQChinaLogic, ISQChinaPluginLogic,
        ISQOverseasLogic {
}
