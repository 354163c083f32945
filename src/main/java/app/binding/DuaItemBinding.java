/*
 * Binds an already inflated dua card to typed fields, plus a second set of names for the same
 * views. bind checks fourteen child ids in a fixed order, nesting each lookup inside the success
 * of the last. It throws with the missing id's name at the first gap. Each alias is assigned from
 * the same argument as its named field, so both names reach one view instance, and text written
 * through one is seen through the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norderix.ramadan_2018.R;

import androidx.viewbinding.ViewBindings;

public final class DuaItemBinding {
    /**
     * The card passed to bind, also returned by getRoot.
     */
    public final CardView root;

    public final ImageView imageAddNotes;
    public final ImageView imageShare;
    public final TextView txtArabicDua;

    public final TextView txtDuaTitle;
    public final TextView txtEnglish;

    public final TextView txtLine2;

    public final TextView txtLine3;

    public final TextView txtRef;

    public final TextView txtRomanDua;

    // The same views under the names NotesAdapter and the note-copy listener read: the number,
    // the Arabic text, the transliteration and its label, the reference and its label, the
    // translation, and the add-note and share buttons.
    public final TextView titleText;
    /**
     * bodyText and arabicText are both the txtArabicDua view.
     */
    public final TextView bodyText;
    public final TextView arabicText;
    /**
     * extraText and transliterationText are both the txtRomanDua view.
     */
    public final TextView extraText;
    public final TextView transliterationText;
    public final TextView extraLabel;
    /**
     * noteText and referenceText are both txtRef, while noteLabel is txtLine3 and extraLabel is
     * txtLine2.
     */
    public final TextView noteText;
    public final TextView referenceText;
    public final TextView noteLabel;
    public final TextView translationText;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;

    /**
     * addbg, cd, duaUnderLine, header, linearLayout7 and txtLine1 are accepted but not stored;
     * bind only requires that they exist.
     */
    public DuaItemBinding(CardView rootView, LinearLayout addbg, CardView cd,
            TextView duaUnderLine, ConstraintLayout header, ImageView imageAddNotes,
            ImageView imageShare, LinearLayout linearLayout7, TextView txtArabicDua,
            TextView txtDuaTitle, TextView txtEnglish, TextView txtLine1, TextView txtLine2,
            TextView txtLine3, TextView txtRef, TextView txtRomanDua) {
        this.root = rootView;

        this.imageAddNotes = imageAddNotes;
        this.imageShare = imageShare;

        this.txtArabicDua = txtArabicDua;

        this.txtDuaTitle = txtDuaTitle;

        this.txtEnglish = txtEnglish;

        this.txtLine2 = txtLine2;

        this.txtLine3 = txtLine3;

        this.txtRef = txtRef;

        this.txtRomanDua = txtRomanDua;

        // Aliases are set from the constructor's arguments rather than from other fields, but they
        // refer to the same objects; since all are final, a pair can never diverge.
        this.titleText = txtDuaTitle;
        this.bodyText = txtArabicDua;
        this.arabicText = txtArabicDua;
        this.extraText = txtRomanDua;
        this.transliterationText = txtRomanDua;
        this.extraLabel = txtLine2;
        this.noteText = txtRef;
        this.referenceText = txtRef;
        this.noteLabel = txtLine3;
        this.translationText = txtEnglish;
        this.primaryButton = imageAddNotes;
        this.secondaryButton = imageShare;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * rootView must be the item's CardView: it is cast at cd and again when the binding is built,
     * and every lookup searches under it.
     */
    public static DuaItemBinding bind(View rootView) {

        // id is updated before each lookup so a failed one leaves its own id for the message; for
        // example, a missing txtRef ends the chain with id equal to R.id.txtRef.
        int id;
        id = R.id.addbg;
        LinearLayout addbg = ViewBindings.findChildViewById(rootView, id);
        if (addbg != null) {
            // This cast comes after addbg is found and before any other lookup, so a root that is
            // not a CardView fails here with ClassCastException rather than with the missing-view
            // error.
            CardView cd = (CardView) rootView;

            id = R.id.duaUnderLine;
            TextView duaUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (duaUnderLine != null) {
                id = R.id.header;
                ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.imageAddNotes;
                    ImageView imageAddNotes = ViewBindings.findChildViewById(rootView, id);
                    if (imageAddNotes != null) {
                        id = R.id.imageShare;
                        ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
                        if (imageShare != null) {
                            id = R.id.linearLayout7;
                            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout7 != null) {
                                id = R.id.txtArabicDua;
                                TextView txtArabicDua = ViewBindings.findChildViewById(rootView, id);
                                if (txtArabicDua != null) {
                                    id = R.id.txtDuaTitle;
                                    TextView txtDuaTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (txtDuaTitle != null) {
                                        id = R.id.txtEnglish;
                                        TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
                                        if (txtEnglish != null) {
                                            id = R.id.txtLine1;
                                            TextView txtLine1 = ViewBindings.findChildViewById(rootView, id);
                                            if (txtLine1 != null) {
                                                id = R.id.txtLine2;
                                                TextView txtLine2 = ViewBindings.findChildViewById(rootView, id);
                                                if (txtLine2 != null) {
                                                    id = R.id.txtLine3;
                                                    TextView txtLine3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtLine3 != null) {
                                                        id = R.id.txtRef;
                                                        TextView txtRef = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtRef != null) {
                                                            id = R.id.txtRomanDua;
                                                            TextView txtRomanDua = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtRomanDua != null) {
                                                                return new DuaItemBinding((CardView) rootView, addbg, cd,
                                                                        duaUnderLine, header, imageAddNotes, imageShare,
                                                                        linearLayout7, txtArabicDua, txtDuaTitle,
                                                                        txtEnglish, txtLine1, txtLine2, txtLine3, txtRef,
                                                                        txtRomanDua);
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
        // Reached only on a failed lookup; the resource name, not the raw integer, goes into the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
