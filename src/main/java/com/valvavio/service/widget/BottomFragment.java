/*
 * Shows a hosted child fragment inside a Material bottom-sheet dialog. The static showBottom
 * method builds the sheet around the child, registers a listener so the child can close the sheet,
 * and shows it. onViewCreated then places the child into the bottom_dialog layout's placeholder
 * through the child fragment manager. onStart makes the sheet wrap its content and, after layout,
 * raises its peek height to 700 dp. When the sheet is dismissed, it relaunches its host activity
 * with reorder-to-front so that activity comes back to the foreground.
 */
package com.valvavio.service.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavio.service.R;
import com.valvavio.service.main.BottomChildFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomFragment extends BottomSheetDialogFragment {

    private static final String TAG = "BottomFragment";
    /**
     * The hosted child. Only the one-argument constructor sets it, so it stays null when the
     * framework recreates this fragment through the no-argument constructor.
     */
    private BottomChildFragment fragment;

    /**
     * Returns null and shows nothing when the child is null. The lambda captures the new sheet, so
     * a dismiss request from the child closes this particular instance.
     */
    public static BottomFragment showBottom(FragmentManager manager, BottomChildFragment fragment) {
        if (fragment == null) {
            return null;
        }
        BottomFragment bottomFragment = new BottomFragment(fragment);
        fragment.setOnBottomFragmentListener(() -> bottomFragment.dismiss());
        bottomFragment.show(manager, null);
        return bottomFragment;
    }

    /**
     * Used when the framework recreates the fragment. It leaves the child null, so onViewCreated
     * adds nothing.
     */
    public BottomFragment() {
    }

    public BottomFragment(BottomChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The intent targets the host activity's own class with FLAG_ACTIVITY_REORDER_TO_FRONT,
        // which brings an existing instance forward instead of stacking a new one. Any exception,
        // such as a null activity once the fragment is detached, is only logged.
        super.onDismiss(dialog);
        try {
            FragmentActivity activity = getActivity();
            Log.i(TAG, "dialog dismiss, resume activity " + activity.getLocalClassName());
            Intent intent = new Intent(getActivity(), activity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            Log.i(TAG, "dialog dismiss, resume activity failed, null pointer exception occurs");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable
                                     ViewGroup container,
                             @Nullable
                                     Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater instead of the parameter. attachToRoot is
        // false because the dialog adds the returned view itself.
        return getLayoutInflater().inflate(R.layout.bottom_dialog,container,false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setShowsDialog(true);
        // The child fragment manager ties the hosted fragment's lifecycle to this sheet.
        // A recreated sheet has no child here; its child fragment manager restores the child.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.bottom_dialog_fragment_placeholder, fragment).commit();
        }
    }

    /**
     * Callback type registered on the child in showBottom; the lambda registered there dismisses
     * the sheet.
     */
    public interface OnBottomFragmentListener {
        void dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the container the Material bottom-sheet dialog wraps the
            // content in. Setting WRAP_CONTENT lets the sheet take its content's height.
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        final View view = getView();
        // Posting defers the lookup until the view is attached and laid out. By then its parent is
        // the sheet container, whose CoordinatorLayout params hold the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = ((View) view.getParent());
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The peek height is converted from dp to pixels; at a density of 3.0, 700 dp
                // becomes 2100 px.
                behavior.setPeekHeight(SizeUtils.dp2px(700));
            }
        });
    }
}
