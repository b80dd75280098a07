/*
 * Covers the login flows against the test server. These are SMS login of a known phone, a phone
 * the server refuses, and a wrong code followed by the right one. The iv_wechat button is also
 * tried for an account with no linked user: it first binds a phone, and a new phone then goes
 * through sex, job and language choice to registration. Outcomes are checked through the id saved
 * in SharedPreferences, the toasts, whether another activity was started, and the records in
 * server.store().
 */
package com.weltedor.guoyutong.login;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltedor.guoyutong.AppTestBase;
import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {
    /** Types the phone on the first login screen and asks for a code. */
    private LoginYzmActivity askCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.iv_next);
        return next(login, LoginYzmActivity.class);
    }

    @Test
    public void smsLoginOfAKnownUserReachesMainWithTheUsersName() {
        LoginYzmActivity code = askCode("13800000000");
        // The code is read from the server store, as a user would read it from the SMS, so no test
        // hardcodes it.
        typeCode(code, server.store().smsCode("13800000000"));
        MainActivity main = next(code, MainActivity.class);
        assertEquals("1001", SharedPreferenceUtils.getString("id"));
        main.findViewById(R.id.ly3).performClick();
        TextView name = main.findViewById(R.id.mine_name);
        // The name loads after the third tab (ly3) opens, so the test waits until it matches the
        // user's stored name.
        waitFor(() -> "阿迪力".equals(name.getText().toString()));
    }

    @Test
    public void aPhoneTheServerRefusesGetsItsMessageAndTheUserStaysOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("123");
        click(login, R.id.iv_next);
        // The server's refusal appears as its message in a toast. No activity is started and the
        // login screen stays open.
        waitToast("请输入正确的手机号");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndClearedAndTheRightCodeThenLogsIn() {
        LoginYzmActivity code = askCode("13800000000");
        String right = server.store().smsCode("13800000000");
        // Any six digits other than the right code: 111111 when the right code happens to be
        // 000000, otherwise 000000.
        typeCode(code, right.equals("000000") ? "111111" : "000000");
        waitToast("验证码错误");
        assertNull(shadowOf(code).getNextStartedActivity());
        assertFalse(code.isFinishing());
        // On failure no id is stored and the first code box is emptied, ready for a new try.
        assertEquals("", SharedPreferenceUtils.getString("id"));
        assertEquals("", text(code, R.id.et_yzm_1));
        click(code, R.id.login_pass_ll);
        typeCode(code, right);
        next(code, MainActivity.class);
        assertEquals("1001", SharedPreferenceUtils.getString("id"));
    }

    @Test
    public void aNewPhoneFromWeChatGoesThroughTheWizardToMainAndStaysLinked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wechat);
        LoginBindPhoneActivity bind = next(login, LoginBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13700001234");
        click(bind, R.id.iv_next);
        LoginYzmActivity code = next(bind, LoginYzmActivity.class);
        typeCode(code, server.store().smsCode("13700001234"));
        ChooseSexActivity sex = next(code, ChooseSexActivity.class);
        // The server stores ll_female, ll_teacher and ll_ha as gender 1, occupation 3 and language
        // HY, as asserted below.
        click(sex, R.id.ll_female);
        click(sex, R.id.iv_next);
        ChooseJobActivity job = next(sex, ChooseJobActivity.class);
        click(job, R.id.ll_teacher);
        click(job, R.id.iv_next);
        ChooseLanguageActivity language = next(job, ChooseLanguageActivity.class);
        click(language, R.id.ll_ha);
        next(language, MainActivity.class);
        waitToast("注册成功");
        JsonObject user = server.store().userByPhone("13700001234");
        assertEquals(user.get("id").getAsString(), SharedPreferenceUtils.getString("id"));
        assertEquals("1", user.get("gender").getAsString());
        assertEquals("3", user.get("occupation").getAsString());
        assertEquals("HY", user.get("language").getAsString());

        // Clearing the stored id and pressing iv_wechat again must go straight to main with the
        // same id, showing that the account stayed linked.
        SharedPreferenceUtils.setString("id", "");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wechat);
        next(login, MainActivity.class);
        assertEquals(user.get("id").getAsString(), SharedPreferenceUtils.getString("id"));
    }

    @Test
    public void anUnboundWeChatAccountIsLinkedThroughPhoneBinding() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wechat);
        LoginBindPhoneActivity bind = next(login, LoginBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800000000");
        click(bind, R.id.iv_next);
        LoginYzmActivity code = next(bind, LoginYzmActivity.class);
        typeCode(code, server.store().smsCode("13800000000"));
        next(code, MainActivity.class);
        assertEquals("1001", SharedPreferenceUtils.getString("id"));
        JsonObject linked = server.store().userByPhone("13800000000").getAsJsonObject("thirdIds");
        // Binding an existing phone adds exactly one linked entry to that user's thirdIds, and the
        // login still resolves to id 1001.
        assertEquals(1, linked.size());

        SharedPreferenceUtils.setString("id", "");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wechat);
        next(login, MainActivity.class);
        assertEquals("1001", SharedPreferenceUtils.getString("id"));
    }
}
