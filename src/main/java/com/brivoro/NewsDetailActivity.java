/*
 * Displays one news item handed over in the launching Intent: its title, its description, a
 * posted-from line with its creation time, and an image loaded with Glide. The activity makes no
 * requests and registers no listeners of its own.
 */
package com.brivoro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivoro.models.News;

/**
 * This class show detail of particular news
 */
public class NewsDetailActivity extends BaseAppCompatActivity {

    private TextView tvNewsDesc, tvNewsTitle, tvPostedBy;
    private News news;
    private ImageView ivNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        initToolBar();
        setTitleOnToolBar(getString(R.string.news_board));
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        findViewById();

        // Precondition: the Intent must carry a serializable News under the key "news"; the lines
        // below use it with no null check.
        news = (News) getIntent().getSerializableExtra("news");
        tvNewsDesc.setText(news.getDescription());
        tvNewsTitle.setText(news.getTitle());
        // Joins the posted_from label, a space and the created_at value.
        tvPostedBy.setText(getString(R.string.posted_from).concat(" " + news.getCreated_at()));
        // Loaded at 200 by 200 pixels; the profile drawable shows while loading and when the image
        // URL is null.
        Glide.with(this).load(news.getImage_url())
                .crossFade().override(200, 200)
                .placeholder(R.drawable.profile)
                .fallback(R.drawable.profile)
                .into(ivNews);
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void findViewById() {
        tvNewsDesc = findViewById(R.id.tvNewsDesc);
        tvNewsTitle = findViewById(R.id.tvNewsTitle);
        tvPostedBy = findViewById(R.id.tvPostedBy);
        ivNews = findViewById(R.id.ivNews);
    }

    @Override
    protected void setViewListener() {

    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}
