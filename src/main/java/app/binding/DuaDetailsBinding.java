/*
 * Gives typed access to the views of the dua details screen, built through inflate. inflate
 * creates the tree from the layout, then looks up seventeen required children in a fixed order,
 * with each step nested inside the success of the one before. Only when every child is found does
 * it call the constructor, which keeps ten of them plus the root. The first missing child ends the
 * chain and becomes an exception naming its id. inflate therefore returns either a complete
 * binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norderix.ramadan_2018.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class DuaDetailsBinding {

    public final ConstraintLayout root;
    public final CardView cardViewPlayer;

    public final FrameLayout counterLayout;

    public final CircularProgressIndicator counterProgressIndicator;

    public final ImageView imgBack;

    public final ViewPager2 pager;
    public final RecyclerView recyclerViewDetails;
    /**
     * Holds the view found under the id tasbeeDuahNext.
     */
    public final ImageView nextButton;

    /**
     * Holds the view found under the id tasbeehDuaPrevious.
     */
    public final ImageView previousButton;

    /**
     * Holds the TextView found under the id txtCounterButton.
     */
    public final TextView counterButton;

    public final TextView toolbarTitles;

    /**
     * The card title, ad layout, counter background, toolbar, chapter, serial and total-count
     * views are accepted but not stored; inflate only requires that they exist.
     */
    public DuaDetailsBinding(ConstraintLayout rootView, CardView cardViewDuaTitle, CardView cardViewPlayer,
            FrameLayout counterLayout, CircularProgressIndicator counterProgressIndicator,
            LinearLayout welverexMuslimDetailsAdLayout, ImageView imgBack, ViewPager2 pager,
            RecyclerView recyclerViewDetails, ImageView nextButton, ImageView tasbeehCounterBg,
            ImageView previousButton, Toolbar topLayout, TextView txtChapter, TextView counterButton,
            TextView txtDuaSerial, TextView txtToolbarTitle, TextView txtTotalDuas) {
        this.root = rootView;
        this.cardViewPlayer = cardViewPlayer;

        this.counterLayout = counterLayout;

        this.counterProgressIndicator = counterProgressIndicator;

        this.imgBack = imgBack;

        this.pager = pager;
        this.recyclerViewDetails = recyclerViewDetails;
        this.nextButton = nextButton;

        this.previousButton = previousButton;

        this.counterButton = counterButton;

        this.toolbarTitles = txtToolbarTitle;

    }

    public static DuaDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must install root itself, for
        // example as the activity content.
        View root = inflater.inflate(R.layout.activity_azkar_dua_details, null, false);

        // id is set before each lookup and not changed after, so a failed lookup leaves its own id
        // here. For example, if pager is missing the chain stops at its check with id equal to
        // R.id.pager, and the message below names that resource.
        int id;
        id = R.id.cardViewDuaTitle;
        // findChildViewById searches under root and returns null when no view has the id; each
        // later lookup runs only inside this one's success branch.
        CardView cardViewDuaTitle = ViewBindings.findChildViewById(root, id);
        if (cardViewDuaTitle != null) {
            id = R.id.cardViewPlayer;
            CardView cardViewPlayer = ViewBindings.findChildViewById(root, id);
            if (cardViewPlayer != null) {
                id = R.id.counterLayout;
                FrameLayout counterLayout = ViewBindings.findChildViewById(root, id);
                if (counterLayout != null) {
                    id = R.id.counterProgressIndicator;
                    CircularProgressIndicator counterProgressIndicator = ViewBindings.findChildViewById(root, id);
                    if (counterProgressIndicator != null) {
                        id = R.id.welverexMuslimDetailsAdLayout;
                        LinearLayout welverexMuslimDetailsAdLayout = ViewBindings.findChildViewById(root, id);
                        if (welverexMuslimDetailsAdLayout != null) {
                            id = R.id.imgBack;
                            ImageView imgBack = ViewBindings.findChildViewById(root, id);
                            if (imgBack != null) {
                                id = R.id.pager;
                                ViewPager2 pager = ViewBindings.findChildViewById(root, id);
                                if (pager != null) {
                                    id = R.id.recyclerViewDetails;
                                    RecyclerView recyclerViewDetails = ViewBindings.findChildViewById(root, id);
                                    if (recyclerViewDetails != null) {
                                        id = R.id.tasbeeDuahNext;
                                        ImageView tasbeeDuahNext = ViewBindings.findChildViewById(root, id);
                                        if (tasbeeDuahNext != null) {
                                            id = R.id.tasbeehCounterBg;
                                            ImageView tasbeehCounterBg = ViewBindings.findChildViewById(root, id);
                                            if (tasbeehCounterBg != null) {
                                                id = R.id.tasbeehDuaPrevious;
                                                ImageView tasbeehDuaPrevious = ViewBindings.findChildViewById(root, id);
                                                if (tasbeehDuaPrevious != null) {
                                                    id = R.id.topLayout;
                                                    Toolbar topLayout = ViewBindings.findChildViewById(root, id);
                                                    if (topLayout != null) {
                                                        id = R.id.txtChapter;
                                                        TextView txtChapter = ViewBindings.findChildViewById(root, id);
                                                        if (txtChapter != null) {
                                                            id = R.id.txtCounterButton;
                                                            TextView txtCounterButton = ViewBindings.findChildViewById(root, id);
                                                            if (txtCounterButton != null) {
                                                                id = R.id.txtDuaSerial;
                                                                TextView txtDuaSerial = ViewBindings.findChildViewById(root, id);
                                                                if (txtDuaSerial != null) {
                                                                    id = R.id.txtToolbarTitles;
                                                                    TextView txtToolbarTitle = ViewBindings.findChildViewById(root, id);
                                                                    if (txtToolbarTitle != null) {
                                                                        id = R.id.txtTotalDuas;
                                                                        TextView txtTotalDuas = ViewBindings.findChildViewById(root, id);
                                                                        if (txtTotalDuas != null) {
                                                                            // The cast needs the layout's top element to be a
                                                                            // ConstraintLayout.
                                                                            return new DuaDetailsBinding((ConstraintLayout) root,
                                                                                    cardViewDuaTitle, cardViewPlayer, counterLayout,
                                                                                    counterProgressIndicator,
                                                                                    welverexMuslimDetailsAdLayout, imgBack, pager,
                                                                                    recyclerViewDetails, tasbeeDuahNext,
                                                                                    tasbeehCounterBg, tasbeehDuaPrevious, topLayout,
                                                                                    txtChapter, txtCounterButton, txtDuaSerial,
                                                                                    txtToolbarTitle, txtTotalDuas);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the integer id into its
        // package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate's callers need no null check on the
        // result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
