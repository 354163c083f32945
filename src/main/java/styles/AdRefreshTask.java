/*
 * A self-rescheduling tick: each run decides from the first row's visibility which row goes first
 * to the view's flipViews, then posts itself again on the same handler, so one post keeps it
 * running.
 */
package styles;

import android.os.Handler;

import com.telrirex.suhaatechadslibmodule.mediation.templates.TrueTemplateView;

/** Every 8 s flips the template's two ad rows, the hidden one in and the shown one out. */
public final class AdRefreshTask implements Runnable {
    public final TrueTemplateView view;
    public final Handler handler;

    public AdRefreshTask(TrueTemplateView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        // With either row missing, nothing flips, but the task still re-posts below.
        if (view.getAdsLayout1() != null && view.getAdsLayout2() != null) {
            if (view.getAdsLayout1().getVisibility() == android.view.View.VISIBLE) {
                view.flipViews(view.getContext(), view.getAdsLayout2(), view.getAdsLayout1());
            } else {
                view.flipViews(view.getContext(), view.getAdsLayout1(), view.getAdsLayout2());
            }
        }
        handler.postDelayed(this, 8000);
    }
}
