/*
 * The picture grid of the feedback forms: the chosen pictures (as URI strings), each with a delete
 * mark, followed by an "add" tile while fewer than maxCount are chosen. A tap on a picture reports
 * its position (to replace it); a tap on the add tile reports how many more may be picked.
 */
package com.drarorix.transprj.trans_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.databinding.SuItemImageChooseLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageChoseAdapter extends RecyclerView.Adapter<ImageChoseAdapter.Holder> {

    private final Context context;
    private final int maxCount;
    /**
     * The adapter keeps its own list, filled from the one passed in, so later changes to the
     * caller's list do not reach it. getDatas returns this internal list itself.
     */
    private final List<String> datas = new ArrayList<>();
    private final OnItemClickListener listener;

    public ImageChoseAdapter(Context context, int maxCount, List<String> datas, OnItemClickListener listener) {
        this.context = context;
        this.maxCount = maxCount;
        // A null list starts empty. The constructor copies the whole list with no maxCount check;
        // only AddDatas enforces the cap.
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.listener = listener;
    }

    /**
     * URIs past the cap are dropped without notice. With maxCount 3 and one picture chosen, adding
     * four URIs keeps only the first two.
     */
    public void AddDatas(List<String> uris) {
        for (String uri : uris) {
            if (datas.size() < maxCount) {
                datas.add(uri);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position must be the index of an existing picture, not the add tile, or set throws
     * IndexOutOfBoundsException.
     */
    public void repeleceData(String uri, int position) {
        datas.set(position, uri);
        notifyItemChanged(position);
    }

    public List<String> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add tile while there is room. With maxCount 3, two pictures
        // give 3 items including the tile; three pictures give 3 items and no tile.
        return datas.size() < maxCount ? datas.size() + 1 : datas.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(SuItemImageChooseLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position equals datas.size() only for the extra slot, since getItemCount adds it only
        // below the cap. The tile reports the remaining room, for example 3 - 1 = 2.
        if (position == datas.size()) {
            holder.binding.ivDel.setVisibility(View.GONE);
            holder.binding.iv.setImageResource(R.mipmap.su_tianjia);
            holder.binding.iv.setOnClickListener(v -> listener.OnAddItemClick(maxCount - datas.size()));
            return;
        }
        // Holders are recycled between the tile and picture rows, so the delete mark is shown
        // again here after the tile branch hid it.
        holder.binding.ivDel.setVisibility(View.VISIBLE);
        Glide.with(context).load(datas.get(position)).into(holder.binding.iv);
        holder.binding.iv.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition()));
        holder.binding.ivDel.setOnClickListener(v -> {
            // getAdapterPosition is read at click time. notifyDataSetChanged rebinds every row, so
            // the add tile comes back once the count drops below maxCount.
            datas.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SuItemImageChooseLayoutBinding binding;

        Holder(SuItemImageChooseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);

        void OnAddItemClick(int num);
    }
}
