/*
 * Binds a list of HomeIconBean entries to RecyclerView rows. Each row gets a background color
 * parsed from the bean, an icon resource, a label, and a HomeIconClickListener built from this
 * adapter and the row's position. The bean list is kept by reference, so the item count and each
 * bind read whatever the list holds at that moment.
 */
package com.hd.trans.ui.adapter;

import app.module.core.listener.click.HomeIconClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.ui.bean.HomeIconBean;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter {
    public ArrayList<HomeIconBean> beans;
    public Context context;

    public HomeAdapter(Context context, ArrayList<HomeIconBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    /**
     * Looks up the three child views once per inflated row, so binding only sets values on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView iconText;
        public final RelativeLayout iconButton;
        public final ImageView iconImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconButton = itemView.findViewById(R.id.home_icon_button);
            iconImage = itemView.findViewById(R.id.home_icon_image);
            iconText = itemView.findViewById(R.id.home_icon_text);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's root params apply.
        View view = layoutInflater.inflate(R.layout.home_icon_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, or this throws.
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        HomeIconBean bean = beans.get(position);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the bean
        // must hold a form like "#RRGGBB", "#AARRGGBB" or a named color.
        holder.iconButton.setBackgroundColor(Color.parseColor(bean.getBackgroud()));
        holder.iconImage.setImageResource(bean.getIcon());
        holder.iconText.setText(bean.getText());
        // A new listener is made on each bind and captures the position current at that bind.
        holder.itemView.setOnClickListener(new HomeIconClickListener(this, position));
    }

}
