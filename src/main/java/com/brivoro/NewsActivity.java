/*
 * Shows a news board as a two-column staggered grid, loaded by a POST request whose reply arrives
 * through onTaskCompleted. onCreate sets up the toolbar and views, binds an adapter to newsList,
 * then calls getNewsFeed. The parser fills that same list instance, so the adapter needs no
 * rebinding; notifyDataSetChanged is enough to redraw the grid. Tapping a tile opens its detail
 * screen, and the toolbar's second right icon opens chat.
 */
package com.brivoro;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brivoro.adapter.NewsAdapter;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.interfaces.ClickListener;
import com.brivoro.interfaces.RecyclerTouchListener;
import com.brivoro.models.News;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This activity show all news of application
 */

public class NewsActivity extends BaseAppCompatActivity implements AsyncTaskCompleteListener {

    /**
     * Shared by the adapter, the parser and the tap handler, so a tapped adapter position indexes
     * straight into it.
     */
    private ArrayList<News> newsList;
    private NewsAdapter newsAdapter;
    private TextView tvEmptyMsg;
    private RecyclerView rcvNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initToolBar();
        setTitleOnToolBar(getString(R.string.news_board));
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        setToolbarRightIcon2(R.drawable.chat_icon, this);
        findViewById();
        setViewListener();

        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(this, newsList);
        rcvNews.setAdapter(newsAdapter);

        // Must follow the list creation above, because getNewsFeed clears newsList before sending
        // the request.
        getNewsFeed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void getNewsFeed() {

        // Emptied before the request, so the list holds only what the coming response adds.
        newsList.clear();
        JSONObject jsonObject = new JSONObject();
        // Sends an empty JSON body; GET_NEWS_FEED tags the reply so onTaskCompleted can route it
        // to the right handler.
        new HttpRequester(NewsActivity.this, "http://203.0.113.10/api/user/newsfeed", jsonObject, Const.ServiceCode.GET_NEWS_FEED, this, "POST");
        // Hidden again at the start of getNewsFeedResponse, once the reply arrives.
        Utils.showCustomProgressDialog(this, false);

    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void findViewById() {
        rcvNews = findViewById(R.id.rcvNews);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcvNews.setLayoutManager(staggeredGridLayoutManager);
        tvEmptyMsg = findViewById(R.id.tvEmptyMsg);

    }

    @Override
    protected void setViewListener() {
        rcvNews.addOnItemTouchListener(new RecyclerTouchListener(this, rcvNews, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is the adapter index of the tapped tile, so newsList must still match
                // what the adapter shows.
                goToNewsDetailActivity(newsList.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivToolbarRightIcon2:
                gotoChatActivity();
                break;
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Only GET_NEWS_FEED replies are handled; any other service code is ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GET_NEWS_FEED:
                AppLog.Log("GET_NEWS_FEED", response);
                getNewsFeedResponse(response);
                break;
        }
    }

    private void getNewsFeedResponse(String response) {
        Utils.hideCustomProgressDialog();
        // parseNewsList is given newsList to fill. The grid shows only if parsing reports success
        // and the list is non-empty; otherwise the empty message replaces the grid.
        if (parseContent.parseNewsList(response, newsList)) {
            if (newsList != null && newsList.size() > 0) {
                tvEmptyMsg.setVisibility(View.GONE);
                rcvNews.setVisibility(View.VISIBLE);
                newsAdapter.notifyDataSetChanged();
            } else {
                tvEmptyMsg.setVisibility(View.VISIBLE);
                rcvNews.setVisibility(View.GONE);
            }
        } else {
            tvEmptyMsg.setVisibility(View.VISIBLE);
            rcvNews.setVisibility(View.GONE);
        }
    }

}
