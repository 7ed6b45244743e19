package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixlator.utils.UserInfoHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-in: the seeded member gets a token and their member info; a wrong password is refused. */
public class LoginTest extends AppRunner {
    @Test
    public void seededMemberSignsIn() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        assertFalse(UserInfoHolder.getToken().isEmpty());
        assertEquals("王经理", UserInfoHolder.getMember().getName());
    }

    @Test
    public void wrongPasswordIsRefusedWithToast() throws Exception {
        assertFalse(signIn("13800000001", "wrong"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoHolder.getToken());
    }
}
