/*
 * Drives HomeViewModel's calls directly against the local server that ServerTestBase starts,
 * signing in as the seed user first where a token is sent. Each test starts a call, then polls the
 * LiveData it fills with waitUntil until the answer arrives. The pending test replies to a repair
 * and reads the list again to see it gone. The gateway tests chain user info, then a token from
 * the credentials map, then that token's door list; on refusal they check that failToast carries
 * the gateway's own message while the returned LiveData stays null.
 */
package com.beldevik.wpmanager.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.LeelenAccessTokenBean;
import com.beldevik.wpmanager.bean.response.LeelenDoorBean;
import com.beldevik.wpmanager.bean.response.LeelenInfoBean;
import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.beldevik.wpmanager.constant.AppConstants;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The home view model's calls that no screen makes, against the server stand-in and its parking
 * gateway.
 */
public class HomeViewModelTest extends ServerTestBase {

    /**
     * Both gateway URLs point at the local server, so tokens, refusals and doors come from its
     * seed data.
     */
    private static final String TOKEN_URL = AppConstants.SERVER_URL + "leelen/accessToken";
    private static final String DOOR_URL = AppConstants.SERVER_URL + "leelen/doorList";

    @Test
    public void pendingCountAndPendingListFollowTheServer() throws Exception {
        signIn();
        HomeViewModel model = new HomeViewModel();
        model.findPendingReplyEventCount();
        // waitUntil idles the main looper every 20 ms for up to 10 s, so an answer posted from the
        // network thread can reach the LiveData.
        waitUntil(() -> model.data.getValue() != null);
        assertEquals(Boolean.FALSE, model.showStateLayout.getValue());

        model.findPendingReplyList();
        waitUntil(() -> model.quickList.getValue() != null);
        List<QuickReplyDetailsBean> pending = model.quickList.getValue();
        // The seed answers ten pending items; the first is the repair with id 1, type 1.
        assertEquals(10, pending.size());
        assertEquals(1, pending.get(0).getId());
        assertEquals(1, pending.get(0).getType());
        assertEquals("维修申请", pending.get(0).getTitle());
        assertEquals("厨房水龙头漏水，关不紧", pending.get(0).getContent());

        // A replied repair leaves the pending list.
        UpdateRepairBean reply = new UpdateRepairBean();
        reply.setId(1);
        reply.setRepairsReplyContent("已安排师傅上门更换");
        model.updateRepair(reply);
        // success turns true once the server accepts the reply.
        waitUntil(() -> Boolean.TRUE.equals(model.success.getValue()));
        model.findPendingReplyList();
        // The wait compares references, so any new list object ends it; the removal itself is
        // checked by the id, where 2 now comes first.
        waitUntil(() -> model.quickList.getValue() != pending);
        assertEquals(2, model.quickList.getValue().get(0).getId());
    }

    @Test
    public void parkingGatewayGivesTheUsersDoorsWithAToken() throws Exception {
        signIn();
        HomeViewModel model = new HomeViewModel();
        MutableLiveData<LeelenInfoBean> info = model.getLeelenInfoByUserId();
        waitUntil(() -> info.getValue() != null);
        assertEquals("LL202100086", info.getValue().getUserIdLilin());
        LeelenInfoBean.StructureDetailsBean home = info.getValue().getCommunityStructureList().get(0);
        assertEquals("1001", home.getCommunityId());
        assertEquals("01-01-0301", home.getRoomCode());

        // This is the client secret the server accepts; the refusal test sends "wrong".
        MutableLiveData<LeelenAccessTokenBean> token = model.getLeelenAccessToken(TOKEN_URL, credentials("Lx8park2026"));
        waitUntil(() -> token.getValue() != null);
        String accessToken = token.getValue().getData().getAccess_token();

        // In order: Cookie header (none), gateway URL, access_token, neigh_no, neigh_structure
        // (here building "01" of the user's community).
        MutableLiveData<List<LeelenDoorBean.DoorDetailsBean>> doors = model.getLeelenDoorList(null, DOOR_URL,
                accessToken, home.getCommunityId(), "01");
        waitUntil(() -> doors.getValue() != null);
        List<String> names = new ArrayList<>();
        for (LeelenDoorBean.DoorDetailsBean door : doors.getValue()) {
            // The community id was passed as the string "1001" and comes back on each door as the
            // number 1001.
            assertEquals(1001, door.getNeigh_no());
            names.add(door.getDoor_name() + " " + door.getDevice_no());
        }
        // The doors are compared in the order the server sent them.
        assertEquals(List.of("阳光花园东门 LD1001E01", "阳光花园1栋1单元 LD1001U0101"), names);
    }

    @Test
    public void parkingGatewayRefusalsShowItsOwnText() throws Exception {
        // The refusals need no sign-in, as the credentials or token go in the call itself.
        HomeViewModel model = new HomeViewModel();
        MutableLiveData<LeelenAccessTokenBean> token = model.getLeelenAccessToken(TOKEN_URL, credentials("wrong"));
        waitUntil(() -> "应用凭证无效".equals(model.failToast.getValue()));
        assertNull(token.getValue());
        // The failed call still resets showDialog to false.
        assertEquals(Boolean.FALSE, model.showDialog.getValue());

        MutableLiveData<List<LeelenDoorBean.DoorDetailsBean>> doors = model.getLeelenDoorList(null, DOOR_URL,
                "expired", "1001", "");
        waitUntil(() -> "access_token无效或已过期".equals(model.failToast.getValue()));
        assertNull(doors.getValue());
        assertFalse(model.showDialog.getValue());
    }

    /**
     * A new map per call, with the app's GRANT_TYPE and a fixed client id, so only the secret
     * differs between tests.
     */
    private static Map<String, Object> credentials(String secret) {
        Map<String, Object> map = new HashMap<>();
        map.put("grant_type", AppConstants.GRANT_TYPE);
        map.put("client_id", "wpm-park-01");
        map.put("client_secret", secret);
        return map;
    }
}
