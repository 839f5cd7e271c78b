/*
 * Converts between the game-facing models and the domestic SDK's own types: the SDK app config
 * into SQAppConfigBean, role info into the string map the SDK reports, and share requests into a
 * ShareMessage. All three methods are static, package-private and keep no state, so they can be
 * called in any order; each expects a non-null argument and dereferences it at once.
 */
package com.sy.sdk.chinese;

import android.graphics.BitmapFactory;

import com.parameters.share.IShareInfo;
import com.parameters.share.ShareImageInfo;
import com.parameters.share.ShareMessage;
import com.parameters.share.ShareWebInfo;
import com.sqwan.msdk.api.SQAppConfig;
import com.sy.sdk.basics.common.model.SQSharePlatform;
import com.sy.sdk.basics.common.model.SQShareType;
import com.sy.sdk.basics.common.model.request.SQRoleInfo;
import com.sy.sdk.basics.common.model.request.SQShareInfo;
import com.sy.sdk.basics.common.model.response.SQAppConfigBean;

import java.util.HashMap;

class SQChinaConvert {
    /**
     * 将SDK参数SQAppConfig转换为对外参数SQAppConfigBean
     * @param sqAppConfig SDK参数SQAppConfig
     * @return 对外参数SQAppConfigBean
     */
    static SQAppConfigBean convertSQAppConfigToSQAppConfigBean(SQAppConfig sqAppConfig) {

        SQAppConfigBean sqAppConfigBean = new SQAppConfigBean();

        // The getter results replace the empty-string defaults of SQAppConfigBean as they are,
        // null included.
        sqAppConfigBean.gameId = sqAppConfig.getGameid();
        sqAppConfigBean.partnerId = sqAppConfig.getPartner();
        sqAppConfigBean.refer = sqAppConfig.getRefer();

        return sqAppConfigBean;
    }

    /**
     * 将游戏上报的角色信息转为sdk需要的HashMap
     */
    static HashMap<String, String> convertRoleInfoToHashMap(SQRoleInfo sqRoleInfo) {

        HashMap<String, String> roleInfo = new HashMap<>(10);

        // String fields are copied as given and may be null; the rest go through String.valueOf,
        // so a roleLevel of 30 is stored as "30".
        roleInfo.put("serverId", sqRoleInfo.serverId);
        roleInfo.put("serverName", sqRoleInfo.serverName);
        roleInfo.put("roleId", sqRoleInfo.roleId);
        roleInfo.put("roleName", sqRoleInfo.roleName);
        roleInfo.put("roleLevel", String.valueOf(sqRoleInfo.roleLevel));
        roleInfo.put("partyName", sqRoleInfo.partyName);
        roleInfo.put("vipLevel", String.valueOf(sqRoleInfo.vipLevel));
        roleInfo.put("serverTime", String.valueOf(sqRoleInfo.serverTime));
        // Three keys differ from the field names: roleCreateTime goes under roleCTime,
        // roleUpgradeTime under roleLevelMTime and userBalance under balance.
        roleInfo.put("roleCTime", String.valueOf(sqRoleInfo.roleCreateTime));
        roleInfo.put("roleLevelMTime", String.valueOf(sqRoleInfo.roleUpgradeTime));
        roleInfo.put("balance", sqRoleInfo.userBalance);

        return roleInfo;
    }

    /**
     * 将游戏上报的分享信息转为SDK分享信息
     * @param sqShareInfo 游戏分享信息
     * @return SDK分享信息，类型或平台不支持时为null
     */
    static ShareMessage convertSQShareInfoToShareMessage(SQShareInfo sqShareInfo) {

        IShareInfo shareInfo;

        // The image type shares a local image and the link type a web page; any other value returns
        // null before a message is built.
        switch (sqShareInfo.shareType) {
            case SQShareType.SHARE_TYPE_IMAGE: {
                ShareImageInfo shareImageInfo = new ShareImageInfo();
                shareInfo = shareImageInfo;
                // decodeFile returns null when the file is missing or cannot be decoded, and the
                // message is still built around that null bitmap.
                shareImageInfo.setBitmap(BitmapFactory.decodeFile(sqShareInfo.imageLocalPath));
            }
            // The break keeps the image case from falling into the link case, which would replace
            // shareInfo with a ShareWebInfo.
            break;
            case SQShareType.SHARE_TYPE_LINK: {
                ShareWebInfo shareWebInfo = new ShareWebInfo();
                // The thumbnail below is decoded the same way and may also end up null without
                // stopping the share.
                shareInfo = shareWebInfo;
                // 设置分享单元标题
                shareWebInfo.setTitle(sqShareInfo.title);
                // 设置分享单元描述
                shareWebInfo.setDesc(sqShareInfo.describe);
                // 设置分享单元的url
                shareWebInfo.setPageUrl(sqShareInfo.url);
                // 设置分享单元的缩略图
                shareWebInfo.setThumbBmp(BitmapFactory.decodeFile(sqShareInfo.thumbLocalPath));
            }
            break;
            default: {
                return null;
            }
        }

        // 创建分享实体
        ShareMessage shareMessage = new ShareMessage();
        // 设置分享的单元
        shareMessage.setShareMessage(shareInfo);
        // 跳过分享预览
        shareMessage.setSkipPreview(true);

        // 设置分享的平台
        switch (sqShareInfo.sharePlatform) {
            // WeChat, WeChat moments and QQ map to SDK platforms 1, 2 and 3. Any other code returns
            // null and drops the message built above.
            case SQSharePlatform.SHARE_PLATFORM_WECHAT:
                shareMessage.setPlatform(1);
                break;
            case SQSharePlatform.SHARE_PLATFORM_WECHAT_CIRCLE:
                shareMessage.setPlatform(2);
                break;
            case SQSharePlatform.SHARE_PLATFORM_QQ:
                shareMessage.setPlatform(3);
                break;
            default: {
                return null;
            }
        }

        // Example: a link share to QQ yields a ShareWebInfo with title, description, page URL and
        // thumbnail, platform 3 and the preview skipped.
        return shareMessage;
    }

}
