/*
 * The voice tab's conversation list: each saved pair shows what was said and its translation, on the
 * left when the left button's speaker said it (isFrom 0) and on the right otherwise. A tap asks for
 * the pair's translation audio by its recognition id; a long press offers the pair's actions.
 */
package com.drarorix.trans_project.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorix.transprj.trans_project.bean.SpeakDataBean;
import com.drarorix.transprj.trans_project.databinding.ItemRecorderBinding;

import java.util.List;

/**
 * mData is the caller's list object, not a copy, so outside changes to it need a notify call.
 * removeData both edits the list and notifies.
 */
public class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.ViewHolder> {
    private static final String TAG = "RecorderAdapter";
    private final Context mContext;
    public List<SpeakDataBean> mData;
    /**
     * Both listeners must be set before any row is tapped, because the click lambdas call them
     * with no null check and would throw NullPointerException.
     */
    private onItemClickListener mOnItemClickListener;
    private onItemLongClistener mOnItemLongClistener;

    public RecorderAdapter(Context context, List<SpeakDataBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRecorderBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpeakDataBean bean = mData.get(position);
        holder.binding.idRecorderSpeakR.setText(bean.getSpeakStr());
        holder.binding.idRecorderTransR.setText(bean.getTransResult());
        // isFrom 0 gives START and any other value gives END, so isFrom 1 puts the pair on the
        // right. Only the container's gravity changes; the same two TextViews serve both sides.
        holder.binding.rvRecorderRight.setGravity(bean.getIsFrom() == 0 ? Gravity.START : Gravity.END);
        // The click captures the bean at bind time, while the long press reads getAdapterPosition
        // when pressed, so it reports the row's current position even after removals above it.
        holder.itemView.setOnClickListener(view ->
                mOnItemClickListener.onSpeackListener(view, bean.getRecognitionId(), bean.getTransResult()));
        holder.itemView.setOnLongClickListener(view -> {
            mOnItemLongClistener.onLongClickListener(view, TAG, holder.getAdapterPosition());
            // Returning true consumes the long press, so no click fires after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * position must lie in 0..size-1, or remove throws IndexOutOfBoundsException.
     * notifyItemRemoved shifts the later rows without rebinding them; their captured beans move
     * with them.
     */
    public void removeData(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(onItemLongClistener listener) {
        mOnItemLongClistener = listener;
    }

    public interface onItemClickListener {
        void onSpeackListener(View view, String ttsId, String transResult);
    }

    public interface onItemLongClistener {
        void onLongClickListener(View view, String TAG, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecorderBinding binding;

        ViewHolder(ItemRecorderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
