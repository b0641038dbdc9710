/*
 * Builds each card by reusing a recycled view when the deck offers one, then filling the name and
 * loading the picture with Glide. The list is kept by reference, not copied, so the adapter shows
 * whatever the list holds when the deck next asks for views.
 */
package com.brivoro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivoro.R;
import com.brivoro.models.Person;

import java.util.ArrayList;

/**
 * One card (picture and name) per person for the swipe deck.
 */
public class SwipeDeckAdapter extends BaseAdapter {

    private ArrayList<Person> personList;
    private Context context;

    public SwipeDeckAdapter(ArrayList<Person> personList, Context context) {
        this.personList = personList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return personList.size();
    }

    @Override
    public Object getItem(int position) {
        return personList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_swipe_card, parent, false);
        }
        ImageView ivSwipeCardImage = view.findViewById(R.id.ivSwipeCardImage);
        TextView tvSwipeCardName = view.findViewById(R.id.tvSwipeCardName);

        tvSwipeCardName.setText(personList.get(position).getFullname());
        // Glide sizes the picture to 200 by 200 pixels and shows the profile drawable when the URL
        // is null.
        Glide.with(context)
                .load(personList.get(position).getImageUrl())
                .override(200, 200)
                .fallback(R.drawable.profile)
                .into(ivSwipeCardImage);
        return view;
    }
}
