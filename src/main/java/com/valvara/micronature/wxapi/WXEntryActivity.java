/*
 * Declares an empty subclass whose behavior comes entirely from AbsWXCallbackActivity.
 */
package com.valvara.micronature.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
