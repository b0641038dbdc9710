/*
 * Checks the news list opened from Home's llLatestNews tile. The test waits for a news item to
 * appear, checks its text and posting date, and checks that the grid is a staggered layout with
 * two columns. It then taps the second card with a synthetic down and up touch and checks the
 * detail screen's title, date, body and the image that Glide loads. Each wait allows up to 10000
 * ms.
 */
package com.brivoro;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.brivoro.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest
{
    @Before
    public void setUp()
    {
        Host.startServer();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void newsFromHomeInTwoColumnsATapOpensTheDetail()
    {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llLatestNews).performClick();
        final Activity news = Host.next();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return Host.screen(news).contains("Community safety meeting");
            }
        }, 10000));
        String screen = Host.screen(news);
        // The screen text is passed as the failure message, so a failing run shows what was
        // rendered.
        assertTrue(screen, screen.contains("Residents are invited to a safety meeting at the public library on Thursday evening.")
                && screen.contains("Posted on 01 Mar 2024"));
        RecyclerView grid = news.findViewById(R.id.rcvNews);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Index 1 is the grid's second laid-out child. getLeft and getTop are relative to the
        // grid, so x and y are the card's centre in grid coordinates.
        View item = grid.getChildAt(1);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, are dispatched to the grid rather than
        // calling performClick on the item, so the tap goes through the grid's own touch handling.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        final Activity detail = Host.next();
        screen = Host.screen(detail);
        assertTrue(screen, screen.contains("Arrest made in store robbery") && screen.contains("Posted on 12 Mar 2024")
                && screen.contains("A tip from the public led to an arrest in last month's convenience store robbery."));
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                // the picture, or Glide's cross-fade from the placeholder to it
                Drawable image = ((ImageView) detail.findViewById(R.id.ivNews)).getDrawable();
                // Layer 1 of the transition is the drawable it fades to, so the check works both
                // during and after the cross-fade.
                if (image instanceof TransitionDrawable)
                    image = ((TransitionDrawable) image).getDrawable(1);
                return image instanceof GlideBitmapDrawable;
            }
        }, 10000));
    }
}
