/*
 * Checks ParseContent's reply parsing under Robolectric, reading the results back through
 * PreferenceHelper. isSuccessWithStoreId should store the user fields of a successful reply and
 * return false for a failed reply, or for one whose user object lacks keys. parseSessionToken
 * should reject null and empty input, pass any other text, and start no activity.
 */
package com.brivoro.parser;

import com.brivoro.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParseContentTest
{
    /**
     * image_url is empty here so that storesTheUserOfASuccessfulReply can check how an empty
     * picture is stored.
     */
    private static final String USER = "{\"_id\":\"u1\",\"phone\":\"555\",\"full_name\":\"Ann\",\"image_url\":\"\","
            + "\"server_token\":\"tok\",\"email\":\"a@b.c\",\"login_by\":\"manual\"}";

    private ParseContent parseContent;
    private PreferenceHelper preferenceHelper;

    @Before
    public void setUp()
    {
        parseContent = ParseContent.getInstance();
        // Robolectric gives each test a fresh application, so the singleton is pointed at the
        // current one before every test.
        parseContent.setContext(RuntimeEnvironment.getApplication());
        preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storesTheUserOfASuccessfulReply()
    {
        assertTrue(parseContent.isSuccessWithStoreId("{\"success\":true,\"user\":" + USER + "}", 1));
        assertEquals("u1", preferenceHelper.getUserId());
        assertEquals("tok", preferenceHelper.getSessionToken());
        assertEquals("Ann", preferenceHelper.getFullName());
        // The empty image_url in USER reads back as null, not as an empty string.
        assertNull(preferenceHelper.getProfilePic());
    }

    @Test
    public void refusesAFailedOrIncompleteReply()
    {
        assertFalse(parseContent.isSuccessWithStoreId("{\"success\":false,\"error_code\":\"403\"}", 10));
        assertEquals("", preferenceHelper.getSessionToken());
        // The user id is stored before the missing key stops the parse.
        assertFalse(parseContent.isSuccessWithStoreId("{\"success\":true,\"user\":{\"_id\":\"u2\"}}", 1));
        assertEquals("u2", preferenceHelper.getUserId());
        // The token stays empty because the parse stopped before reaching server_token.
        assertEquals("", preferenceHelper.getSessionToken());
    }

    @Test
    public void otherRepliesPassAndAnEmptyOneDoesNot()
    {
        assertFalse(parseContent.parseSessionToken(""));
        assertFalse(parseContent.parseSessionToken(null));
        // Any non-empty reply passes, even a failed or non-JSON one.
        assertTrue(parseContent.parseSessionToken("{\"success\":false,\"error_code\":\"403\"}"));
        assertTrue(parseContent.parseSessionToken("not json"));
        // None of these replies opens a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
