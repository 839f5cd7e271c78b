package com.sqwan.msdk.api;

/**
 * Stand-in for the game SDK's app config: the values that SQwanCore's stand-in reads from its
 * settings file.
 */
public class SQAppConfig {

    private final String mGameid;
    private final String mPartner;
    private final String mRefer;

    public SQAppConfig(String gameid, String partner, String refer) {
        mGameid = gameid;
        mPartner = partner;
        mRefer = refer;
    }

    public String getGameid() {
        return mGameid;
    }

    public String getPartner() {
        return mPartner;
    }

    public String getRefer() {
        return mRefer;
    }
}
