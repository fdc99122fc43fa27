/*
 * Shows a list of apps, each as a title and an icon fetched by Glide from the entry's image
 * address. The caller supplies the AppInfo list, and the adapter reads from it on every bind, so
 * entries added to that list appear once the adapter is notified. The icon's size is set from the
 * screen width read in the constructor.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> {
    Context context;
    int screenWidth, screenHeight;
    ArrayList<AppInfo> items;

    public MoreAppsAdapter(Context context, ArrayList<AppInfo> items) {
        this.context = context;
        this.items = items;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MoreAppsViewHolder holder, int position) {
        // Square icon one fifth of the screen width; for example, 1080 px wide gives 216×216. It
        // is set on each bind rather than in the holder.
        holder.image.getLayoutParams().width = screenWidth / 5;
        holder.image.getLayoutParams().height = screenWidth / 5;
        holder.title.setText(items.get(position).getAppName());
        Log.d("sizell", " " + items.size());
        // Loading through the application context keeps the request from being tied to an
        // activity's lifecycle; ic_stub shows while loading and when the load fails.
        Glide.with(this.context.getApplicationContext())
                .load(items.get(position).getImgUrl())
                .placeholder(R.drawable.ic_stub)
                .error(R.drawable.ic_stub)
                .into(holder.image);
    }

    @Override
    public MoreAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.more_apps_adapter_text_image, parent, false);
        return new MoreAppsViewHolder(itemView);
    }

    public class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        LinearLayout container;

        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textInListView);
            container = itemView.findViewById(R.id.main_rel);
        }


    }
}
