/*
 * Checks the view models the start depends on against the local backend: ConfigViewModel's config
 * fetch and the defaults it keeps when the backend is gone, UserViewModel's choice of tourist id,
 * and user info by login token. The first test stops the shared backend and then starts a new one,
 * so later tests still have a server. The tourist-id test uses fresh UserViewModel instances that
 * share SPUtil storage to show that a stored id wins over a new one.
 */
package com.dalnonia

import backend.BackendServer
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UserDataUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.net.URL

/** The rules the start rests on: config from the backend, the tourist id, user info by token. */
class UserConfigTest : AppTest() {

    @Test
    fun configComesFromBackendAndKeepsDefaultsOnFailure() {
        val config = ConfigViewModel.getInstance()
        config.requestConfig()
        waitUntil("config") { config.homeCps.value != null }
        assertEquals(3, config.detailWebLockSet.value)
        assertEquals("100", config.defaultEcpm.value)
        assertEquals(6, config.homeCps.value!!.index)
        // A successful config also stores the SPLASH_AD flag through SPUtil.
        assertTrue(SPUtil.getBoolean("SPLASH_AD", false))

        backend.stop()
        // A new instance starts from defaults, so the values checked below can only come from a
        // fetch.
        val fresh = ConfigViewModel()
        fresh.requestConfig()
        // Sleeps for a fixed time instead of polling, because no value is expected to arrive.
        Thread.sleep(300)
        idle()
        // Defaults survive the failure: the lock setting stays 1 where the backend would give 3,
        // and the price stays null.
        assertEquals(1, fresh.detailWebLockSet.value)
        assertEquals(null, fresh.minePriceStr.value)
        // Port 0 lets the system pick a free port for the new server.
        backend = BackendServer.start(0)
    }

    @Test
    fun touristIdPrefersMemoryThenStoredThenOaidThenGenerated() {
        val user = UserViewModel.getInstance()
        user.onSetTouristId("00000000-0000-0000-0000-000000000000")
        idle()
        val generated = user.touristId.value!!
        // A generated id has the form v-, digits, a dash and one to four digits, and it is also
        // stored under TOURIST_ID.
        assertTrue(generated, Regex("v-\\d+-\\d{1,4}").matches(generated))
        assertEquals(generated, SPUtil.getString("TOURIST_ID", ""))
        user.onSetTouristId("real-oaid")
        idle()
        // Once an id is set, the instance keeps it even when a real oaid arrives later.
        assertEquals(generated, user.touristId.value)

        SPUtil.put("TOURIST_ID", "")
        val second = UserViewModel()
        // With the stored id cleared, a new instance takes the oaid and stores it.
        second.onSetTouristId("real-oaid")
        idle()
        assertEquals("real-oaid", second.touristId.value)
        assertEquals("real-oaid", SPUtil.getString("TOURIST_ID", ""))

        val third = UserViewModel()
        third.onSetTouristId("other-oaid")
        idle()
        // A stored id wins over a different oaid in yet another instance.
        assertEquals("real-oaid", third.touristId.value)
    }

    @Test
    fun userInfoIsVipOnlyForTheTokenOfAVipUser() {
        val user = UserViewModel.getInstance()
        user.requestUserInfo()
        waitUntil("user info without token") { user.isVip.value != null }
        // Without a token the request still sets isVip, to false.
        assertEquals(false, user.isVip.value)

        val login = JSONObject(URL("http://127.0.0.1:${backend.port()}/api/user/login?openid=o1&unionid=u1&nickName=n&gender=0&touristId=t1").readText())
        SPUtil.put("LOGIN_TOKEN", login.getJSONObject("data").getString("token"))
        // The VIP flag is set after login; the stored token makes the next request refer to this
        // user.
        backend.setVip("o1", true)
        user.requestUserInfo()
        waitUntil("user info with token") { user.isVip.value == true }
        assertEquals(login.getJSONObject("data").getJSONObject("baseInfo").getString("uid"), user.uid.value)
        assertTrue(user.vipDateDesc.value!!.isNotEmpty())

        var vip: Boolean? = null
        // UserDataUtil makes its own request and reports the VIP flag through a callback.
        UserDataUtil.getInstance().requestUserInfo { vip = it }
        waitUntil("UserDataUtil user info") { vip != null }
        assertEquals(true, vip)
        // The expiry text must not appear in any log message.
        assertTrue("user info is not logged", ShadowLog.getLogs().none { it.msg.contains(user.vipDateDesc.value!!) })
    }
}
