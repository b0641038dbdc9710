/*
 * Binds each Person in a shared list to a carousel item that shows only the person's image. The
 * list is held by reference, so when its owner changes it in place and calls notifyDataSetChanged,
 * getItemCount and onBindViewHolder read the new contents.
 */
package com.brivoro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivoro.R;
import com.brivoro.models.Person;

import java.util.ArrayList;

public class HrozontalScorllAdapter extends RecyclerView.Adapter<HrozontalScorllAdapter.ScrollViewHolder> {

    private Context activity;
    private ArrayList<Person> personList;

    public HrozontalScorllAdapter(Context activity, ArrayList<Person> personList) {
        this.activity = activity;
        this.personList = personList;
    }

    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item, parent, false);
        return new ScrollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {

        // Glide scales the image to 200 by 200 and shows the profile drawable when the image URL
        // is null.
        Glide.with(activity)
                .load(personList.get(position).getImageUrl())
                .override(200, 200)
                .fallback(R.drawable.profile)
                .into(holder.ivpersonImage);
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    protected class ScrollViewHolder extends RecyclerView.ViewHolder {

        ImageView ivpersonImage;

        private ScrollViewHolder(View itemView) {
            // The row was inflated without being attached, so it has no parent yet and getRootView
            // returns itemView itself.
            super(itemView.getRootView());
            ivpersonImage = itemView.findViewById(R.id.ivpersonImage);
        }
    }
}
