/*
 * A list of choices popped up over an anchor view; a tap on a choice goes to the item listener set
 * last (before or after show).
 */
package com.drarorix.transprj.trans_project.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;

/**
 * Wraps a ListPopupWindow whose own item listener is fixed once in the constructor. Each tap is
 * forwarded to mOnItemClickListener, which is read at the moment of the tap, so a listener
 * replaced after show() receives the next tap.
 */
public class PopupWindowList {
    private final Context mContext;
    private final ListPopupWindow mPopupWindow;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public PopupWindowList(Context context) {
        mContext = context;
        mPopupWindow = new ListPopupWindow(context);
        mPopupWindow.setOnItemClickListener((parent, view, position, id) ->
                mOnItemClickListener.onItemClick(parent, view, position, id));
    }

    public void setAnchorView(View anchor) {
        mPopupWindow.setAnchorView(anchor);
    }

    /**
     * Each call installs a new ArrayAdapter over the given list, in the platform's one-line item
     * layout, so the position passed to the item listener indexes into this list.
     */
    public void setItemData(List<String> data) {
        mPopupWindow.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, data));
    }

    public void setModal(boolean modal) {
        mPopupWindow.setModal(modal);
    }

    public void show() {
        mPopupWindow.show();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Dismisses the popup. The adapter, anchor and listener stay set, so a later show() brings
     * back the same list.
     */
    public void hide() {
        mPopupWindow.dismiss();
    }
}
