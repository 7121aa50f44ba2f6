/*
 * Pins how is_link maps to the boolean getter: 1 reads as a link, while 2 and a missing field both
 * read as no link.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageImgDataTest {

    @Test
    public void onlyOneCountsAsALink() {
        assertTrue(new Gson().fromJson("{\"is_link\":1}", HomePageImgData.class).getIsLink());
        assertFalse(new Gson().fromJson("{\"is_link\":2}", HomePageImgData.class).getIsLink());
        // An absent key must also read as no link, not as an error or as true.
        assertFalse(new Gson().fromJson("{}", HomePageImgData.class).getIsLink());
    }
}
