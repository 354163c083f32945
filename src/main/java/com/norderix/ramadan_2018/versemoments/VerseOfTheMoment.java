/*
 * Shows one dua record from the database on a screen where the user can restyle and move its text.
 * onCreate sets the status bar colour and inflates the layout. It then wires two seek bars to the
 * title and summary text sizes and fills two horizontal lists, one of banner images and one of
 * text colours. Finally it chooses a record id from the intent extras by the "tag" extra and
 * observes that record to fill or hide views. handleTouch keeps each gesture's state in the fields
 * declared at the end of the class, so its events must arrive in order from ACTION_DOWN through
 * ACTION_UP or ACTION_CANCEL; rotationAngle and spacing measure the first two pointers.
 */
package com.norderix.ramadan_2018.versemoments;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.media2.player.TargetCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import java.util.ArrayList;
import java.util.Objects;

import app.dua.db.Dua;
import app.duas.ItemClickListener;
import app.binding.HomeBinding;
import app.cydalio.ShareClickListener;
import app.cydalio.TabClickListener;
import app.cydalio.TitleDragListener;
import app.cydalio.SummaryDragListener;
import app.cydalio.DetailDragListener;
import app.cydalio.VerseActionListener;
import app.cydalio.VerseAdapter;
import app.cydalio.VerseColorAdapter;
import app.cydalio.VerseColorChangeModel;
import app.cydalio.VerseModel;

public final class VerseOfTheMoment extends AppCompatActivity {
    /**
     * touchMode holds MODE_NONE, MODE_DRAG or MODE_ZOOM; 0 means neither a drag nor a zoom is
     * running.
     */
    public static final int MODE_NONE = 0;
    public HomeBinding binding;
    /**
     * TextView.setTextSize(float) reads this value as scaled pixels, so a progress of 18 gives
     * 18sp text and a progress of 0 gives zero-size text.
     */
    public int seekProgress;
    public VerseAdapter adapter;
    public ContactDataBase database;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clearing the translucent flag and asking the window to draw system bar backgrounds are
        // both needed before setStatusBarColor takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));

        // binding must be set before any listener below is built, because every listener and
        // observer reads views through it.
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // "verse" is the id for the "hisnullmuslimadapter" tag and for the default branch, while
        // "DailyDuaVerse" is used only for "dailyduadetail"; both fall back to 0 when the extra is
        // missing.
        int verse = getIntent().getIntExtra("verse", 0);
        String tagName = getIntent().getStringExtra("tag");
        int verseDua = getIntent().getIntExtra("DailyDuaVerse", 0);

        //SeekBar
        ((SeekBar) binding.collapsingToolbar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One field serves both seek bars. It holds the bar touched or moved last, and that
                // bar's stop handler applies the value.
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Reading the progress at touch start lets a tap that never moves the thumb still
                // apply this bar's value, instead of whatever the other bar left in the shared
                // field.
                seekProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size is applied only when the finger lifts, not on each progress change.
                binding.summaryText.setTextSize(seekProgress);
            }
        });


        ((SeekBar) binding.appBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekProgress = seekBar.getProgress();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The second bar sizes the title in the same way the first sizes the summary.
                binding.titleText.setTextSize(seekProgress);
                binding.titleText.setTextSize(seekProgress);
            }
        });


        //RecyclerView
        ((RecyclerView) binding.bannerView).setLayoutManager(new LinearLayoutManager(VerseOfTheMoment.this, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) binding.bannerView).setHasFixedSize(true);


        // The click handler below maps positions by this order, so entries must not be reordered
        // without changing it.
        ArrayList<VerseModel> verseImages = new ArrayList<>();
        verseImages.add(new VerseModel(R.drawable.alldua_cardmain));
        verseImages.add(new VerseModel(R.drawable.ramadan));
        verseImages.add(new VerseModel(R.drawable.hajj));
        verseImages.add(new VerseModel(R.drawable.welverex));
        verseImages.add(new VerseModel(R.drawable.alldua_cardmain));

        adapter = new VerseAdapter(this, verseImages, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order of verseImages. Position 4 reuses the first drawable
                // because the list repeats it at the end.
                if (position == 0) {
                    binding.badge.setImageResource(R.drawable.alldua_cardmain);
                } else if (position == 1) {
                    binding.badge.setImageResource(R.drawable.ramadan);
                } else if (position == 2) {
                    binding.badge.setImageResource(R.drawable.hajj);
                } else if (position == 3) {
                    binding.badge.setImageResource(R.drawable.welverex);

                } else if (position == 4) {
                    binding.badge.setImageResource(R.drawable.alldua_cardmain);
                }
            }
        });
        ((RecyclerView) binding.bannerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // ColorChangeRecyclerview
        binding.listView.setLayoutManager(new LinearLayoutManager(VerseOfTheMoment.this, LinearLayoutManager.HORIZONTAL, false));
        binding.listView.setHasFixedSize(true);


        // Each entry supplies only the swatch drawable; the colour actually applied comes from
        // R.color in the click handler, so both lists must keep the same order.
        ArrayList<VerseColorChangeModel> textColors = new ArrayList<>();
        textColors.add(new VerseColorChangeModel(R.drawable.bg_green));
        textColors.add(new VerseColorChangeModel(R.drawable.bg_red));
        textColors.add(new VerseColorChangeModel(R.drawable.bg_blue));
        textColors.add(new VerseColorChangeModel(R.drawable.bg_black));
        textColors.add(new VerseColorChangeModel(R.drawable.bg_white));

        RecyclerView.Adapter textColorAdapter = new VerseColorAdapter(this, textColors, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order of textColors: green, red, blue, black, white. The
                // title and summary always change together.
                if (position == 0) {
                    binding.titleText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.green));
                    binding.summaryText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.green));
                } else if (position == 1) {
                    binding.titleText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.red));
                    binding.summaryText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.red));
                } else if (position == 2) {
                    binding.titleText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.sky_blue1));
                    binding.summaryText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.sky_blue1));
                } else if (position == 3) {
                    binding.titleText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.black));
                    binding.summaryText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.black));
                } else if (position == 4) {
                    binding.titleText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.white));
                    binding.summaryText.setTextColor(ContextCompat.getColor(VerseOfTheMoment.this, R.color.white));
                }
            }
        });
        binding.listView.setAdapter(textColorAdapter);
        adapter.notifyDataSetChanged();

        // The same listener class is built with 0, 1 and 2 for actionIcon, toolbar and menuIcon.
        binding.actionIcon.setOnClickListener(new VerseActionListener(VerseOfTheMoment.this, 0));

        // getDatabase() returns this field, so it must be set before the queries below.
        database = ContactDataBase.Companion.getInstance(this);
        // Objects.equals accepts a null tag, so a missing "tag" extra falls through to the last
        // branch instead of throwing.
        if (Objects.equals(tagName, "hisnullmuslimadapter")) {
            // The callback gets the record for this id, or null when none is found, and sets view
            // contents and visibility from it.
            getDatabase().getDao().getDuaById(verse).observe(this, (Dua duaItem) -> {
                if (duaItem != null) {
                    // Binding display fields
                    binding.imgBack.setVisibility(View.GONE);
                    binding.setBackgroundtView.setVisibility(View.VISIBLE);
                    ((View) binding.toolbar).setVisibility(View.VISIBLE);
                    binding.rightIcon.setVisibility(View.GONE);
                    binding.avatar.setVisibility(View.GONE);
                    // This branch puts the English text in detailText and the reference in
                    // summaryText; the default branch swaps those two.
                    binding.titleText.setText(duaItem.ar);
                    binding.detailText.setText(duaItem.english);
                    binding.summaryText.setText(duaItem.ref);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                    binding.summaryText.setVisibility(View.GONE);


                    // With no record, the title and summary hide and only the colour picker view
                    // is shown.
                    binding.chnageTextColor.setVisibility(View.VISIBLE);

                }
            });
        } else if (Objects.equals(tagName, "dailyduadetail")) {
            // This branch is reached only when tagName is not "hisnullmuslimadapter".
            getDatabase().getDao().getDuaById(verseDua).observe(this, (Dua duaItem) -> {
                if (duaItem != null) {
                    // Unlike the first branch, imgBack is left as it is, and no text is set here;
                    // the record goes to onChanged of a TargetCallback built with this activity
                    // and 2.
                    binding.setBackgroundtView.setVisibility(View.VISIBLE);
                    ((View) binding.toolbar).setVisibility(View.VISIBLE);
                    binding.rightIcon.setVisibility(View.GONE);
                    binding.avatar.setVisibility(View.GONE);
                    new TargetCallback(VerseOfTheMoment.this, 2).onChanged(duaItem);

                } else {
                    binding.titleText.setVisibility(View.GONE);
                    binding.summaryText.setVisibility(View.GONE);

                    binding.chnageTextColor.setVisibility(View.VISIBLE);
                    binding.detailText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);

                }
            });
        } else {
            // Reached for a null tag or any tag other than the two above, and it uses the "verse"
            // id.
            getDatabase().getDao().getDuaById(verse).observe(this, (Dua duaItem) -> {
                if (duaItem != null) {
                    // Binding display fields
                    binding.titleText.setText(duaItem.ar);
                    binding.detailText.setText(duaItem.ref);
                    binding.summaryText.setText(duaItem.english);
                    binding.imgBack.setVisibility(View.GONE);
                    binding.setBackgroundtView.setVisibility(View.VISIBLE);
                    ((View) binding.toolbar).setVisibility(View.VISIBLE);
                    binding.rightIcon.setVisibility(View.GONE);
                    binding.avatar.setVisibility(View.GONE);
                } else {
                    // A missing record puts the same placeholder in the title and summary and
                    // hides the detail text and the colour picker.
                    binding.titleText.setText("Note Available");
                    binding.summaryText.setText("Note Available");
                    binding.detailText.setVisibility(View.GONE);
                    binding.chnageTextColor.setVisibility(View.GONE);
                }
            });
        }

        // The title, summary and detail views each get their own touch listener class, each built
        // with this activity.
        binding.titleText.setOnTouchListener(new TitleDragListener(this));
        binding.summaryText.setOnTouchListener(new SummaryDragListener(this));
        binding.detailText.setOnTouchListener(new DetailDragListener(this));


        // ShareClickListener is built with 1 for closeIcon and 0 for leftIcon; TabClickListener
        // with 1 for avatar and 0 for rightIcon.
        binding.closeIcon.setOnClickListener(new ShareClickListener(this, 1));

        binding.avatar.setOnClickListener(new TabClickListener(this, 1));

        binding.menuIcon.setOnClickListener(new VerseActionListener(this, 2));

        binding.leftIcon.setOnClickListener(new ShareClickListener(this, 0));


        binding.rightIcon.setOnClickListener(new TabClickListener(this, 0));

        ((View) binding.toolbar).setOnClickListener(new VerseActionListener(this, 1));
    }

    /**
     * Returns null until onCreate has assigned the field.
     */
    public final ContactDataBase getDatabase() {
        return this.database;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // Drags a view with one finger; scales and rotates it with two fingers.
    public final void handleTouch(View view, MotionEvent motionEvent) {
        // Computed only when the first two fingers are more than 10 px apart.
        float midX;
        float midY;
        // Masking with ACTION_MASK drops the pointer-index bits, so a second or third finger still
        // matches ACTION_POINTER_DOWN and ACTION_POINTER_UP whatever its index.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The offset between the view's position and the finger's raw screen position
                // keeps the finger on the same spot of the view; a view at x 100 touched at raw x
                // 150 gives -50, so moving to raw x 200 places the view at 150.
                this.dragOffsetX = view.getX() - motionEvent.getRawX();
                this.dragOffsetY = view.getY() - motionEvent.getRawY();
                this.downPoint.set(motionEvent.getX(), motionEvent.getY());
                this.touchMode = MODE_DRAG;
                // A new touch re-enables move handling, which ACTION_UP and ACTION_CANCEL switch
                // off.
                this.touchEnded = false;
                // A null array means no second finger has landed yet, so moves in this gesture
                // skip rotation.
                this.pointerCoords = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // At 10 px or less the mode is left unchanged, so a second finger that lands that
                // close does not start a zoom.
                this.startSpacing = spacing(motionEvent);
                if (this.startSpacing > 10.0f) {
                    // getX(i) and getY(i) are relative to the touched view, so the midpoint is in
                    // view coordinates.
                    midX = (motionEvent.getX(0) + motionEvent.getX(1)) / 2;
                    midY = (motionEvent.getY(0) + motionEvent.getY(1)) / 2;
                    this.midPoint.set(midX, midY);
                    this.touchMode = MODE_ZOOM;
                }

                // Stored in the order x0, x1, y0, y1; the move step uses only whether the array is
                // set.
                this.pointerCoords = new float[4];
                this.pointerCoords[0] = motionEvent.getX(0);
                this.pointerCoords[1] = motionEvent.getX(1);
                this.pointerCoords[2] = motionEvent.getY(0);
                this.pointerCoords[3] = motionEvent.getY(1);

                // The angle at the moment the second finger lands is the zero point; each move
                // rotates by the change since the one before.
                this.startAngle = rotationAngle(motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves after a lift or cancel are ignored until the next ACTION_DOWN.
                if (this.touchEnded) {
                    return;
                }
                if (this.touchMode == MODE_DRAG) {
                    // A zero duration makes the animation place the view at once, so it tracks the
                    // finger without lag.
                    view.animate().x(motionEvent.getRawX() + this.dragOffsetX).y(motionEvent.getRawY() + this.dragOffsetY).setDuration(0).start();
                }

                // A drag stops here after moving the view; a zoom with three or more fingers does
                // nothing.
                if (this.touchMode != MODE_ZOOM || motionEvent.getPointerCount() != 2) {
                    return;
                }

                float spacing = spacing(motionEvent);
                if (spacing > 10.0F) {
                    // The ratio to the previous event's spacing is applied on top of the view's
                    // current scale. For example, with a previous spacing of 100 and a current
                    // spacing of 110, a view at scale 1.0 becomes 1.1.
                    float scale = spacing / this.startSpacing;
                    scale *= view.getScaleX();
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // Saving the current spacing makes each step relative to the previous event,
                    // so scales compound: spacings of 100, 110 and 121 give scales of 1.1 and then
                    // 1.21.
                    this.startSpacing = spacing;

                }

                // Rotation needs the array set at ACTION_POINTER_DOWN, which a lift or cancel
                // clears.
                if (this.pointerCoords == null) {
                    return;
                }

                this.currentAngle = this.rotationAngle(motionEvent);
                float rotation = view.getRotation();
                // Adds the angle change since the previous event to the view's current
                // rotation. For example, a start of 30 degrees and a current 45 turn the view by
                // 15 more.
                view.setRotation(rotation + (this.currentAngle - this.startAngle));
                this.startAngle = this.currentAngle;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel resets the same state as a final lift.
                this.touchMode = MODE_NONE;
                this.touchEnded = true;
                this.pointerCoords = null;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // touchEnded stays false, but with the mode at none the remaining finger neither
                // drags nor zooms until a new touch starts.
                this.touchMode = MODE_NONE;
                this.pointerCoords = null;
                break;
            case MotionEvent.ACTION_UP:
                this.touchMode = MODE_NONE;
                // Moves that arrive after the last finger lifts are dropped by the check at the
                // top of ACTION_MOVE.
                this.touchEnded = true;
                pointerCoords = null;
                break;
        }
    }

    /**
     * Math.atan2 gives an angle from -180 to 180 degrees; pointer 0 at (100,200) and pointer 1 at
     * (100,100) give deltaY 100 and deltaX 0, so 90 degrees. Callers reach it only while two or
     * more pointers are down.
     */
    public final float rotationAngle(MotionEvent event) {
        // Getting the difference of X and Y coordinates of two fingers on the Screen
        double deltaY = event.getY(0) - event.getY(1);
        double deltaX = event.getX(0) - event.getX(1);
        // Conversion from Radian to degrees to find the angle in degree
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }


    /**
     * The int cast drops the fraction, so fingers 3 px and 4 px apart give 5, and fingers 1 px and
     * 1 px apart give 1 rather than 1.414.
     */
    public final float spacing(MotionEvent event) {
        // Difference of two X coordinates of two fingers on Screen.
        float eventX = event.getX(0) - event.getX(1);
        // Difference of two Y coordinates of two fingers on Screen.
        float eventY = event.getY(0) - event.getY(1);
        // calculating distance between two fingers on the screen.
        return (int) Math.sqrt(eventX * eventX + eventY * eventY);
    }

    /**
     * Java runs these field initialisers when the activity is constructed, so their place after
     * the methods does not matter.
     */
    public int touchMode = MODE_NONE;
    public final int MODE_DRAG = 1;
    public final int MODE_ZOOM = 2;
    /**
     * Set at ACTION_DOWN and added to the raw finger position on each drag move.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Starts false, so moves are handled until the first lift or cancel.
     */
    public boolean touchEnded;

    public final PointF downPoint = new PointF();
    public float[] pointerCoords;
    public final PointF midPoint = new PointF();
    /**
     * Scaling runs only in zoom mode, which is entered right after this is set above 10, and the
     * move step replaces it only with values above 10, so the starting 1.0 is never the divisor.
     */
    public float startSpacing = 1.0F;

    /**
     * Both hold degrees from rotationAngle; startAngle is the reference angle from the previous
     * event or from when the second finger landed.
     */
    public float startAngle;
    public float currentAngle;
}
