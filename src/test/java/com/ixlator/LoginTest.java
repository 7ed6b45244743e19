package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ixlator.utils.UserInfoHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-in refuses a wrong password with a toast and keeps the user signed out. */
public class LoginTest extends AppRunner {
    @Test
    public void wrongPasswordIsRefusedWithToast() throws Exception {
        // The phone number exists for the sign-ins in other tests, so only the password is wrong
        // here.
        assertFalse(signIn("13800000001", "wrong"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused sign-in must store no token, or later requests would go out as signed in.
        assertNull(UserInfoHolder.getToken());
    }
}
