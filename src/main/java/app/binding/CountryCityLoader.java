/*
 * Parses a country's location file from the app assets into parallel string lists, and also holds
 * views of other layouts or an ad verification session in the same loosely typed fields. What each
 * Object field holds depends on which constructor built the object. loadCountryList works only on
 * an instance from the Context constructor, since every other constructor leaves non-list objects
 * in the fields it casts to ArrayList.
 */
package app.binding;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norderix.ramadan_2018.R;

import scripts.AdSessionContextType;
import scripts.VerificationScriptResource;
import verse.Partner;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CountryCityLoader {

    //Country List Arrays
    public Object lstCnyName;
    public Object lstLoc;
    public Object lstCnyLat;
    public Object lstTZ;
    public Object lstCnyLng;
    public Object context;
    public Object _lblBck;
    public Object _lblSrch;
    // The countries folder's file names without extension (String[]) and the same names as a list
    // (ArrayList<String>), filled by PrayerTimesFragment.loadCountries
    public Object countryFiles;
    public Object countryNameList;
    // The dua-chapter layout (activity_prayer_azkar_titles) as PrayerAzkarTitlesAct reads it
    public ConstraintLayout root;
    public ImageView imgBack;
    public RecyclerView recyclerViewDetails;
    public TextView txtChapter;
    public TextView txtTitle;
    public TextView txtTotalDuas;
    // The Ramadan titles layout as ActivityRamadanDausTittles and its titles observer read it: the
    // list (also as recyclerView), the back button, the app bar and the root that is recoloured
    public Object ids;
    public Object recyclerView;
    public Object listener;
    public Object locale;
    public Object timeZones;

    /**
     * The five lists are appended to by loadCountryList and never cleared, so a second call adds
     * the file's rows again after the first ones.
     */
    public CountryCityLoader(Context context) {
        lstCnyName = new ArrayList<>();
        lstLoc = new ArrayList<>();
        lstCnyLat = new ArrayList<>();
        lstTZ = new ArrayList<>();
        lstCnyLng = new ArrayList<>();
        this.context = context;
    }

    /**
     * Positional mapping for activity_prayer_azkar_titles: each view also lands in a list-named
     * Object field, and the toolbar is kept only in lstTZ.
     */
    public CountryCityLoader(ConstraintLayout ctnLocation, LinearLayout _pnlLct, ImageView _btnLctBck, RecyclerView _rcyCnyList,
                             Toolbar _tlbMain, TextView _txtSrch, TextView _lblBck, TextView _lblSrch) {
        this.context = ctnLocation;
        this.lstCnyName = _pnlLct;
        this.lstLoc = _btnLctBck;
        this.lstCnyLat = _rcyCnyList;
        this.lstTZ = _tlbMain;
        this.lstCnyLng = _txtSrch;
        this._lblBck = _lblBck;
        this._lblSrch = _lblSrch;
        this.root = ctnLocation;
        this.imgBack = _btnLctBck;
        this.recyclerViewDetails = _rcyCnyList;
        this.txtChapter = _txtSrch;
        this.txtTitle = _lblBck;
        this.txtTotalDuas = _lblSrch;
    }

    /** Binds activity_prayer_azkar_titles, the duas of one daily-dua chapter, through the constructor above. */
    public static CountryCityLoader inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_prayer_azkar_titles, null, false);
        // findViewById yields null for a missing id and nothing here checks it, so an absent view
        // leaves its field null instead of failing; txtToolbarTitles ends up in txtTitle and
        // topLayout in the toolbar parameter.
        return new CountryCityLoader(root, root.findViewById(R.id.welverexMuslimDetailsAdLayout),
                root.findViewById(R.id.imgBack), root.findViewById(R.id.recyclerViewDetails),
                root.findViewById(R.id.topLayout), root.findViewById(R.id.txtChapter),
                root.findViewById(R.id.txtToolbarTitles), root.findViewById(R.id.txtTotalDuas));
    }

    /**
     * Only the azkar-titles constructor sets root; objects from the other constructors return null
     * here.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The city list is stored in lstCnyLat, ids and recyclerView; _imgMain goes to listener and
     * _lblSrch, the app bar to locale and _lblBck, and _pnlLct to timeZones and lstTZ.
     */
    public CountryCityLoader(CoordinatorLayout cldAdhan, CoordinatorLayout _pnlLct, AppBarLayout _abbarMain,
                             ImageView _btnLctBck, ImageView _imgMain, LinearLayout _pnlSrch,
                             RecyclerView _rcyCityList, TextView txtSearch) {
        this.context = cldAdhan;
        this.lstTZ = _pnlLct;
        this._lblBck = _abbarMain;
        this.lstLoc = _btnLctBck;
        this._lblSrch = _imgMain;
        this.lstCnyName = _pnlSrch;
        this.lstCnyLat = _rcyCityList;
        this.lstCnyLng = txtSearch;
        this.ids = _rcyCityList;
        this.recyclerView = _rcyCityList;
        this.listener = _imgMain;
        this.locale = _abbarMain;
        this.timeZones = _pnlLct;
    }

    /**
     * lstLoc and lstCnyLat start empty and stay empty when resources is null; the remaining
     * arguments are stored as given in the other fields.
     */
    public CountryCityLoader(Partner owner, WebView webView, String content, List resources,
                             String reference, String data, AdSessionContextType type) {
        lstLoc = new ArrayList<>();
        lstCnyLat = new HashMap<>();
        this.context = owner;
        this.lstCnyName = webView;
        this.lstTZ = content;
        this._lblSrch = type;
        if (resources != null) {
            ((List) lstLoc).addAll(resources);
            //each resource is stored under a random key
            for (VerificationScriptResource resource : (List<VerificationScriptResource>) resources) {
                // A fresh UUID per resource means the map never merges entries, even for a
                // resource listed twice; an element that is not a VerificationScriptResource
                // throws ClassCastException in this loop, after addAll has already copied the
                // whole list.
                String key = UUID.randomUUID().toString();
                ((Map) lstCnyLat).put(key, resource);
            }
        }
        this._lblBck = reference;
        this.lstCnyLng = data;
    }

    /**
     * Reads countries/<cnyId>.txt as UTF-8 and splits each line on commas, skipping field 0 and
     * appending fields 1 to 5 to the lists; '7,Alpha,Beta,10.5,GMT+3,20.25' adds Alpha, Beta,
     * 10.5, +3 and 20.25. Each line needs six fields: split drops trailing empty strings, so
     * 'a,b,c,d,e,' has five and throws an ArrayIndexOutOfBoundsException that is not caught.
     */
    public ArrayList loadCountryList(String cnyId) {
        ArrayList<ArrayList<String>> lstMainCny = new ArrayList<>();

        //read every line of the country's asset file
        ArrayList<String> lstCountry = new ArrayList<String>();
        try {
            // Failures to open or read the file are caught and printed, keeping any lines read
            // before the error; a context that is not a Context is also caught here, so the later
            // list casts are what throw.
            InputStream inputStream = ((Context) context).getAssets().open("countries/" + cnyId + ".txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line = bufferedReader.readLine();
            //while there are still lines left to read
            while (line != null) {
                lstCountry.add(line);
                line = bufferedReader.readLine();
            }//end while
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        for (int i = 0; i < lstCountry.size(); i++) {
            String[] cnyLocation = lstCountry.get(i).split(",");

            //store country name
            ((ArrayList) lstCnyName).add(cnyLocation[1]);

            ((ArrayList) lstLoc).add(cnyLocation[2]);
            ((ArrayList) lstCnyLat).add(cnyLocation[3]);

            //strip the GMT if present
            if (cnyLocation[4].contains("GMT"))
                cnyLocation[4] = cnyLocation[4].replace("GMT", "");
            ((ArrayList) lstTZ).add(cnyLocation[4]);

            Log.d("Brazil", "Index:" + i + ",Values:" + Arrays.toString(cnyLocation));
            ((ArrayList) lstCnyLng).add(cnyLocation[5]);
        }

        // Returns the fields themselves, not copies, in the order lstCnyName, lstLoc, lstCnyLat,
        // lstCnyLng, lstTZ, so the timezone list comes last although it is filled fourth.
        lstMainCny.add((ArrayList<String>) lstCnyName);
        lstMainCny.add((ArrayList<String>) lstLoc);
        lstMainCny.add((ArrayList<String>) lstCnyLat);
        lstMainCny.add((ArrayList<String>) lstCnyLng);
        lstMainCny.add((ArrayList<String>) lstTZ);
        return lstMainCny;
    }
}
