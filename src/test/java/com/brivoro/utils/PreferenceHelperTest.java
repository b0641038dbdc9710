package com.brivoro.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest
{
    @Test
    public void defaultsTheScreensRelyOn()
    {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        // MainActivity waits for a device token and registers while the session is empty.
        assertNull(preferenceHelper.getDeviceToken());
        assertEquals("", preferenceHelper.getSessionToken());
        assertEquals("", preferenceHelper.getUserId());
        assertEquals(Const.MANUAL, preferenceHelper.getLoginBy());
        // The tooltips show on the first visit; no radius or place filters the list until one is saved.
        assertEquals(0, preferenceHelper.getCount());
        assertEquals(0, preferenceHelper.getRadius());
        assertNull(preferenceHelper.getLattitude());
        assertTrue(preferenceHelper.isSchoolIncident());
    }
}
