/*
 * Builds the Ramadan calendar screen. It binds the layout and works out how many whole days have
 * passed since the start of Ramadan in the current Gregorian year. It then fills the list from
 * CalendarAdapter and scrolls it near today. createListBitmap later draws every adapter row,
 * stacked over a scaled background, into one tall bitmap, which ShareImageRunnable saves and
 * shares. That runnable dismisses progressDialog, so the field must be set before it runs, and the
 * list must already be laid out because row widths come from its measured width.
 */
package app.dua.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.CalendarBinding;
import app.dua.db.PrefsUtil;
import hijri.HijriConverter;
import app.listener.DuaActionListener;
import app.prayer.FragmentHelper;
import app.ui.CalendarAdapter;
import androidx.viewbinding.ViewBindings;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment {

    public static final int initialValue = 0;
    /** The share listener reads this; the calendar starts nothing for a result. */
    public static final int REQUEST_CODE = initialValue;
    /**
     * ShareImageRunnable dismisses this in its finally block, so it has to be created before that
     * runnable starts.
     */
    public ProgressDialog progressDialog;
    public CalendarBinding binding;
    public ImageView ivShare, ivBack;
    public ListView listView;
    public Calendar startDate;
    public Calendar endDate;
    public HijriConverter calculator;
    /**
     * Read from the ramadanDayAdjustment preference; the stored value minus one is passed as the
     * offset to both Hijri conversions, so a stored 0 passes -1.
     */
    public int dayAdjustment = 0;
    /**
     * Whole days from the Ramadan start (19:20) to now; negative while that start is still ahead.
     */
    public int daysRemaining = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the ID of the view being looked up; on the first null lookup the nested ifs fall
        // through and the exception at the end names that ID.
        int id = R.id.clCalenderAds;
        // Inflated without a parent; the root is later cast to ConstraintLayout and returned as
        // binding.root.
        View view = inflater.inflate(R.layout.fragment_calender, null, false);

        ConstraintLayout clCalenderAds = ViewBindings.findChildViewById(view, R.id.clCalenderAds);
        if (clCalenderAds != null) {
            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(view, R.id.imageView16);
            if (imageView16 != null) {
                id = R.id.imgback;
                ImageView imgbackView = ViewBindings.findChildViewById(view, R.id.imgback);
                if (imgbackView != null) {
                    id = R.id.ivShare;
                    ImageView ivShareView = ViewBindings.findChildViewById(view, R.id.ivShare);
                    if (ivShareView != null) {
                        id = R.id.linearLayout2;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.linearLayout2);
                        if (linearLayout2 != null) {
                            id = R.id.rvCalender;
                            ListView rvCalender = ViewBindings.findChildViewById(view, R.id.rvCalender);
                            if (rvCalender != null) {
                                binding = new CalendarBinding((ConstraintLayout) view, clCalenderAds, imageView16, imgbackView, ivShareView, linearLayout2, rvCalender);

                                FragmentHelper.setStatusBarColorDarkIcons(requireActivity(),requireActivity().getColor(R.color.greencalenderbg));
                                // Installs a VM policy built with no checks, replacing any
                                // VM-level StrictMode policy for the whole process.
                                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                                ivShare = binding.ivShare;
                                ivBack = binding.imgback;
                                listView = binding.listView;
                                listView.setSelection(0);
                                dayAdjustment = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);
                                calculator = new HijriConverter();
                                startDate = Calendar.getInstance();
                                endDate = Calendar.getInstance();
                                // Converts January 1 of this Gregorian year to Hijri and keeps
                                // element 0 as the Hijri year, then converts the first day of
                                // month 9 of that year back. The result is read as year, month
                                // counted from 1, and day.
                                int gregorianYear = startDate.get(Calendar.YEAR);
                                int muharramDate[] = calculator.toHijri(gregorianYear, 1, 1, dayAdjustment - 1);
                                int ramadanDate[] = calculator.toGregorian(muharramDate[0], 9, 1, dayAdjustment - 1);
                                startDate.set(Calendar.YEAR, ramadanDate[0]);
                                // Calendar.MONTH counts from 0, so a converted month of 3 becomes
                                // index 2 (March).
                                startDate.set(Calendar.MONTH, ramadanDate[1] - 1);
                                startDate.set(Calendar.DAY_OF_MONTH, ramadanDate[2]);
                                // The start is pinned to 19:20:00.000, while the end keeps the
                                // current hour and minute with seconds and milliseconds zeroed.
                                startDate.set(Calendar.HOUR_OF_DAY, 19);
                                startDate.set(Calendar.MINUTE, 20);
                                startDate.set(Calendar.SECOND, 0);
                                startDate.set(Calendar.MILLISECOND, 0);
                                endDate.set(Calendar.SECOND, 0);
                                endDate.set(Calendar.MILLISECOND, 0);
                                Date startDate = this.startDate.getTime();
                                Date endDate;
                                endDate = this.endDate.getTime();
                                // This local shadows the field and is copied into it once the
                                // difference is known.
                                int daysRemaining = 0;
                                try {
                                    long diff = endDate.getTime() - startDate.getTime();
                                    // There are 86,400,000 ms in a day, and long division
                                    // truncates toward zero. Ten days and five hours after the
                                    // start gives 10; twelve hours before the start gives 0;
                                    // thirty-six hours before gives -1.
                                    long diffDays = diff / (24 * 60 * 60 * 1000);
                                    daysRemaining = (int) diffDays;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                this.daysRemaining = daysRemaining;
                                CalendarAdapter adapter = new CalendarAdapter(requireActivity());
                                listView.setAdapter(adapter);
                                // todayIndex is a static field of CalendarAdapter, read only after
                                // the adapter has been built. The daysRemaining selection below
                                // runs afterwards, so it wins whenever it is not negative: 10 days
                                // selects row 9.
                                if (CalendarAdapter.todayIndex > -1) {
                                    listView.setSelection(CalendarAdapter.todayIndex - 1);
                                }
                                if (this.daysRemaining >= 0) {
                                    listView.setSelection(this.daysRemaining - 1);
                                }

                                ivShare.setOnClickListener(new DuaActionListener(this, 10));
                                // Reuses the single shared HomeClickListener, which selects the
                                // home item of the bottom navigation.
                                ivBack.setOnClickListener(HomeClickListener.instance);
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns a new ARGB_8888 bitmap as wide as the list and as tall as all adapter rows together,
     * not just the rows visible on screen. It must run after the list has been measured. The
     * caller owns the returned bitmap.
     */
    public Bitmap createListBitmap() {
        int i;
        ListAdapter listAdapter = listView.getAdapter();
        int count = listAdapter.getCount();
        ArrayList<Bitmap> rowBitmaps = new ArrayList<>();
        int totalHeight = 0;
        for (i = 0; i < count; i++) {
            // Passing null as convertView asks the adapter for a new row view, not a recycled one.
            View view = listAdapter.getView(i, null, listView);
            // Width is forced to the list's measured width, and the height is left UNSPECIFIED so
            // each row takes its natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(listView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            rowBitmaps.add(view.getDrawingCache());
            totalHeight += view.getMeasuredHeight();
        }
        // totalHeight holds the summed row heights; zero rows also give a zero height and an exception.
        Bitmap listBitmap = Bitmap.createBitmap(listView.getMeasuredWidth(), totalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(listBitmap);
        // The drawable bg is scaled to the full bitmap size and drawn first, so the rows paint
        // over it.
        Bitmap background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg), canvas.getWidth(), canvas.getHeight(), true);
        Paint paint = new Paint();
        canvas.drawBitmap(background, 0.0f, 0.0f, paint);
        i = 0;
        // i is reused as the running y offset. Rows of 120, 80 and 120 pixels give a 320-pixel
        // bitmap with rows drawn at y 0, 120 and 200.
        for (int row = 0; row < rowBitmaps.size(); row++) {
            Bitmap bitmap = rowBitmaps.get(row);
            canvas.drawBitmap(bitmap, 0.0f, (float) i, paint);
            i += bitmap.getHeight();
            // Each row bitmap is recycled right after it is drawn, so only listBitmap stays
            // usable.
            bitmap.recycle();
        }
        return listBitmap;
    }
}
