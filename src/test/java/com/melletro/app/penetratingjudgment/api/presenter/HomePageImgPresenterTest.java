/*
 * Asks the presenter for the splash advert with argument "0" and waits for its callback to fill
 * got. The first item must carry the image address under the local server's port, the link flag
 * and its token.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageImgPresenterTest {
    /**
     * Set by the callback; it stays null until the answer arrives, which is what the wait watches
     * for.
     */
    private HomePageImgBean got;

    @Test
    public void theSplashGetsTheServersAdvert() throws Exception {
        int port = TestServer.start();
        new HomePageImgPresenter(bean -> got = bean).getHomePageImgPresenter("0");
        TestServer.await(() -> got != null);
        // The port comes from start, so the expected address follows whichever port the server
        // got.
        assertEquals("http://127.0.0.1:" + port + "/img/advert.png", got.getData().get(0).getImgUrl());
        assertTrue(got.getData().get(0).getIsLink());
        assertEquals("advert-1", got.getData().get(0).getAToken());
    }
}
