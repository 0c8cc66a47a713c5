/*
 * Checks VipUtil's callback by pointing the app at a throwaway local HttpServer through the
 * puzzle.server system property. serverWithLevel answers any path ending in info.php with the
 * given level and every other path with a user record, so both lookups the gate makes succeed. The
 * @After hook restores the test server's address and stops the local server, so later tests see
 * the usual setup.
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertEquals;

import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.util.MainUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The VIP gate's answer: member only above level 3; any failure answers "not a member". */
@RunWith(RobolectricTestRunner.class)
public class VipUtilTest {
    /**
     * The local server currently running, if any; each serverWithLevel call stops it and starts a
     * new one.
     */
    private HttpServer levels;
    private final String stub = TestSupport.server().baseUrl();

    @After
    public void backToTheStandIn() {
        System.setProperty("puzzle.server", stub);
        if (levels != null) levels.stop(0);
    }

    private Boolean ask() {
        // A Boolean holder where null means "not answered yet", which lets a false answer be told
        // apart from a missing callback.
        Boolean[] answer = {null};
        new VipUtil(MyApp.getContext(), isVip -> answer[0] = isVip);
        TestSupport.await(() -> answer[0] != null);
        return answer[0];
    }

    /** A server whose user lookup succeeds and whose membership lookup answers this level. */
    private void serverWithLevel(int dengji) throws Exception {
        if (levels != null) levels.stop(0);
        // Port 0 lets the system pick a free port; the chosen port is read back below to build the
        // base URL.
        levels = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        levels.createContext("/", ex -> {
            String body = ex.getRequestURI().getPath().endsWith("info.php")
                    ? "{\"status\":0,\"dengji\":" + dengji + "}"
                    : "{\"status\":0,\"uid\":\"7\",\"gid\":\"15\"}";
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        levels.start();
        System.setProperty("puzzle.server", "http://127.0.0.1:" + levels.getAddress().getPort() + "/");
    }

    @Test
    public void memberOnlyAboveLevelThree() throws Exception {
        // A token is stored first so the gate has an account to look up on the local server.
        MainUtil.getInstance().putString("token", "7");
        serverWithLevel(3);
        // Level 3 answers false and level 4 answers true, which places the boundary strictly above
        // 3.
        assertEquals(false, ask());
        serverWithLevel(4);
        assertEquals(true, ask());
    }

    @Test
    public void failuresAnswerNotMember() throws Exception {
        // Unknown account (the stand-in answers status 1), then a server that is gone.
        MainUtil.getInstance().putString("token", "no-such-user");
        assertEquals(false, ask());
        serverWithLevel(6);
        // The property still points at the stopped server, so the next query meets a refused
        // connection and must fall back to false.
        levels.stop(0);
        assertEquals(false, ask());
    }
}
