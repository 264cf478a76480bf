package app.ui.callback2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.AiChatState;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;

public final class AiChatRefreshObserver implements Observer {
   public final AiChatActivity activity;

   public AiChatRefreshObserver(AiChatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object refresh) {
      // The if unboxes the value, so a null would throw. False does nothing.
      // Only true refreshes the adapter, using the activity's current message list.
      if ((Boolean) refresh) {
         Log.e("TAG", "onNext: \u5237\u65b0\u524d" + Boolean.valueOf(AiChatState.DEFAULT_TXT_LOADING_STATUS));
         this.activity.getViewModel().getHisMessage(this.activity.functionType);
      }
   }
}
