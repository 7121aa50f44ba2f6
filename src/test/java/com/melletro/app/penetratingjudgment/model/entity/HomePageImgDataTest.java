package com.melletro.app.penetratingjudgment.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageImgDataTest {

    @Test
    public void splashAdvertIsReadFromItsJsonKeys() {
        HomePageImgData data = new Gson().fromJson(
                "{\"img_url\":\"http://h/a.png\",\"is_link\":1,\"link_url\":\"http://h/p\",\"atoken\":\"t\"}",
                HomePageImgData.class);
        assertEquals("http://h/a.png", data.getImgUrl());
        assertTrue(data.getIsLink());
        assertEquals("http://h/p", data.getLinkUrl());
        assertEquals("t", data.getAToken());
        assertEquals("", data.getHBShareImg());
    }

    @Test
    public void onlyOneCountsAsALink() {
        assertFalse(new Gson().fromJson("{\"is_link\":2}", HomePageImgData.class).getIsLink());
        assertFalse(new Gson().fromJson("{}", HomePageImgData.class).getIsLink());
    }
}
