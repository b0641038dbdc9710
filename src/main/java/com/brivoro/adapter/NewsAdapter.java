/*
 * Binds news entries to rows that show a title, a description, a "posted from" line with the
 * creation time, and an image loaded by Glide. After each bind, a one-shot layout listener
 * measures the image and clamps its height into a fixed range. Heights are reset on every bind
 * because recycled rows keep the height set for an earlier entry.
 */
package com.brivoro.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivoro.R;
import com.brivoro.component.CustomFontTextView;
import com.brivoro.component.CustomFontTextViewTitle;
import com.brivoro.models.News;
import com.brivoro.utils.AppLog;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    private ArrayList<News> newsList;
    private Context context;

    public NewsAdapter(Context context, ArrayList<News> newsList) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {

        holder.newsTitle.setText(newsList.get(position).getTitle());
        holder.newsDescription.setText(newsList.get(position).getDescription());
        // Built as "<posted_from> <created_at>", with a single space added between the label and
        // the raw timestamp string.
        holder.newsComment.setText(context.getString(R.string.posted_from).concat(" " + newsList.get(position).getCreated_at()));

        // The placeholder shows while the image loads, the fallback replaces a null URL, and
        // crossFade blends the loaded image in.
        Glide.with(context)
                .load(newsList.get(position).getImage_url())
                .crossFade()
                .override(200, 200)
                .placeholder(R.drawable.profile)
                .fallback(R.drawable.profile)
                .into(holder.newsImage);

        // A recycled row starts again from the layout's height. Clamp the image height between
        // 300 and 700 once it has been measured
        holder.newsImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewTreeObserver vto = holder.newsImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener removes itself on its first call, so it runs once per bind instead of
            // on every later layout. Before JELLY_BEAN only the older removeGlobalOnLayoutListener
            // name exists, which is why the API level is checked.
            public void onGlobalLayout() {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.newsImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.newsImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Measured after the image has been laid out with WRAP_CONTENT. For example, 900
                // becomes 700, 120 becomes 300 and 500 is left alone. The two checks cannot both
                // apply, so at most one extra layout is requested.
                int height = holder.newsImage.getMeasuredHeight();
                AppLog.Log("IMAGE_HEIGHT", "***"+height);
                if (height>700){
                    holder.newsImage.getLayoutParams().height = 700;
                    holder.newsImage.requestLayout();
                }
                if (height<300){
                    holder.newsImage.getLayoutParams().height = 300;
                    holder.newsImage.requestLayout();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    protected class NewsHolder extends RecyclerView.ViewHolder {

        CustomFontTextViewTitle newsTitle;
        CustomFontTextView newsDescription, newsComment;
        /**
         * Private, yet the adapter can still reach it because Java lets an enclosing class read
         * the private members of its inner classes.
         */
        private ImageView newsImage;

        public NewsHolder(View itemView) {
            super(itemView);

            newsTitle = itemView.findViewById(R.id.newsTitle);
            newsDescription = itemView.findViewById(R.id.newsDescription);
            newsComment = itemView.findViewById(R.id.newsComment);

            newsImage = itemView.findViewById(R.id.newsImage);

        }
    }
}
