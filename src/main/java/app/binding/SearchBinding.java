/*
 * Holds seven of the twenty views of a search screen that the constructor receives: the root, the
 * search field, two image buttons and three text views. The other thirteen are accepted and
 * dropped.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBinding {

    public final ConstraintLayout root;
    public final EditText searchEditText;

    public final ImageView backButton;

    public final ImageView searchButton;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textEmpty;

    public SearchBinding(ConstraintLayout rootView, CardView cardView, EditText searchEditText,
            CardView cardView1, TextView searchBarText, ConstraintLayout mainContent,
            ImageView cancelSearch, ImageView imageVoice, ImageView backButton,
            ImageView searchButton, LinearLayout pageListScrollView, TextView textDetails,
            TextView textPara, TextView textPage, TextView textSearch, TextView textSearchByKeyword,
            TextView textSearchByQuran, TextView textSubtitle, TextView textEmpty,
            TextView textVoiceSearch) {
        this.root = rootView;

        this.searchEditText = searchEditText;

        this.backButton = backButton;

        this.searchButton = searchButton;

        // textTitle is the view passed as textDetails, not textSearch or any of the other search
        // text views.
        this.textTitle = textDetails;

        this.textSubtitle = textSubtitle;

        this.textEmpty = textEmpty;

    }


}
