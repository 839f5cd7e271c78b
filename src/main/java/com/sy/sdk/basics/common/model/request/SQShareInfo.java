/*
 * Share request model whose parseJson fills the type, platform, texts and local paths from one
 * JSON object. Missing ints become 0 and missing strings become empty.
 */
package com.sy.sdk.basics.common.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SQShareInfo {

    /**
     * @see com.sy.sdk.basics.common.model.SQShareType
     * 2 SHARE_TYPE_LINK 只有link
     * 1 SHARE_TYPE_IMAGE image和link必须有一个，优先使用image
     */
    public int shareType;

    /**
     * @see com.sy.sdk.basics.common.model.SQSharePlatform
     * 平台包括：微信、朋友圈、QQ、facebook、instagram、line
     */
    public int sharePlatform;

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String describe;

    /**
     * 缩略图
     */
    public String thumbLocalPath;

    /**
     * 链接
     */
    public String url;

    /**
     * 大图
     */
    public String imageLocalPath;

    /**
     * 解析json
     *
     * @param jsonStr json
     * @return SQShareInfo
     */
    public static SQShareInfo parseJson(String jsonStr) {
        SQShareInfo sqShareInfo = new SQShareInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing shareType becomes 0, which matches neither SHARE_TYPE_IMAGE (1) nor
            // SHARE_TYPE_LINK (2). Likewise, a missing sharePlatform is 0, outside the 100–102 and
            // 200–202 codes in SQSharePlatform.
            sqShareInfo.shareType = jsonObject.optInt("shareType");
            sqShareInfo.sharePlatform = jsonObject.optInt("sharePlatform");
            sqShareInfo.title = jsonObject.optString("title");
            sqShareInfo.describe = jsonObject.optString("describe");
            sqShareInfo.url = jsonObject.optString("url");
            // Both paths are read as plain strings; nothing here checks that the files exist.
            sqShareInfo.thumbLocalPath = jsonObject.optString("thumbLocalPath");
            sqShareInfo.imageLocalPath = jsonObject.optString("imageLocalPath");
        } catch (JSONException e) {
            // On invalid JSON, every string stays null and both ints stay 0.
            e.printStackTrace();
        }
        return sqShareInfo;
    }
}
