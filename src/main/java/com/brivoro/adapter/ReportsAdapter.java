/*
 * Binds each Person in a shared list to a report row that shows the image, full name, age and
 * last-seen place. The adapter keeps a reference to the caller's list rather than a copy, so
 * whatever the caller adds or removes shows up in getItemCount and in the next bind.
 */
package com.brivoro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivoro.R;
import com.brivoro.models.Person;

import java.util.ArrayList;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ReportViewHolder> {

    private Context activity;
    private ArrayList<Person> personList;

    public ReportsAdapter(Context activity, ArrayList<Person> personList) {
        this.activity = activity;
        this.personList = personList;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_reports, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {

        // Labels are joined to values with one space. A location of "Park" gives "<lext_last_seen>
        // Park", and an age of 34 gives "<text_age> 34 <text_years>".
        holder.tvLastSeen.setText(activity.getString(R.string.lext_last_seen).concat(" " + personList.get(position).getLastSeenLocation()));
        holder.tvAge.setText(activity.getString(R.string.text_age).concat(" " + personList.get(position).getAge()).concat(" " + activity.getString(R.string.text_years)));
        holder.tvFullname.setText(personList.get(position).getFullname());

        // Scaled to 200 by 200, with the profile drawable shown when the image URL is null.
        Glide.with(activity)
                .load(personList.get(position).getImageUrl())
                .override(200, 200)
                .fallback(R.drawable.profile)
                .into(holder.ivPersonImage);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the row count follows the caller's changes once it
        // notifies the adapter.
        return personList.size();
    }

    protected class ReportViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPersonImage;
        TextView tvFullname, tvAge, tvLastSeen;

        /**
         * Looks up the four views once per holder, so binding a recycled row only sets text and
         * images without searching the layout again.
         */
        public ReportViewHolder(View itemView) {
            super(itemView);
            ivPersonImage = itemView.findViewById(R.id.ivPersonImage);
            tvFullname = itemView.findViewById(R.id.tvFullname);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvLastSeen = itemView.findViewById(R.id.tvLastSeen);
        }
    }
}
