/*
 * Feeds a horizontal list of background thumbnails from an array of drawable ids, drawing a
 * distinct border around the item whose position equals NewSettings.selectedBackground. The
 * settings screen changes that static field and calls notifyDataSetChanged, which rebinds every
 * item so the highlight moves. Item sizes come from the screen width read once in the constructor.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
    int[] backgrounds;
    SharedPreferences prefs;
    private Context context;
    private int screenWidth, screenHeight;


    public BackgroundAdapter(Context context, int[] backgrounds) {
        this.context = context;
        this.backgrounds = backgrounds;
        prefs = this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public int getItemCount() {
        return backgrounds.length;
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        try {
            // The position indexes straight into the array, and getItemCount returns its length,
            // so positions stay in range.
            holder.image.setImageResource(backgrounds[position]);
            // Reset to the plain border first because holders are recycled; without it a reused
            // view could keep the selected border.
            holder.container.setBackgroundResource(R.drawable.border1);
            if (position == NewSettings.selectedBackground) {
                holder.container.setBackgroundResource(R.drawable.border);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycleradapter, parent, false);

        return new BackgroundViewHolder(itemView);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        RelativeLayout container;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main_rel);
            image = itemView.findViewById(R.id.image_view);
            // All four sizes scale with screen width only. Example at 1080 px: the container is
            // 360×600, and the image is 308 (1080/3.5 = 308.57, truncated) by 540.
            container.getLayoutParams().width = screenWidth / 3;
            container.getLayoutParams().height = (int) (screenWidth / 1.8);
            image.getLayoutParams().width = (int) (screenWidth / 3.5);
            image.getLayoutParams().height = (int) (screenWidth / 2);
        }
    }
}
