/*
 * Holds the tasbeeh screen's views as final fields set once by the constructor. Unlike the header
 * and prayer-time bindings, the root is a public field named root, so callers can read it directly
 * as well as through getRoot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_tasbeeh, the counter screen; TasbeehFragment looks the views up and
 * hands them over in this order.
 */
public final class TasbeehBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton fabReset;
    public final FloatingActionButton fabVibrate;
    public final ImageView imageView16;
    public final ImageView imageView2;
    public final ImageView ivBack;
    public final ImageView ivCountTasbeeh;
    public final LinearLayout linearLayout3;
    /**
     * tbTasbeeh is a ConstraintLayout held alongside the CoordinatorLayout root, not the root
     * itself; code that needs the whole screen must use root.
     */
    public final ConstraintLayout tbTasbeeh;
    public final TextView tvTasbeeh;
    public final TextView tvTitle;

    /**
     * Eleven positional parameters. The two FloatingActionButtons and the four ImageViews share
     * types, so swapped arguments compile but bind the wrong views.
     */
    public TasbeehBinding(CoordinatorLayout root, FloatingActionButton fabReset, FloatingActionButton fabVibrate,
            ImageView imageView16, ImageView imageView2, ImageView ivBack, ImageView ivCountTasbeeh,
            LinearLayout linearLayout3, ConstraintLayout tbTasbeeh, TextView tvTasbeeh, TextView tvTitle) {
        this.root = root;
        this.fabReset = fabReset;
        this.fabVibrate = fabVibrate;
        this.imageView16 = imageView16;
        this.imageView2 = imageView2;
        this.ivBack = ivBack;
        this.ivCountTasbeeh = ivCountTasbeeh;
        this.linearLayout3 = linearLayout3;
        this.tbTasbeeh = tbTasbeeh;
        this.tvTasbeeh = tvTasbeeh;
        this.tvTitle = tvTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
