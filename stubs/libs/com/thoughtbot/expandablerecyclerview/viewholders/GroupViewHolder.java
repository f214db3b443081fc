// Stand-in for the library expandable-recycler-view (com.thoughtbot:expandablerecyclerview; the
// served 1.0 is built on the support library, not AndroidX): only the members this app calls.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * A group row. Tapping it toggles the group; {@link #expand()} or {@link #collapse()} then runs,
 * and one of them also runs after every bind to show the group's state.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        if (listener.onGroupClick(position)) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Called when the group shows its children. Override to change the row.
     */
    public void expand() {
    }

    /**
     * Called when the group hides its children. Override to change the row.
     */
    public void collapse() {
    }
}
