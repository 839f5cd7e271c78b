/*
 * Adapts SQwanCore's two-method SQResultListener results into the typed calls of an
 * ISQBusinessCallback, with one nested listener class per SDK operation. Each listener gets its
 * callback at construction through BaseListener, checks it for null, and then either forwards the
 * Bundle as it is or copies one Bundle value into a response bean before forwarding. Failures
 * arrive as a code and a message; most go straight to a matching fail method, while login and
 * share route some of them to a cancel method instead. The listeners keep no state beyond the
 * callback, so one instance can receive repeated results.
 */
package com.sy.sdk.chinese;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;
import com.sy.sdk.basics.ISQBusinessCallback;
import com.sy.sdk.basics.china.model.response.SQLiveRadioVoiceChangeBean;
import com.sy.sdk.basics.china.model.response.SQLiveVideoVoiceChangeBean;
import com.sy.sdk.basics.common.model.response.SQAgeAppropriateBean;
import com.sy.sdk.basics.common.model.response.SQLoginBean;
import com.sy.sdk.basics.common.model.response.SQPayBean;

/**
 * Package-private container with no state of its own; SQChinaSDKImpl in the same package builds
 * the nested listeners and hands them to SQwanCore.
 */
class SQChinaListener {

    /**
     * Passes init results through unchanged: the success Bundle goes to onInitSuccess, and the
     * code and message go to onInitFail.
     */
    static class InitListener extends BaseListener {

        public InitListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            // Each handler here that forwards anything starts with this null guard, so a listener
            // built with a null callback drops the result instead of throwing.
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onInitSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onInitFail(code, msg);
        }
    }

    /**
     * Turns a login result into an SQLoginBean; only the token is copied, so other Bundle keys
     * never reach the callback.
     */
    static class LoginListener extends BaseListener {

        public LoginListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQLoginBean loginBean = new SQLoginBean();
            // Bundle.getString yields null for an absent key, so a missing token arrives as a bean
            // with a null token; the bundle itself must not be null here.
            loginBean.token = bundle.getString("token");
            callback.onLoginSuccess(loginBean);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            // Code 20002 is reported as a cancel, not a failure; any other code, for example
            // 20001, goes to onLoginFail with its message.
            if (code == 20002) {
                callback.onLoginCancel(code, msg);
                return;
            }
            callback.onLoginFail(code, msg);
        }
    }

    /**
     * Same token-only conversion as LoginListener, but it reports to the change-account methods
     * and has no cancel case. SQChinaSDKImpl uses it both for the switch it starts and for the
     * switch listener it registers at init, so both paths end in onChangeAccountSuccess.
     */
    static class ChangeAccountListener extends BaseListener {

        public ChangeAccountListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQLoginBean loginBean = new SQLoginBean();
            loginBean.token = bundle.getString("token");
            callback.onChangeAccountSuccess(loginBean);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onChangeAccountFail(code, msg);
        }
    }

    /**
     * Reports a payment result; on success only the moid string is copied into SQPayBean, and it
     * is null if the Bundle lacks that key.
     */
    static class PayListener extends BaseListener {

        public PayListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQPayBean payBean = new SQPayBean();
            payBean.moid = bundle.getString("moid");
            callback.onPaySuccess(payBean);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onPayFail(code, msg);
        }
    }

    /**
     * Forwards the share success Bundle unchanged; failures are split between cancel and fail
     * below.
     */
    static class ShareListener extends BaseListener {

        public ShareListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onShareSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            // The split depends only on the message text: a message containing 取消 goes to
            // onShareCancel, and all others, including a null message, go to onShareFail. The code
            // plays no part in this choice.
            if (msg != null && msg.contains("取消")) {
                callback.onShareCancel(code, msg);
                return;
            }
            callback.onShareFail(code, msg);
        }
    }

    /**
     * Registered by SQChinaSDKImpl as the back-to-game-login listener, so a success there reaches
     * onLogoutSuccess with the Bundle unchanged.
     */
    static class LogoutListener extends BaseListener {

        public LogoutListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLogoutSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLogoutFail(code, msg);
        }
    }

    /**
     * Maps the two outcomes of the exit dialog: success goes to onExitConfirm, and every failure
     * result is reported as onExitCancel with its code and message.
     */
    static class ExitListener extends BaseListener {

        public ExitListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onExitConfirm(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onExitCancel(code, msg);
        }
    }

    /**
     * Built once, at init, for the authResultCheck feature request; both outcomes pass through
     * unchanged.
     */
    static class AuthResultCheckListener extends BaseListener {

        public AuthResultCheckListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onAuthResultCheckSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onAuthResultCheckFail(code, msg);
        }
    }

    /**
     * Wraps the icon returned by the age_appropriate_icon feature; failures pass straight to
     * onAgeAppropriateIconFail.
     */
    static class AgeAppropriateIconListener extends BaseListener {

        public AgeAppropriateIconListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQAgeAppropriateBean ageAppropriateBean = new SQAgeAppropriateBean();
            // Reads the icon from the same key that SQChinaSDKImpl passes as the feature name,
            // then forwards the bean's toString form, so the callback receives a String and not
            // the bean.
            ageAppropriateBean.iconUrl = bundle.getString("age_appropriate_icon");
            callback.onAgeAppropriateIconSuccess(ageAppropriateBean.toString());
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onAgeAppropriateIconFail(code, msg);
        }
    }

    /**
     * SQChinaSDKImpl keeps one instance and reuses it for every openVideoLive call; both outcomes
     * pass through unchanged.
     */
    static class LiveVideoOpenListener extends BaseListener {

        public LiveVideoOpenListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveVideoOpenSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveVideoOpenFail(code, msg);
        }
    }

    /**
     * Registered at init as the live-show destroy callback rather than passed to
     * leaveLiveshowRoom, so onLiveVideoCloseSuccess fires only when the SDK reports through that
     * destroy callback.
     */
    static class LiveVideoCloseListener extends BaseListener {

        public LiveVideoCloseListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveVideoCloseSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveVideoCloseFail(code, msg);
        }
    }

    /**
     * Radio counterpart of LiveVideoOpenListener; one shared instance serves every openRadioLive
     * call.
     */
    static class LiveRadioOpenListener extends BaseListener {

        public LiveRadioOpenListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveRadioOpenSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveRadioOpenFail(code, msg);
        }
    }

    /**
     * Registered at init as the live-radio destroy callback, so the radio close methods are
     * reached only through that registration.
     */
    static class LiveRadioCloseListener extends BaseListener {

        public LiveRadioCloseListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveRadioCloseSuccess(bundle);
        }

        @Override
        public void onFailture(int code, String msg) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            callback.onLiveRadioCloseFail(code, msg);
        }
    }

    /**
     * Only success is forwarded, with the isResume flag becoming voiceEnable; a failure result
     * produces no callback at all.
     */
    static class LiveVideoVoiceChangeListener extends BaseListener {

        public LiveVideoVoiceChangeListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQLiveVideoVoiceChangeBean bean = new SQLiveVideoVoiceChangeBean();
            // Bundle.getBoolean returns false for an absent key, so a Bundle without isResume
            // reports voiceEnable as false.
            bean.voiceEnable = bundle.getBoolean("isResume");
            callback.onLiveVideoVoiceChange(bean);
        }

        @Override
        public void onFailture(int code, String msg) {

        }
    }

    /**
     * Radio counterpart of LiveVideoVoiceChangeListener, with the same isResume-to-voiceEnable
     * mapping and a failure handler that forwards nothing.
     */
    static class LiveRadioVoiceChangeListener extends BaseListener {

        public LiveRadioVoiceChangeListener(ISQBusinessCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(Bundle bundle) {
            ISQBusinessCallback callback = getCallback();
            if (callback == null) {
                return;
            }
            SQLiveRadioVoiceChangeBean bean = new SQLiveRadioVoiceChangeBean();
            bean.voiceEnable = bundle.getBoolean("isResume");
            callback.onLiveRadioVoiceChange(bean);
        }

        @Override
        public void onFailture(int code, String msg) {

        }
    }

    /**
     * Shared base that stores the target callback; subclasses supply both SQResultListener methods
     * and read the callback through getCallback.
     */
    abstract static class BaseListener implements SQResultListener {

        /**
         * Final and set once, so a listener always reports to the callback it was built with; null
         * is accepted and handled by the subclasses' guards.
         */
        private final ISQBusinessCallback mCallback;

        public BaseListener(ISQBusinessCallback callback) {
            mCallback = callback;
        }

        public ISQBusinessCallback getCallback() {
            return mCallback;
        }
    }

}
