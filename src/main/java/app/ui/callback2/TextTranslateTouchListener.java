package app.ui.callback2;

import android.view.MotionEvent;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;

public final class TextTranslateTouchListener implements View.OnTouchListener {
   public final TextTranslateActivity activity;

   public TextTranslateTouchListener(TextTranslateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      // Only DOWN (shrink) and UP (restore) animate the button. CANCEL or MOVE leave it as it was.
      int action = motionEvent.getAction();
      if (action != MotionEvent.ACTION_DOWN) {
         if (action == MotionEvent.ACTION_UP) {
            this.activity.animateSwapButton(true);
         }
      } else {
         this.activity.animateSwapButton(false);
      }
      // Returning false leaves the event unconsumed, so the view's own click handling still runs.
      return false;
   }
}
