/*
 * Shows a list of strings as one row of choices. setItems replaces the list and selects the first
 * entry. Each bind marks the row at selectedPosition as selected and gives the row an
 * OpenMemberAdapterItemClickListener built from the adapter, the position and the holder.
 */
package com.ixlator.member;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of choices (packages or cycles); the row at selectedPosition is shown selected and a
 * click reports the row to itemClickListener.
 */
public class OpenMemberAdapter extends RecyclerView.Adapter<OpenMemberAdapter.ViewHolder> {

    /**
     * Starts at 0, and setItems resets it to 0, so after any load the first row is shown selected.
     */
    int selectedPosition;
    OnItemClickListener2 itemClickListener;
    private List<String> items = new ArrayList<>();

    public OpenMemberAdapter(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list itself; notifyDataSetChanged then redraws every row with the new
        // selection.
        this.items = items;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mText.setText(items.get(position));
        holder.mLl.setSelected(position == selectedPosition);
        // A fresh listener on each bind captures the position the row is bound to at that moment.
        holder.mLl.setOnClickListener(new OpenMemberAdapterItemClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View mLl;
        TextView mText;

        ViewHolder(View view) {
            super(view);
            mLl = view.findViewById(R.id.ll);
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
