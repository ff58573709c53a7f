/*
 * Tests that WXEntryActivity, started by Robolectric, passes a WeChat login response on through
 * the static AbsWXCallbackActivity.handler and then finishes, and that it passes nothing on for an
 * empty intent. The handler is static and shared across tests, so @Before installs one that
 * records the last response and @After clears it.
 */
package com.valvara.micronature.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * Holds the last response given to the recording handler; a new test instance is made per
	 * test, so it starts null.
	 */
	private BaseResp received;

	@Before
	public void setRuntimeModule() {
		AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
			@Override
			public void onReq(BaseReq req) {
			}

			@Override
			public void onResp(BaseResp resp) {
				received = resp;
			}
		};
	}

	@After
	public void clearRuntimeModule() {
		AbsWXCallbackActivity.handler = null;
	}

	@Test
	public void loginResultFromWeChatIsHandedOnAndActivityCloses() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "auth-code";
		resp.state = "login-state";
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		Bundle bundle = new Bundle();
		// Writes the response's fields into the bundle that becomes the message payload.
		resp.toBundle(bundle);

		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "com.valvara.micronature";
		args.targetClassName = "com.valvara.micronature.wxapi.WXEntryActivity";
		args.bundle = bundle;
		// Makes Robolectric throw if the started activity does not resolve, so an undeclared
		// WXEntryActivity fails here.
		shadowOf(app).checkActivities(true);
		MMessageActV2.send(app, args);
		// Robolectric records the intent that send started rather than launching it, so the test
		// takes it from there.
		Intent intent = shadowOf(app).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

		// setup() runs onCreate synchronously, so the response has already reached the handler
		// when the asserts below run.
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

		// Throws a NullPointerException at got.code if no response arrived, and a
		// ClassCastException if one of another type did.
		SendAuth.Resp got = (SendAuth.Resp) received;
		assertEquals("auth-code", got.code);
		assertEquals("login-state", got.state);
		assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void intentNotFromWeChatIsPassedToNobodyAndActivityCloses() {
		// An empty intent carries no WeChat message, yet the activity is still expected to finish.
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

		assertNull(received);
		assertTrue(activity.isFinishing());
	}
}
