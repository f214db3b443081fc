// Stand-in for the library expandablecheckrecyclerview (com.thoughtbot, not served): only the
// members this app calls.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * A child row with a {@link Checkable}. Tapping the row toggles it and tells the adapter.
 */
public abstract class CheckableChildViewHolder extends ChildViewHolder implements View.OnClickListener {

    private OnChildCheckChangedListener listener;

    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view that shows this row's check.
     */
    public abstract Checkable getCheckable();

    /**
     * Shows {@code checked} and makes the row tappable.
     */
    public void onBindViewHolder(int flatPos, boolean checked) {
        itemView.setOnClickListener(this);
        getCheckable().setChecked(checked);
    }

    public void setOnChildCheckedListener(OnChildCheckChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Checkable checkable = getCheckable();
        checkable.toggle();
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onChildCheckChanged(v, checkable.isChecked(), position);
        }
    }
}
